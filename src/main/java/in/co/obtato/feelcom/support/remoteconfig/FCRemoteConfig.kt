/*
 * Loads server-side settings for the main screen and applies them to two views. setupRemoteConfig
 * sets a fetch timeout and in-app defaults and should run first. setRemoteConfiguration then
 * fetches, activates and copies each value into the shared FCRemoteConfigData object before
 * updating the scrolling message and update button from those copies. Other classes read that
 * object later and see whatever the last completed fetch or the defaults left there.
 */
package `in`.co.obtato.feelcom.support.remoteconfig

import android.view.View
import android.widget.TextView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.update.UpdateAppButtonClicker

class FCRemoteConfig {
    val mFirebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    fun setupRemoteConfig(){
        // Set configuration settings
        val configSettings = remoteConfigSettings {
            // A fetch that takes longer than 10 seconds fails, leaving cached or default values in
            // use.
            fetchTimeoutInSeconds = 10;
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The defaults from the remoteconfig XML resource are what the getters return until a
        // fetched set has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remoteconfig)
    }

    fun setRemoteConfiguration(activity: MainActivity, remoteMessageView: TextView, updateView: TextView){
        mFirebaseRemoteConfig.fetch(3600)//cached values younger than 3600 seconds are used instead of a new fetch
                // Only a successful fetch is activated, and the listener runs once activation is
                // done. Otherwise the getters below keep returning the last activated or default
                // values.
                .onSuccessTask { mFirebaseRemoteConfig.activate() }
                .addOnCompleteListener(activity) { task ->
                    FCRemoteConfigData.remoteMessage = mFirebaseRemoteConfig.getString(AppConstants.remoteMessageKey)
                    FCRemoteConfigData.messagePaidViewable = mFirebaseRemoteConfig.getBoolean(AppConstants.remoteMessagePaidViewableKey)
                    FCRemoteConfigData.messageFreeViewable = mFirebaseRemoteConfig.getBoolean(AppConstants.remoteMessageFreeViewableKey)
                    FCRemoteConfigData.messageClickable = mFirebaseRemoteConfig.getBoolean(AppConstants.remoteMessageClickableKey)
                    FCRemoteConfigData.messageLink = mFirebaseRemoteConfig.getString(AppConstants.remoteMessageLinkKey)
                    FCRemoteConfigData.remoteFestival = mFirebaseRemoteConfig.getString(AppConstants.remoteMessageFestivalKey)
                    FCRemoteConfigData.remoteLatestVersion = mFirebaseRemoteConfig.getString(AppConstants.remoteMessageLatestVersionKey)


                    // The views change only after the fetch task completes, and not at all if the
                    // activity stops first, because an activity-scoped listener is removed then.
                    setScrollingRemoteMessageView(remoteMessageView)
                    setAppUpdateButton(activity,updateView)

                }
    }

    private fun setAppUpdateButton(activity: MainActivity, updateView: TextView){
        try {
            // A value such as "abc" makes parseInt throw, and the catch below then leaves the
            // button's visibility unchanged.
            val latestVersion: Int = Integer.parseInt(FCRemoteConfigData.remoteLatestVersion)
            // 2 is the installed version code
            if (2 < latestVersion) {
                updateView.visibility = View.VISIBLE;
                updateView.setOnClickListener(UpdateAppButtonClicker(activity))
            } else {
                updateView.visibility = View.GONE;
            }
        } catch (e: Exception) {
            //ignore a latest version value that is not a number
        }
    }


    private fun setScrollingRemoteMessageView(remoteMessageView: TextView){
        // Only one of the two checks can pass, since proVersion is a single flag; neither ever
        // hides the view, so with its flag off the view keeps its current visibility and text.
        if (!FreePaid.proVersion && FCRemoteConfigData.messageFreeViewable) {
            remoteMessageView.visibility = View.VISIBLE;
            remoteMessageView.text = FCRemoteConfigData.remoteMessage;
        }
        if (FreePaid.proVersion && FCRemoteConfigData.messagePaidViewable) {
            remoteMessageView.visibility = View.VISIBLE;
            remoteMessageView.text = FCRemoteConfigData.remoteMessage;
        }
    }



    private fun setRemoteFestival(activity: MainActivity){
    }
}

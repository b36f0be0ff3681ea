/*
 * Decides, for free users, whether a fragment change goes through an interstitial ad first, and
 * keeps one preloaded interstitial ready. setupGoogleAd initializes the SDK and starts the first
 * load, and requestInterstitial fills mInterstitialAd asynchronously. showAdOrFragment counts
 * clicks, and when FCMath.interstitialAdTime accepts the count it stores the target in
 * FCAdmobData.afterInterstitialFragment and calls showInterstitial. The callbacks of
 * showInterstitial load that fragment after the ad closes or fails, and request the next ad. Pro
 * users skip all of this and get the fragment directly.
 */
package `in`.co.obtato.feelcom.admob

import android.content.ContentValues
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd

import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.math.FCMath

class FCAdmobFunctions(private val activity: MainActivity) {
    /**
     * Null until a load succeeds and again after each showing ends, so null means no ad is ready.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    /**
     * Not used in this class; FCBuyOrWatchFragment stores and clears its rewarded ad in this
     * field.
     */
    internal var mRewardedAd: RewardedAd? = null

    // Interstitial Ad

    // Google Admob First Start Function
    fun setupGoogleAd() {
        if (!FreePaid.proVersion) {
            // Initialize the Mobile Ads SDK
            MobileAds.initialize(activity) { }

            // Preload Interstitial Ads
            requestInterstitial()
        }
    }

    private fun requestInterstitial() {
        val adRequest = AdRequest.Builder().build()

        // Asynchronous: the result lands in mInterstitialAd later, so a showInterstitial call
        // before onAdLoaded finds null and goes straight to the fragment.
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_ad_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(ContentValues.TAG, "Add Error" + adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(ContentValues.TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }

    fun showInterstitial() {
        val ad = mInterstitialAd
        if(ad != null) {
            // Set before show so that dismissal or failure can clear the used ad and preload the
            // next one, and only then load the fragment the click asked for.
            mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    requestInterstitial()
                    val fragmentLoadFunctions = FCFragmentFunctions(activity)
                    fragmentLoadFunctions.loadFragmentByName(FCAdmobData.afterInterstitialFragment)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(ContentValues.TAG, "Ad failed to showed fullscreen content.")
                    mInterstitialAd = null
                    requestInterstitial()
                    // Takes back the increment from showAdOrFragment, so a click whose ad failed
                    // to show is not counted.
                    FCAdmobData.preInterstitialFragmentClickCounter--
                    val fragmentLoadFunctions = FCFragmentFunctions(activity)
                    fragmentLoadFunctions.loadFragmentByName(FCAdmobData.afterInterstitialFragment)
                }

                override fun onAdShowedFullScreenContent() {}
            }
            mInterstitialAd?.show(activity)
        }
        else {
            // No ad is loaded, for example after a failed load, so another one is requested.
            requestInterstitial()
            val fragmentLoadFunctions = FCFragmentFunctions(activity)
            fragmentLoadFunctions.loadFragmentByName(FCAdmobData.afterInterstitialFragment)
        }
    }

    /**
     * targetClass is a name relative to the in.co.obtato package; the full name is built by
     * prefixing it.
     */
    fun showAdOrFragment(targetClass: String) {
        if(!FreePaid.proVersion) {
            // Counts each free-user navigation through here, whether or not an ad follows; the
            // counter lives in FCAdmobData, so it is shared across instances.
            FCAdmobData.preInterstitialFragmentClickCounter = FCAdmobData.preInterstitialFragmentClickCounter + 1

            if (FCMath.interstitialAdTime(FCAdmobData.preInterstitialFragmentClickCounter)) {
                // For example, targetClass "feelcom.x.Y" becomes "in.co.obtato.feelcom.x.Y", which
                // is saved so the ad callbacks can load it later.
                FCAdmobData.afterInterstitialFragment = "in.co.obtato.$targetClass"
                activity.admobFunctions.showInterstitial()
            } else {
                val fragmentLoadFunctions = FCFragmentFunctions(activity)
                fragmentLoadFunctions.loadFragmentByName("in.co.obtato.$targetClass")
            }
        }
        else {
            val fragmentLoadFunctions = FCFragmentFunctions(activity)
            fragmentLoadFunctions.loadFragmentByName("in.co.obtato.$targetClass")
        }
    }

}

/*
 * Handles a tap on the remote message: it always resets the parent fragment class, and opens the
 * given url in a browser only when the latest remote clickable flag is true.
 */
package `in`.co.obtato.feelcom.support.remoteconfig

import android.view.View
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity

class MessageButtonClicker(private val activity: MainActivity, private val title: String, private val url: String) : View.OnClickListener{
    override fun onClick(v: View) {

        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass;
        if (FCRemoteConfigData.messageClickable) {
            val browser = FCHtmlFunctions()
            browser.openPageInBrowser(activity, url)
        }

    }
}

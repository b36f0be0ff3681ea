/*
 * Shares the app through a chooser with a plain-text intent. The subject is the app name, and the
 * text is the app name plus the store address for FCShareData.currentPackageName.
 */
package `in`.co.obtato.feelcom.tools.share

import android.content.Intent
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCShareFunctions(private val activity: MainActivity) {
    /** Offers a chooser to share this app's store address. */
    fun shareThisApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.appName)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            AppConstants.appName + "\nhttps://play.google.com/store/apps/details?id=" + FCShareData.currentPackageName
        )
        // The chooser lists the apps every time, even when the user has set a default for sharing.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }
}

package `in`.co.obtato.feelcom.tools.rate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.share.FCShareData

class FCRateFunctions(private val activity: MainActivity) {
    /** Opens the current package's store page: the store app when one answers, else the web page. */
    fun rateThisApp() {
        val packageName = FCShareData.currentPackageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}

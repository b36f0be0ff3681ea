/*
 * Opens an address in the browser through an ACTION_VIEW intent, with the blog address from
 * AppConstants as one caller, and checks whether the active network reports internet access.
 */
package `in`.co.obtato.feelcom.html

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCHtmlFunctions {

    fun visitBlogInBrowser(activity: MainActivity) {
        openPageInBrowser(activity, AppConstants.blogUrl)
    }

    fun openPageInBrowser(activity: MainActivity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is false. The INTERNET
        // capability only says the network claims internet access.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

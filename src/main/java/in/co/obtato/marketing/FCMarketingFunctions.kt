/*
 * Opens the app gallery screen and starts a background refresh of the local app gallery table. The
 * table name and the column list in the companion object are shared by the refresh and by
 * AppsListLoadCoroutine.
 */
package `in`.co.obtato.marketing

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.database.CopyServerTableCoroutine
import `in`.co.obtato.feelcom.database.FCDBData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FCMarketingFunctions(private val activity: MainActivity) {

    fun showAppGallery() {
        FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.marketing.AppGalleryFragment")
    }

    /** Refreshes the gallery table from the server's table of the same name. */
    fun updateAppGalleryTable() {
        // The shared FCDBData.updateTableCount is raised on the calling thread before the copy
        // coroutine starts.
        FCDBData.updateTableCount++
        CoroutineScope(Dispatchers.IO).launch {
            CopyServerTableCoroutine(activity, AppConstants.commonDB, AppConstants.appGalleryAPI,
                appGalleryTable, appGalleryTable, appGalleryColumns).updateDatabaseFromNetwork()
        }
    }

    companion object {
        const val appGalleryTable = "app_gallery"
        /**
         * This order is the cursor index order that AppsListLoadCoroutine reads.
         */
        val appGalleryColumns = arrayOf("app_name", "app_icon", "app_details", "ios_link", "android_paid_link", "android_free_link")
    }
}

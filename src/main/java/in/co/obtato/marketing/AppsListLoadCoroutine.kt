/*
 * Reads every row of the app gallery table from the common database into AppLocalGalleryItem
 * values, synchronously on the calling thread.
 */
package `in`.co.obtato.marketing

import android.database.SQLException
import android.util.Log
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Reads the app gallery table of the common database; an unreadable table gives an empty list.
 */
class AppsListLoadCoroutine(private val activity: MainActivity) {

    fun getAppsList(): List<AppLocalGalleryItem> {
        val apps = ArrayList<AppLocalGalleryItem>()
        try {
            val db = DatabaseHandler(activity, AppConstants.commonDB, 1).openDataBase()
            // The SELECT lists FCMarketingFunctions.appGalleryColumns in order, so cursor indexes
            // 0 to 5 line up with the constructor parameters; reordering that array reorders the
            // fields.
            db.rawQuery("SELECT " + FCMarketingFunctions.appGalleryColumns.joinToString(",") + " FROM " +
                FCMarketingFunctions.appGalleryTable, null).use { cursor ->
                while (cursor.moveToNext()) {
                    apps.add(AppLocalGalleryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5)))
                }
            }
            db.close()
        } catch (e: SQLException) {
            // The error is only logged, and the rows read before it are still returned.
            Log.e("AppsListLoadCoroutine", "App gallery not readable", e)
        }
        return apps
    }
}

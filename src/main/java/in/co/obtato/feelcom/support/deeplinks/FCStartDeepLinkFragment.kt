/*
 * Resolves the current deep-link slug to a row of the contents table and opens its fragment.
 * setDeepLinkData queries on the IO dispatcher and copies the matched row's menu, title, class,
 * filter, link and pro flag into FCMainData, FCDeepLinksData and FCFreePaidData. loadFragment then
 * runs on the main dispatcher and decides, from FCDBData.recordsFound and the pro flag, which
 * toast to show and whether to load the fragment. The two steps communicate only through these
 * shared objects, so they must run in this order.
 */
package `in`.co.obtato.feelcom.support.deeplinks

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.database.FCDBData
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.ParentClass
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.string.FCStringFunctions
import `in`.co.obtato.feelcom.tools.freepaid.FCFreePaidData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FCStartDeepLinkFragment(private val activity: MainActivity) {

    internal suspend fun startFragmentFromDeepLink() {
        // loadFragment reads the flags and fields this step sets, so it must come second.
        setDeepLinkData()
        loadFragment()
    }

    private suspend fun setDeepLinkData() {
        var rowsCount = 0
        withContext(Dispatchers.IO) {
            // Resetting the flag first stops a true left over from an earlier lookup from
            // reopening that lookup's target when this one fails.
            FCDBData.recordsFound = false
            var databaseObject: SQLiteDatabase? = null
            var cursor: Cursor? = null
            try {
                databaseObject = DatabaseHandler(activity, AppConstants.commonDB, 1).openDataBase()
                // The slug is bound to the "?" placeholder as an argument. The column order here
                // fixes the indices 0 to 5 read below.
                cursor = databaseObject!!.query(
                    false, AppConstants.appContentsTable, arrayOf(
                        "type", "title", "javaclass", "filter", "deep_link", "pro"
                    ), "deep_link=?", arrayOf(FCDeepLinksData.currentDeepLink), null, null, null, null, null
                )
            } catch (error: SQLException) {
                // After a failure the cursor stays null and recordsFound stays false, so
                // loadFragment shows "not found".
                FCDBData.dbOperationSuccess = false
                Log.e(this.javaClass.toString(), "Error while connecting to database" + error.message)
            }

            if (cursor != null) {
                FCDBData.dbOperationSuccess = true
                rowsCount = cursor.count
                if (rowsCount > 0) {
                    FCDBData.recordsFound = true
                    // Only the first row is used if several rows share the same deep_link value.
                    cursor.moveToFirst()
                    cursor.let {
                        val topMenu = FCStringFunctions.removeNewLine(cursor.getString(0))
                        // For example, type "Main Menu" with title "Units" gives the menu "Units",
                        // while type "Tools" gives the menu "Tools".
                        if (topMenu == "Main Menu") {
                            FCMainData.currentMainMenu = FCStringFunctions.removeNewLine(cursor.getString(1))
                        } else {
                            FCMainData.currentMainMenu = topMenu
                        }
                        FCMainData.currentToolBarTitle = FCStringFunctions.removeNewLine(cursor.getString(1))
                        // Unlike the toolbar title, the subject keeps the raw title without
                        // passing it through removeNewLine. This raw title is what loadFragment
                        // shows in its toast.
                        FCMainData.currentContentSubject = cursor.getString(1)
                        FCMainData.targetClass = cursor.getString(2)
                        FCMainData.currentContentFilter = cursor.getString(3)
                        FCDeepLinksData.currentDeepLink = cursor.getString(4)
                        FCFreePaidData.currentProStatus = cursor.getString(5)
                        FCMainData.entryPoint = ParentClass.DEEPLINK
                    }
                } else {
                    FCDBData.recordsFound = false
                }
                cursor.close()
                databaseObject?.close()
            }

            // These calls also cover the case where the database opened but the query threw, which
            // leaves databaseObject set while cursor is null.
            cursor?.close()
            databaseObject?.close()
        }
    }

    private suspend fun loadFragment() {
        withContext(Dispatchers.Main) {
            if (FCDBData.recordsFound) {
                // Content is blocked only when both conditions hold: the build is not the pro
                // version, and the row's pro column is exactly "yes".
                if (!FreePaid.proVersion && FCFreePaidData.currentProStatus == "yes") {
                    activity.dialogBoxFunctions.fctoast("Pro Content. Please buy pro version.")
                } else {
                    activity.dialogBoxFunctions.fctoast(FCMainData.currentContentSubject)
                    val fragmentFunctions = FCFragmentFunctions(activity)
                    // targetClass is stored relative to the in.co.obtato package.
                    fragmentFunctions.loadFragmentByName("in.co.obtato." + FCMainData.targetClass)
                }
            } else {
                activity.dialogBoxFunctions.fctoast("Content not found in this app.")
            }
        }
    }
}

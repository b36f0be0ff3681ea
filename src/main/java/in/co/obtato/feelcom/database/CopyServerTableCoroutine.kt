/*
 * Downloads one server table as JSON and replaces a local SQLite table with it, then reports the
 * outcome on the main thread. The network request and DatabaseFunctions.jsonToSQLiteDB run on the
 * IO dispatcher. showResultMessage then decrements the shared FCDBData.updateTableCount, and only
 * the call that brings it to zero dismisses the wait dialog, reloads the current fragment on
 * success and shows a toast.
 */
package `in`.co.obtato.feelcom.database

import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.internet.FCInternetFunctions
import `in`.co.obtato.feelcom.support.string.FCStringFunctions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyServerTableCoroutine(
    private val activity: MainActivity,
    private val dbname: String,
    private val jsonURL: String,
    private val serverTable: String,
    private val appTable: String,
    private val columnNamesArray: Array<String>
) {
    private var serverColumnsString: String = ""

    suspend fun updateDatabaseFromNetwork() {
        val resultMessage = getAndUpdateDatabase()
        showResultMessage(resultMessage)
    }

    private suspend fun getAndUpdateDatabase(): String {
        var result = false

        withContext(Dispatchers.IO) {
            serverColumnsString = FCStringFunctions.stringArrayToString(columnNamesArray, ',')
            val jsonString = FCInternetFunctions().postRequest(
                jsonURL,
                arrayOf("serverTable", "columnsList"),
                arrayOf(serverTable, serverColumnsString)
            )
            // The exact reply "Connection Error" counts as failure without opening the database;
            // any other reply goes to the parser.
            result =
                if (jsonString == "Connection Error") false else DatabaseFunctions(activity).jsonToSQLiteDB(
                    dbname,
                    appTable,
                    columnNamesArray,
                    jsonString
                )
        }
        return if (result) "Database Successfully Updated !" else "Operation Failed"
    }

    private suspend fun showResultMessage(result: String) {
        withContext(Dispatchers.Main) {
            // If several copies run, set the counter to their number first; starting from 0 it
            // falls to -1 and the dialog never closes.
            FCDBData.updateTableCount--
            if (FCDBData.updateTableCount == 0) {
                activity.dialogBoxFunctions.dismissPleaseWaitAlert()
                // Only the last copy to finish decides the reload and toast, so an earlier copy's
                // failure goes unreported.
                if (result.contains("Updated")) {
                    FCFragmentFunctions(activity).loadFragmentByName(FCMainData.currentFragmentClass)
                }
                activity.dialogBoxFunctions.fctoast(result)
            }
        }
    }
}

/*
 * Writes new values into one task row off the main thread, then on the main thread toasts the
 * outcome and reloads the pending task list. The outcome crosses between the two steps in the
 * shared FCDBData.updateRecordSuccess flag.
 */
package `in`.co.obtato.feelcom.tools.tasks

import android.content.ContentValues
import android.database.SQLException
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.database.FCDBData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the task with taskID, then reports the result under operationTitle and returns to the
 * pending list.
 */
class FCUpdateTaskCoroutine(
    private val activity: MainActivity,
    private val taskValues: ContentValues,
    private val taskID: Int,
    private val operationTitle: String
) {

    suspend fun updateTask() {
        withContext(Dispatchers.IO) {
            FCDBData.updateRecordSuccess = try {
                val db = DatabaseHandler(activity, AppConstants.tasksDBName, 1).openDataBase()
                // Success needs exactly one changed row. An unknown taskID changes 0 rows and
                // reports failure, and so does an SQLException.
                val rows = db.update(FCTasksData.tasksTable, taskValues, "id = ?", arrayOf(taskID.toString()))
                db.close()
                rows == 1
            } catch (e: SQLException) {
                false
            }
        }
        withContext(Dispatchers.Main) {
            // The toast appends to operationTitle, so a title of Save gives Save Done or Save
            // Failed.
            activity.dialogBoxFunctions.fctoast(operationTitle + if (FCDBData.updateRecordSuccess) " Done" else " Failed")
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment")
        }
    }
}

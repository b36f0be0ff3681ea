/*
 * Inserts one task row off the main thread, then on the main thread shows a toast with the outcome
 * and loads the pending task list. The outcome passes between the two steps through the shared
 * FCDBData.addRecordSuccess flag, so the main-thread block must run after the IO block.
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
 * Inserts a task, then reports the result and returns to the pending list.
 */
class FCAddNewTaskCoroutine(private val activity: MainActivity, private val taskValues: ContentValues) {

    suspend fun addTask() {
        withContext(Dispatchers.IO) {
            // SQLiteDatabase.insert returns -1 when the row is not written, so both -1 and a
            // thrown SQLException store false.
            FCDBData.addRecordSuccess = try {
                val db = DatabaseHandler(activity, AppConstants.tasksDBName, 1).openDataBase()
                val rowID = db.insert(FCTasksData.tasksTable, null, taskValues)
                db.close()
                rowID != -1L
            } catch (e: SQLException) {
                false
            }
        }
        withContext(Dispatchers.Main) {
            activity.dialogBoxFunctions.fctoast(if (FCDBData.addRecordSuccess) "Task Added" else "Could not add the task.")
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment")
        }
    }
}

/*
 * Shows the tasks whose done column is 0 in a RecyclerView and opens the add/edit screen for a new
 * or tapped task. onViewCreated registers the screen, wires the list and the new-task button, then
 * reads the rows on an IO coroutine and hands them to TasksAdapter on the main thread. Opening a
 * task goes through openTask, which passes the record and the mode only through the process-wide
 * FCTasksData fields.
 */
package `in`.co.obtato.feelcom.tools.tasks

import android.database.SQLException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.time.FCTimeFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the pending tasks (done = 0, the value new tasks are written with); the new-task button and
 * a tap on a task open FCAddEditTaskFragment to add or to edit.
 */
class FCPendingTasksFragment : Fragment(R.layout.fc_tasks_recyclerview_layout) {
    /**
     * Set in onViewCreated and also read by readPendingTasks on the IO thread, so it must be
     * assigned before the coroutine is launched.
     */
    internal lateinit var activity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MainActivity
        // Records this screen as current in the shared FCMainData, with the main fragment as its
        // parent.
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
        FCMainData.currentFragmentClass = this.javaClass.canonicalName!!
        activity.toolbar.title = AppConstants.tasksMenuName

        val list = view.findViewById<RecyclerView>(R.id.pending_tasks_list)
        list.layoutManager = LinearLayoutManager(activity)
        // A blank FCTaskRecord with edit false makes the add/edit screen add a new task.
        view.findViewById<View>(R.id.new_task_button).setOnClickListener { openTask(FCTaskRecord(), false) }

        // The scope is not tied to this fragment's lifecycle, so the main-thread block first
        // checks isAdded and drops the result once the fragment is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val tasks = readPendingTasks()
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                list.adapter = TasksAdapter(tasks)
                // An empty result shows the no-records view, and any row hides it.
                view.findViewById<View>(R.id.no_records_found).visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns the pending rows in ascending id order. On an SQLException it shows a toast on the
     * UI thread and returns the rows read before the failure, which may be none.
     */
    private fun readPendingTasks(): List<FCTaskRecord> {
        val tasks = ArrayList<FCTaskRecord>()
        try {
            val db = DatabaseHandler(activity, AppConstants.tasksDBName, 1).openDataBase()
            // The column order of this SELECT fixes the cursor indexes 0 to 6 read below, so the
            // two must change together.
            db.rawQuery("SELECT id, task, note, starred, duedate, allday, done FROM ${FCTasksData.tasksTable} " +
                "WHERE done = ? ORDER BY id", arrayOf("0")).use { cursor ->
                while (cursor.moveToNext()) {
                    tasks.add(FCTaskRecord().apply {
                        taskID = cursor.getInt(0)
                        taskTitle = cursor.getString(1)
                        taskNote = cursor.getString(2)
                        starred = cursor.getInt(3)
                        dueDate = cursor.getLong(4)
                        allDay = cursor.getInt(5)
                        taskDone = cursor.getInt(6)
                    })
                }
            }
            db.close()
        } catch (e: SQLException) {
            activity.runOnUiThread { activity.dialogBoxFunctions.fctoast("Could not read the tasks.") }
        }
        return tasks
    }

    /**
     * The mode and the record reach the add/edit screen only through FCTasksData, so both are set
     * before that fragment is loaded by class name.
     */
    private fun openTask(task: FCTaskRecord, edit: Boolean) {
        FCTasksData.isEditMode = edit
        FCTasksData.editTaskRecord = task
        FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.tasks.FCAddEditTaskFragment")
    }

    private inner class TasksAdapter(private val tasks: List<FCTaskRecord>) : RecyclerView.Adapter<TaskHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TaskHolder(LayoutInflater.from(parent.context).inflate(R.layout.fc_tasks_row, parent, false))

        override fun getItemCount() = tasks.size

        override fun onBindViewHolder(holder: TaskHolder, position: Int) {
            val task = tasks[position]
            holder.title.text = task.taskTitle
            holder.note.text = task.taskNote
            // For example, a dueDate of 0 gives No due date whatever allDay is. A set date with
            // allDay 1 shows only the date, and any other allDay value adds the time after a
            // comma.
            holder.dueDate.text = when {
                task.dueDate == 0L -> "No due date"
                task.allDay == 1 -> FCTimeFunctions.convertLongToDate(task.dueDate)
                else -> FCTimeFunctions.convertLongToDate(task.dueDate) + ", " + FCTimeFunctions.convertLongToTime(task.dueDate)
            }
            holder.itemView.setOnClickListener { openTask(task, true) }
        }
    }

    private class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.task_title)
        val note: TextView = view.findViewById(R.id.task_note)
        val dueDate: TextView = view.findViewById(R.id.due_date)
    }
}

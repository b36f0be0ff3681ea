/*
 * Lets the user create a new task or edit an existing one, then hands the values to a background
 * coroutine that writes them to storage. The mode comes from the shared FCTasksData object: when
 * isEditMode is set, the form is filled from editTaskRecord and saving runs an update by taskID;
 * otherwise saving inserts a new row. A due date and a planned time are picked in dialogs, and
 * both feed the single timestamp dueDateInMillis. A planned time can only be chosen after a due
 * date, and choosing one clears the all-day flag.
 */
package `in`.co.obtato.feelcom.tools.tasks

import android.app.Dialog
import android.content.ContentValues
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcTasksAddEditLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.time.FCDatePicker
import `in`.co.obtato.feelcom.support.time.FCTimeFunctions
import `in`.co.obtato.feelcom.support.time.FCTimePicker
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The state below stays in sync with the two picker rows: each value has a set flag, and that flag
 * decides whether the row's clear icon is visible.
 */
class FCAddEditTaskFragment : Fragment(R.layout.fc_tasks_add_edit_layout) {

    private lateinit var binding: FcTasksAddEditLayoutBinding

    /**
     * Every insert and update stores this fixed category, because nothing in this fragment changes
     * it.
     */
    private var taskCategory = "miscellaneous"

    private var newTask = FCTaskRecord()

    /**
     * These three are read once, when the fragment object is built, so editTaskRecord must already
     * hold the task to edit at that point. In add mode saving stores 0 for starred and done, and
     * taskID goes unused.
     */
    private var taskID = FCTasksData.editTaskRecord.taskID
    private var starred = FCTasksData.editTaskRecord.starred
    private var done = FCTasksData.editTaskRecord.taskDone

    internal lateinit var activity: MainActivity
    internal lateinit var fragmentView: View

    private var currentYear = 0
    private var currentMonth = 0
    private var currentDayOfMonth = 0

    private var dueYear = 2022
    private var dueMonth = 6
    private var dueDayOfMonth = 25
    private var plannedHour = 12
    private var plannedClockHour = 12
    private var plannedMinute = 0
    private var plannedAMPM = "AM"
    /**
     * plannedTimeSet and dueDateSet tell the dialogs whether to preset their pickers, and
     * showTimePicker refuses to open until dueDateSet is true.
     */
    private var plannedTimeSet = false
    private var dueDateSet = false
    /**
     * 1 marks a task with no planned time and 0 marks one with a chosen time; the value is saved
     * under the "allday" key.
     */
    private var allDayTask = 1

    /**
     * This is the one timestamp saved as "duedate"; 0 means the task has no due date, in both the
     * loaded record and the saved one.
     */
    private var dueDateInMillis = 0L


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FcTasksAddEditLayoutBinding.bind(view)
        activity = getActivity() as MainActivity

        // The old current class must be copied to parentFragmentClass before it is replaced by
        // this fragment's name, or the previous screen would be lost.
        FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        FCMainData.currentMainMenu = AppConstants.tasksMenuName
        FCMainData.currentFragmentClass = this.javaClass.canonicalName!!

        activity.adView?.visibility = View.GONE
        activity.toolbar.title = "Add New Task"

        val calendar = Calendar.getInstance()

        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH)
        currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Both clear icons start hidden and are shown only once a date or time is actually set,
        // from the record or from a picker.
        binding.dueDateView.hideEndImageIcon()
        binding.dueTimeView.hideEndImageIcon()

        if (FCTasksData.isEditMode) {
            // Activity Toolbar Title
            activity.toolbar.title = "Update Task"

            // All Views
            binding.taskTitleView.editText?.setText(FCTasksData.editTaskRecord.taskTitle)
            binding.noteEntryView.editText?.setText(FCTasksData.editTaskRecord.taskNote)

            // A stored due date of 0 leaves both rows at their defaults, so the task opens as
            // having no due date and no time.
            if (FCTasksData.editTaskRecord.dueDate != 0L) {
                dueDateSet = true
                // Keep the stored due date unless the user picks a new one
                dueDateInMillis = FCTasksData.editTaskRecord.dueDate
                binding.dueDateView.showEndImageIcon()
                val timeComponents = FCTimeFunctions.millisToTimeComponents(FCTasksData.editTaskRecord.dueDate)

                dueYear = timeComponents.year
                dueMonth = timeComponents.month
                dueDayOfMonth = timeComponents.dayOfMonth

                binding.dueDateView.setMessageText(FCTimeFunctions.convertLongToDate(FCTasksData.editTaskRecord.dueDate))

                // Only tasks saved with allday 0 had a time chosen, so only they get the hour and
                // minute from the stored timestamp. An all-day task keeps the default 12:00 for
                // later date picks.
                if(FCTasksData.editTaskRecord.allDay == 0){
                    plannedTimeSet = true
                    allDayTask = 0
                    binding.dueTimeView.showEndImageIcon()
                    plannedHour = timeComponents.hourOfDay
                    plannedMinute = timeComponents.minute

                    binding.dueTimeView.setMessageText(FCTimeFunctions.convertLongToTime(FCTasksData.editTaskRecord.dueDate))
                }
            }
        }

        // Due Date
        binding.dueDateView.buttonBarParent.setOnClickListener { showDatePicker() }

        // Clearing the date zeroes the timestamp, so a save from here stores no due date.
        binding.dueDateView.endImageView.setOnClickListener {
            dueYear = 0
            dueMonth = 0
            dueDayOfMonth = 0
            dueDateInMillis = 0
            binding.dueDateView.setMessageText("Select Due Date")
            dueDateSet = false
            binding.dueDateView.hideEndImageIcon()
        }

        // Planned Time
        binding.dueTimeView.buttonBarParent.setOnClickListener { showTimePicker() }

        // Clearing the time puts the hour and minute back to 12:00 and marks the task all-day
        // again, while the stored timestamp keeps its last value.
        binding.dueTimeView.endImageView.setOnClickListener {
            plannedHour = 12
            plannedMinute = 0
            binding.dueTimeView.setMessageText("Select Planned Time")
            plannedTimeSet = false
            allDayTask = 1
            binding.dueTimeView.hideEndImageIcon()
        }

        // Save Button
        binding.saveTaskButton.setOnClickListener { saveNewTask() }

        // Cancel Button
        binding.cancelButton.setOnClickListener { FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment") }
    }

    /**
     * An empty title only shows an error on the title field and returns, so nothing is saved.
     * Otherwise the row is built and written on the IO dispatcher without waiting for the result.
     */
    fun saveNewTask() {
        val taskTitle = binding.taskTitleView.editText?.text.toString()

        if (taskTitle.isEmpty()) {
            binding.taskTitleView.error = "Task title is required."
            return
        }

        var note = binding.noteEntryView.editText?.text.toString()

        // A blank note is replaced with a default sentence, so the stored note is never empty.
        if (note.isEmpty()) {
            note = "No special notes for this task."
        }

        // Edit mode keeps the starred and done values read from editTaskRecord. Both branches
        // stamp creationdate with the current time.
        if (FCTasksData.isEditMode) {

            val taskContentValues = ContentValues()

            taskContentValues.put("category", taskCategory)
            taskContentValues.put("task", taskTitle)
            taskContentValues.put("note", note)
            taskContentValues.put("starred", starred)
            taskContentValues.put("duedate", dueDateInMillis)
            taskContentValues.put("creationdate", Calendar.getInstance().timeInMillis)
            taskContentValues.put("allday", allDayTask)
            taskContentValues.put("done", done)

            // The database work runs on Dispatchers.IO so the click handler returns at once; the
            // coroutine gets the activity for any follow-up it does.
            CoroutineScope(Dispatchers.IO).launch {
                FCUpdateTaskCoroutine(activity, taskContentValues, taskID, "Task Update").updateTask()
            }
        } else {

            val taskContentValues = ContentValues()

            taskContentValues.put("category", taskCategory)
            taskContentValues.put("task", taskTitle)
            taskContentValues.put("note", note)
            taskContentValues.put("starred", 0)
            taskContentValues.put("duedate", dueDateInMillis)
            taskContentValues.put("creationdate", Calendar.getInstance().timeInMillis)
            taskContentValues.put("allday", allDayTask)
            taskContentValues.put("done", 0)

            CoroutineScope(Dispatchers.IO).launch {
                FCAddNewTaskCoroutine(activity, taskContentValues).addTask()
            }
        }
    }

    /**
     * The dialog's OK handler writes the picked day, month and year into the fields and rebuilds
     * the timestamp; Cancel only dismisses, so the earlier values stay.
     */
    private fun showDatePicker() {
        val dialog = Dialog(activity, R.style.Dialog)
        dialog.setContentView(R.layout.dialog_date_picker_layout)

        val okBtn = dialog.findViewById<Button>(R.id.ok_button)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancel_button)

        val datePickerView = dialog.findViewById<FCDatePicker>(R.id.date_picker_view)

        okBtn.setOnClickListener {
            dueDayOfMonth = datePickerView.dayOfMonth
            dueMonth = datePickerView.month
            dueYear = datePickerView.year

            // The date is combined with the planned hour of day and minute.
            dueDateInMillis = FCTimeFunctions.getTimeInMillis(dueYear, dueMonth, dueDayOfMonth, plannedHour, plannedMinute)
            // Example: with 9:30 already planned, picking the 25th gives getTimeInMillis(year,
            // month, 25, 9, 30), so the time survives a date change.
            val date = FCTimeFunctions.convertLongToDate(dueDateInMillis)
            binding.dueDateView.setMessageText(date)
            dueDateSet = true
            binding.dueDateView.showEndImageIcon()
            dialog.dismiss()
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The picker starts at the last chosen date only when one is set; otherwise it keeps its
        // own starting date.
        if (dueDateSet) {
            datePickerView.setManualDate(dueYear, dueMonth, dueDayOfMonth)
        }

        dialog.show()
    }

    private fun showTimePicker() {
        // The time is merged into dueYear, dueMonth and dueDayOfMonth, which are 0 after the date
        // is cleared, so a date must exist first.
        if (!dueDateSet) {
            activity.dialogBoxFunctions.showSnackBar("First set due date.")
            return
        }

        val dialog = Dialog(activity, R.style.Dialog)
        dialog.setContentView(R.layout.dialog_time_picker_layout)

        val okBtn = dialog.findViewById<Button>(R.id.ok_button)
        val cancelBtn = dialog.findViewById<Button>(R.id.cancel_button)

        val timePickerView = dialog.findViewById<FCTimePicker>(R.id.time_picker_view)

        okBtn.setOnClickListener {
            plannedHour = timePickerView.hourOfDay
            plannedMinute = timePickerView.minute
            // plannedAMPM only records which half of the day the picker shows; the timestamp is
            // built from hourOfDay alone.
            if (timePickerView.isPM) {
                plannedAMPM = "PM"
            } else {
                plannedAMPM = "AM"
            }

            // This rebuilds the timestamp from the stored date and the new hour and minute.
            // Because allDayTask becomes 0 as well, editing the task later restores this time.
            dueDateInMillis = FCTimeFunctions.getTimeInMillis(dueYear, dueMonth, dueDayOfMonth, plannedHour, plannedMinute)
            val time = FCTimeFunctions.convertLongToTime(dueDateInMillis)
            binding.dueTimeView.setMessageText(time)
            plannedTimeSet = true
            allDayTask = 0
            binding.dueTimeView.showEndImageIcon()
            dialog.dismiss()
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // A time picked earlier is shown again; otherwise the picker starts at the current time
        // instead of the 12:00 default.
        if (plannedTimeSet)
            timePickerView.setManualTime(plannedHour, plannedMinute)
        else
            timePickerView.setCurrentTime()

        dialog.show()
    }

}

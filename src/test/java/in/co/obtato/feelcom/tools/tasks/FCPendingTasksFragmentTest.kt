/*
 * Exercises the Task Manager screens reached from the drawer: the pending list, the add and edit
 * form, and the form's due date and planned time bars with their picker dialogs. Helpers click
 * views and step the looper so fragment changes finish, lay out the RecyclerView by hand so its
 * rows exist to read, and query the tasks table straight from the database to check what a save
 * stored. Each test starts its own MainActivity, opens the list, and comes back to it through
 * saveAndReturn after every save.
 */
package `in`.co.obtato.feelcom.tools.tasks

import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.feelcom.fcviews.FCDataButtonBar
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.time.FCDatePicker
import `in`.co.obtato.feelcom.support.time.FCTimeFunctions
import `in`.co.obtato.feelcom.support.time.FCTimePicker
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FCPendingTasksFragmentTest {

    /**
     * The fragment now in the container; the !! fails the test when none is shown.
     */
    private fun shown(activity: MainActivity) = AppTesting.currentFragment(activity)!!.javaClass

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Ten 50 ms steps let the click's fragment transaction and redraw finish before the next
        // check.
        repeat(10) { AppTesting.step() }
    }

    private fun field(activity: MainActivity, id: Int) = activity.findViewById<TextInputLayout>(id)

    private fun pendingTitles(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.pending_tasks_list)
        AppTesting.waitFor { list.adapter != null }
        // Robolectric draws no frames, so the list is measured and laid out here to create its
        // rows; only rows that fit the 4000 px height are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        AppTesting.step()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.task_title).text.toString() }
    }

    private fun saveAndReturn(activity: MainActivity) {
        click(activity, R.id.save_task_button)
        // waitFor gives up after its time limit without failing, so a save that stays on the form
        // shows up in the next assertion.
        AppTesting.waitFor { shown(activity) == FCPendingTasksFragment::class.java }
    }

    @Test
    fun addsAndEditsATaskFromTheDrawersTaskManager() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Task Manager")
        assertEquals(emptyList<String>(), pendingTitles(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_records_found).visibility)

        click(activity, R.id.new_task_button)
        assertEquals(FCAddEditTaskFragment::class.java, shown(activity))
        click(activity, R.id.save_task_button)
        // A save without a title stays on the form and puts the error on the title field.
        assertEquals("Task title is required.", field(activity, R.id.task_title_view).error)

        field(activity, R.id.task_title_view).editText!!.setText("Buy flowers")
        saveAndReturn(activity)
        assertEquals(listOf("Buy flowers"), pendingTitles(activity))
        // The done column of the new row is stored as 0.
        assertEquals(listOf(0L), storedDueDates(activity, "done"))
        val row = activity.findViewById<RecyclerView>(R.id.pending_tasks_list).getChildAt(0)
        assertEquals("No special notes for this task.", row.findViewById<TextView>(R.id.task_note).text.toString())
        // A task saved without note or due date shows these placeholder texts.
        assertEquals("No due date", row.findViewById<TextView>(R.id.due_date).text.toString())

        row.performClick()
        repeat(10) { AppTesting.step() }
        // Tapping the row opens the same form in update mode, filled from the stored task.
        assertEquals("Update Task", activity.toolbar.title)
        assertEquals("Buy flowers", field(activity, R.id.task_title_view).editText!!.text.toString())
        field(activity, R.id.task_title_view).editText!!.setText("Buy marigolds")
        saveAndReturn(activity)
        // The save replaces the title in place, so the list still holds one row.
        assertEquals(listOf("Buy marigolds"), pendingTitles(activity))
    }

    @Test
    fun theDueDateComesFirstThenThePlannedTimeAndEachCanBeCleared() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Task Manager")
        click(activity, R.id.new_task_button)
        val dateBar = activity.findViewById<FCDataButtonBar>(R.id.due_date_view)
        val timeBar = activity.findViewById<FCDataButtonBar>(R.id.due_time_view)

        activity.findViewById<FCDataButtonBar>(R.id.due_time_view).buttonBarParent.performClick()
        AppTesting.step()
        // The planned time needs a due date first; the refusal is looked for among every text view
        // under the window.
        assertTrue(AppTesting.viewTexts(activity.window.decorView).contains("First set due date."))

        dateBar.buttonBarParent.performClick()
        val dateDialog = ShadowDialog.getLatestDialog()
        // The picker's date is set directly rather than through the grid; month index 0 shows as
        // Jan.
        dateDialog.findViewById<FCDatePicker>(R.id.date_picker_view).setManualDate(2030, 0, 15)
        dateDialog.findViewById<Button>(R.id.ok_button).performClick()
        assertEquals("15 Jan 2030", dateBar.findViewById<TextView>(R.id.message_text_view).text.toString())
        // The end image is the bar's clear control and appears once a date is set.
        assertEquals(View.VISIBLE, dateBar.endImageView.visibility)

        timeBar.buttonBarParent.performClick()
        val timeDialog = ShadowDialog.getLatestDialog()
        timeDialog.findViewById<FCTimePicker>(R.id.time_picker_view).setManualTime(18, 30)
        timeDialog.findViewById<Button>(R.id.ok_button).performClick()
        // The expected text comes from the same formatting function applied to the picked day at
        // 18:30, so the check follows its format.
        assertEquals(FCTimeFunctions.convertLongToTime(FCTimeFunctions.getTimeInMillis(2030, 0, 15, 18, 30)),
            timeBar.findViewById<TextView>(R.id.message_text_view).text.toString())

        timeBar.endImageView.performClick()
        assertEquals("Select Planned Time", timeBar.findViewById<TextView>(R.id.message_text_view).text.toString())
        dateBar.endImageView.performClick()
        assertEquals("Select Due Date", dateBar.findViewById<TextView>(R.id.message_text_view).text.toString())
        // Clearing the date restores its placeholder and hides the clear control again.
        assertEquals(View.GONE, dateBar.endImageView.visibility)

        field(activity, R.id.task_title_view).editText!!.setText("Light the lamp")
        dateBar.buttonBarParent.performClick()
        ShadowDialog.getLatestDialog().findViewById<FCDatePicker>(R.id.date_picker_view).setManualDate(2030, 0, 15)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        saveAndReturn(activity)
        pendingTitles(activity)
        val row = activity.findViewById<RecyclerView>(R.id.pending_tasks_list).getChildAt(0)
        // With no planned time the row shows the date alone, without the time part.
        assertEquals("15 Jan 2030", row.findViewById<TextView>(R.id.due_date).text.toString())
    }

    /** Taps day in the open date dialog's month grid and tells whether the grid then shows it as picked. */
    private fun tapDay(day: Int): Boolean {
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.calendar_grid)
        fun layOut() { grid.measure(0, 0); grid.layout(0, 0, 1080, 4000) }
        layOut()
        val position = (0 until grid.count).first { (grid.getChildAt(it) as TextView).text == day.toString() }
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        // The grid is laid out again after the click so the children read below carry the new
        // picked state.
        layOut()
        // True only when exactly one cell is activated and it is the tapped one.
        return (0 until grid.childCount).filter { grid.getChildAt(it).isActivated } == listOf(position)
    }

    /**
     * hourKey and minuteKey are ids of the dialog's keys; with pm null the meridiem stays as the
     * picker already shows it, and when given it is pressed before the hour.
     */
    private fun pickTime(hourKey: Int, minuteKey: Int, pm: Boolean? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        pm?.let { dialog.findViewById<View>(if (it) R.id.pm_view else R.id.am_view).performClick() }
        dialog.findViewById<View>(hourKey).performClick()
        dialog.findViewById<View>(minuteKey).performClick()
        dialog.findViewById<Button>(R.id.ok_button).performClick()
    }

    private fun storedDueDates(activity: MainActivity, column: String = "duedate"): List<Long> {
        val db = DatabaseHandler(activity, AppConstants.tasksDBName, 1).openDataBase()
        // Selects the named column from every row in id order, read as longs; the column name is
        // placed into the SQL as given, and the database is closed after the cursor.
        return db.rawQuery("SELECT $column FROM ${FCTasksData.tasksTable} ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }.also { db.close() }
    }

    @Test
    fun theTaskManagerStoresAndListsTheDateAndTimePicked() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Task Manager")
        click(activity, R.id.new_task_button)
        field(activity, R.id.task_title_view).editText!!.setText("Noon puja")
        val dateBar = activity.findViewById<FCDataButtonBar>(R.id.due_date_view)
        val timeBar = activity.findViewById<FCDataButtonBar>(R.id.due_time_view)
        fun dueText() = activity.findViewById<RecyclerView>(R.id.pending_tasks_list).getChildAt(0)
            .findViewById<TextView>(R.id.due_date).text.toString()

        dateBar.buttonBarParent.performClick()
        ShadowDialog.getLatestDialog().findViewById<FCDatePicker>(R.id.date_picker_view).setManualDate(2030, 0, 1)
        // The dialog is set to the 1st, then the 9th is tapped in the grid, which must mark only
        // that cell.
        assertTrue(tapDay(9))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        timeBar.buttonBarParent.performClick()
        pickTime(R.id.fctph12, R.id.fctpm30, pm = true)
        assertEquals("12:30 PM", timeBar.findViewById<TextView>(R.id.message_text_view).text.toString())
        saveAndReturn(activity)
        pendingTitles(activity)
        assertEquals("09 Jan 2030, 12:30 PM", dueText())
        // The stored value equals the millis for hour 12, so 12 PM is kept as noon, and a single
        // row means a single task.
        assertEquals(listOf(FCTimeFunctions.getTimeInMillis(2030, 0, 9, 12, 30)), storedDueDates(activity))

        // Editing: the picker opens on 12:30 PM; hour 5 stays in the afternoon, and a new date keeps the time.
        activity.findViewById<RecyclerView>(R.id.pending_tasks_list).getChildAt(0).performClick()
        repeat(10) { AppTesting.step() }
        activity.findViewById<FCDataButtonBar>(R.id.due_time_view).buttonBarParent.performClick()
        val timePicker = ShadowDialog.getLatestDialog().findViewById<FCTimePicker>(R.id.time_picker_view)
        assertEquals(listOf("12", "30", "PM"), listOf(R.id.time_hour_view, R.id.time_minute_view, R.id.ampm_view)
            .map { timePicker.findViewById<TextView>(it).text.toString() })
        pickTime(R.id.fctph05, R.id.fctpm50)
        activity.findViewById<FCDataButtonBar>(R.id.due_date_view).buttonBarParent.performClick()
        assertTrue(tapDay(10))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        saveAndReturn(activity)
        pendingTitles(activity)
        assertEquals("10 Jan 2030, 05:50 PM", dueText())
        // 17:50 is the stored form of 5:50 PM on the newly tapped day, and still only one row, so
        // the edit updated the task instead of adding one.
        assertEquals(listOf(FCTimeFunctions.getTimeInMillis(2030, 0, 10, 17, 50)), storedDueDates(activity))
    }
}

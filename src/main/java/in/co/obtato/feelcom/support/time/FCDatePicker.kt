/*
 * A month calendar view whose header shows the month on screen and the selected date in the XML
 * dateFormat. The selection (year, month, dayOfMonth) and shownMonth are kept apart. The arrows
 * move only shownMonth, while tapping a day or calling setManualDate sets the selection and brings
 * shownMonth back to its month. Every change rebuilds the grid through updateCalendar.
 */
package `in`.co.obtato.feelcom.support.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcCalendarDayBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar for picking a date: previous and next buttons change the month shown, and tapping a
 * day selects it. Starts on today; year, month (0-based) and dayOfMonth hold the selection.
 */
class FCDatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var year = 0; private set
    var month = 0; private set
    var dayOfMonth = 0; private set

    /**
     * Always kept on day 1 of a month, because setManualDate sets day 1 and adding months from day
     * 1 stays on day 1. firstCell depends on this to read the weekday of the 1st.
     */
    private val shownMonth: Calendar = Calendar.getInstance()
    private val dateDisplay: TextView
    private val grid: GridView
    private val dateFormat: String

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.FCDatePicker)
        // Read before recycle. When the attribute is absent, the format falls back to "dd MMM
        // yyyy".
        dateFormat = styled.getString(R.styleable.FCDatePicker_dateFormat) ?: "dd MMM yyyy"
        styled.recycle()
        LayoutInflater.from(context).inflate(R.layout.fcview_date_picker, this)
        dateDisplay = findViewById(R.id.calendar_date_display)
        grid = findViewById(R.id.calendar_grid)
        findViewById<ImageView>(R.id.calendar_prev_button).setOnClickListener { moveMonth(-1) }
        findViewById<ImageView>(R.id.calendar_next_button).setOnClickListener { moveMonth(1) }
        grid.setOnItemClickListener { _, _, position, _ ->
            val day = position - firstCell() + 1
            // The range check drops taps on the leading blank cells.
            if (day in 1..shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                setManualDate(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH), day)
            }
        }
        val today = Calendar.getInstance()
        setManualDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    fun setManualDate(setYear: Int, setMonth: Int, setDayOfMonth: Int) {
        year = setYear
        month = setMonth
        dayOfMonth = setDayOfMonth
        // clear() drops the current time fields, so shownMonth is set to midnight of day 1 with no
        // leftover fields.
        shownMonth.clear()
        shownMonth.set(setYear, setMonth, 1)
        updateCalendar()
    }

    private fun moveMonth(step: Int) {
        shownMonth.add(Calendar.MONTH, step)
        updateCalendar()
    }

    /** Blank cells before day 1, weeks starting on Sunday. */
    private fun firstCell() = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY

    private fun updateCalendar() {
        // Built fresh from the selection only for the header text, so it never disturbs
        // shownMonth.
        val selected = Calendar.getInstance()
        selected.clear()
        selected.set(year, month, dayOfMonth)
        // Locale.ENGLISH gives English month names whatever the device locale.
        dateDisplay.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(shownMonth.time) + "\n" +
            SimpleDateFormat(dateFormat, Locale.ENGLISH).format(selected.time)
        // Without this check, selecting the 5th of one month would also highlight the 5th of every
        // other month browsed to.
        val isSelectedMonth = shownMonth.get(Calendar.YEAR) == year && shownMonth.get(Calendar.MONTH) == month
        val days = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val blanks = firstCell()
        // A new adapter on every update. A 31-day month starting on a Wednesday gives 3 + 31 = 34
        // cells.
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = blanks + days
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Each call inflates a new cell, and cells before day 1 get empty text.
                val day = FcCalendarDayBinding.inflate(LayoutInflater.from(context), parent, false)
                val number = position - blanks + 1
                day.gridDayText.text = if (number >= 1) number.toString() else ""
                // Activated, not selected: the grid sets every cell's selected state itself as it lays it out.
                day.gridDayText.isActivated = isSelectedMonth && number == dayOfMonth
                return day.root
            }
        }
    }
}

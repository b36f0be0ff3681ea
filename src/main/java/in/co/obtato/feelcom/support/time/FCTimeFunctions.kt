/*
 * Formats milliseconds as English date or time text in the device's time zone, and converts
 * between milliseconds and separate year, month, day, hour and minute values.
 */
package `in`.co.obtato.feelcom.support.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time helpers in the device's time zone. Months are 0-based, as in Calendar.
 */
object FCTimeFunctions {

    /**
     * The fields use Calendar numbering: month runs 0 to 11 and hourOfDay runs 0 to 23.
     */
    class TimeComponents(val year: Int, val month: Int, val dayOfMonth: Int, val hourOfDay: Int, val minute: Int)

    /** For example "25 Jul 2022". */
    fun convertLongToDate(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(millis))

    /** For example "09:05 PM". */
    fun convertLongToTime(millis: Long): String = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(millis))

    fun getTimeInMillis(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        /**
         * clear() drops the seconds and milliseconds of now, so the result lands exactly on the
         * minute. For example, month 6 and hour 21, minute 5 give 21:05:00.000 local time in July.
         */
        calendar.clear()
        calendar.set(year, month, dayOfMonth, hourOfDay, minute)
        return calendar.timeInMillis
    }

    /**
     * Reverses getTimeInMillis to the minute, and seconds are dropped.
     */
    fun millisToTimeComponents(millis: Long): TimeComponents {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return TimeComponents(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
        )
    }
}

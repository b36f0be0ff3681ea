/*
 * A 12-hour time picker view that inflates its own layout and lets the user choose an hour from
 * twelve keys, a minute from twelve five-minute keys or by one-minute steps, and AM or PM. The
 * handlers share one set of state: clockHour is the hour on the 12-hour face, add12 is the AM/PM
 * offset, and hourOfDay and minute are what callers read. Choosing an hour hides the hour pad and
 * shows the minute pad, and tapping either header switches between them. Callers seed the display
 * with setManualTime or setCurrentTime, which also highlight the matching hour key.
 */
package `in`.co.obtato.feelcom.support.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import `in`.co.obtato.application.R
import java.util.Calendar

/**
 * The (Context, AttributeSet) constructor is the one LayoutInflater calls when the view is
 * declared in an XML layout.
 */
class FCTimePicker(context: Context, attrs:AttributeSet?): LinearLayout(context, attrs)
{
    private lateinit var hourView:TextView
    private lateinit var minuteView:TextView
    private lateinit var hourPanel: LinearLayout
    private lateinit var minutePanel: LinearLayout

    private lateinit var reduceMinuteView:TextView
    private lateinit var addMinuteView:TextView

    private lateinit var amView:TextView
    private lateinit var pmView:TextView
    private lateinit var ampmView:TextView

    /**
     * Hour on the 12-hour face: 1 to 12 after a key tap, and 0 when either setter is given
     * midnight; clockHour % 12 turns both 12 and 0 into 0 before add12 is added.
     */
    private var clockHour = 0

    private lateinit var hourText:String
    private lateinit var minuteText:String

    /**
     * Either 0 or 12; it is added to clockHour % 12 to form hourOfDay, so 12 AM is 0 and 12 PM is 12.
     */
    private var add12 = 0

    private lateinit var hourKeyView:TextView

    /**
     * The hour and AM/PM handlers compute it as clockHour % 12 + add12, while both setters assign
     * it directly from their 0..23 input.
     */
    var hourOfDay = 0; private set
    /**
     * Holds 0..59: a minute key sets a multiple of five, the step buttons clamp at both ends, and
     * the setters take the given value.
     */
    var minute = 0; private set
    private lateinit var hourKeyView01:TextView
    private lateinit var hourKeyView02:TextView
    private lateinit var hourKeyView03:TextView
    private lateinit var hourKeyView04:TextView
    private lateinit var hourKeyView05:TextView
    private lateinit var hourKeyView06:TextView
    private lateinit var hourKeyView07:TextView
    private lateinit var hourKeyView08:TextView
    private lateinit var hourKeyView09:TextView
    private lateinit var hourKeyView10:TextView
    private lateinit var hourKeyView11:TextView
    private lateinit var hourKeyView12:TextView

    private lateinit var minuteKeyView00:TextView
    private lateinit var minuteKeyView05:TextView
    private lateinit var minuteKeyView10:TextView
    private lateinit var minuteKeyView15:TextView
    private lateinit var minuteKeyView20:TextView
    private lateinit var minuteKeyView25:TextView
    private lateinit var minuteKeyView30:TextView
    private lateinit var minuteKeyView35:TextView
    private lateinit var minuteKeyView40:TextView
    private lateinit var minuteKeyView45:TextView
    private lateinit var minuteKeyView50:TextView
    private lateinit var minuteKeyView55:TextView
    /**
     * Assigning this from outside changes neither add12 nor hourOfDay; the AM/PM handlers and
     * setters update all three together.
     */
    var isPM: Boolean = false

    /**
     * Index i holds the key for hour i + 1, so hour h is found at h - 1 and both 12 and a
     * displayed 0 map to index 11.
     */
    private val hoursIds = intArrayOf( R.id.fctph01, R.id.fctph02, R.id.fctph03, R.id.fctph04, R.id.fctph05, R.id.fctph06,
        R.id.fctph07, R.id.fctph08, R.id.fctph09, R.id.fctph10, R.id.fctph11, R.id.fctph12 )

    /**
     * Index i holds the key for minute 5 * i, so a minute value divided by 5 gives its key.
     */
    private val minuteIds = intArrayOf(R.id.fctpm00, R.id.fctpm05, R.id.fctpm10, R.id.fctpm15, R.id.fctpm20, R.id.fctpm25,
        R.id.fctpm30, R.id.fctpm35, R.id.fctpm40, R.id.fctpm45, R.id.fctpm50, R.id.fctpm55)

    init
    {
        // Runs before any handler can fire, so every lateinit view below is assigned before it is
        // first read.
        initControl(context)
    }

    private fun initControl(con: Context)
    {
        val inflater = con.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children to the picker, which is why the
        // later findViewById calls find them.
        inflater.inflate(R.layout.fcview_time_picker, this)

        hourView = findViewById<TextView>(R.id.time_hour_view)
        hourView.setOnClickListener() { onClickHourView() }

        minuteView = findViewById<TextView>(R.id.time_minute_view)
        minuteView.setOnClickListener() { onClickMinuteView() }

        ampmView = findViewById<TextView>(R.id.ampm_view)
        ampmView.setOnClickListener() { onClickAMPMView() }

        hourPanel = findViewById<LinearLayout>(R.id.hour_pad)
        minutePanel = findViewById<LinearLayout>(R.id.minute_pad)

        amView = findViewById<TextView>(R.id.am_view)
        amView.setOnClickListener() { onClickAMView() }

        pmView = findViewById<TextView>(R.id.pm_view)
        pmView.setOnClickListener() { onClickPMView() }

        reduceMinuteView = findViewById<TextView>(R.id.reduceminute)
        reduceMinuteView.setOnClickListener() { onClickReduceMinuteView() }

        addMinuteView = findViewById<TextView>(R.id.addminute)
        addMinuteView.setOnClickListener() { onClickAddMinuteView() }


        // Every hour key passes itself to onClickHourKeyView, which parses the key's text as the
        // hour, so key labels must be plain numbers.
        hourKeyView01 = findViewById<TextView>(R.id.fctph01)
        hourKeyView01.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView02 = findViewById<TextView>(R.id.fctph02)
        hourKeyView02.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView03 = findViewById<TextView>(R.id.fctph03)
        hourKeyView03.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView04 = findViewById<TextView>(R.id.fctph04)
        hourKeyView04.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView05 = findViewById<TextView>(R.id.fctph05)
        hourKeyView05.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView06 = findViewById<TextView>(R.id.fctph06)
        hourKeyView06.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView07 = findViewById<TextView>(R.id.fctph07)
        hourKeyView07.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView08 = findViewById<TextView>(R.id.fctph08)
        hourKeyView08.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView09 = findViewById<TextView>(R.id.fctph09)
        hourKeyView09.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView10 = findViewById<TextView>(R.id.fctph10)
        hourKeyView10.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView11 = findViewById<TextView>(R.id.fctph11)
        hourKeyView11.setOnClickListener { onClickHourKeyView(it as TextView) }

        hourKeyView12 = findViewById<TextView>(R.id.fctph12)
        hourKeyView12.setOnClickListener { onClickHourKeyView(it as TextView) }


        // Every minute key passes itself to onClickMinuteKeyView, which parses its text as the
        // minute value.
        minuteKeyView00= findViewById<TextView>(R.id.fctpm00)
        minuteKeyView00.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView05= findViewById<TextView>(R.id.fctpm05)
        minuteKeyView05.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView10= findViewById<TextView>(R.id.fctpm10)
        minuteKeyView10.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView15= findViewById<TextView>(R.id.fctpm15)
        minuteKeyView15.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView20= findViewById<TextView>(R.id.fctpm20)
        minuteKeyView20.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView25= findViewById<TextView>(R.id.fctpm25)
        minuteKeyView25.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView30= findViewById<TextView>(R.id.fctpm30)
        minuteKeyView30.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView35= findViewById<TextView>(R.id.fctpm35)
        minuteKeyView35.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView40= findViewById<TextView>(R.id.fctpm40)
        minuteKeyView40.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView45= findViewById<TextView>(R.id.fctpm45)
        minuteKeyView45.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView50= findViewById<TextView>(R.id.fctpm50)
        minuteKeyView50.setOnClickListener { onClickMinuteKeyView(it as TextView) }

        minuteKeyView55= findViewById<TextView>(R.id.fctpm55)
        minuteKeyView55.setOnClickListener { onClickMinuteKeyView(it as TextView) }
    }


    /**
     * Full alpha marks the header whose pad is showing, and the other header is dimmed to half.
     */
    fun onClickHourView()
    {
        hourPanel.setVisibility(View.VISIBLE)
        minutePanel.setVisibility(View.GONE)
        hourView.setAlpha(1f)
        minuteView.setAlpha(0.5f)
    }

    fun onClickMinuteView()
    {
        hourPanel.setVisibility(View.GONE)
        minutePanel.setVisibility(View.VISIBLE)
        minuteView.setAlpha(1f)
        hourView.setAlpha(0.5f)

    }

    /**
     * Steps down by one and stops at 0, so 0 stays 00; a single digit gets a leading zero, so 7
     * shows as 07. The minute key colours are left as they are.
     */
    fun onClickReduceMinuteView()
    {
        minute =  minute-1
        if (minute <= 0)
        {
            minute = 0
        }
        if (minute < 10)
        {
            minuteView.setText("0" + minute.toString())
        }
        else
        {
            minuteView.setText(minute.toString())

        }
    }

    /**
     * Steps up by one and stops at 59, so 59 stays 59 and 8 becomes 09.
     */
    fun onClickAddMinuteView()
    {
        minute =  minute+1
        if (minute >= 59)
        {
            minute = 59
        }
        if (minute < 10)
        {
            minuteView.setText("0" + minute.toString())
        }
        else
        {
            minuteView.setText(minute.toString())

        }

    }

    /**
     * Recomputes hourOfDay with the new offset, so a chosen 3 becomes 3 here and 15 under PM.
     */
    fun onClickAMView()
    {
        isPM = false
        ampmView.setText("AM")
        add12 = 0
        // The hex colour is too large for Int and so is a Long literal; toInt keeps its low 32
        // bits as the ARGB value that setTextColor expects.
        amView.setTextColor(0xFF219B00.toInt())
        pmView.setTextColor(0xFF333333.toInt())
        hourOfDay = clockHour % 12 + add12
    }

    fun onClickPMView()
    {
        isPM = true
        ampmView.setText("PM")
        add12 = 12
        pmView.setTextColor(0xFF219B00.toInt())
        amView.setTextColor(0xFF333333.toInt())
        hourOfDay = clockHour % 12 + add12
    }

    /**
     * Flips between AM and PM, applying the same text, colours and offset as the matching single
     * handler.
     */
    fun onClickAMPMView()
    {
        if (isPM)
        {
            isPM = false
            ampmView.setText("AM")
            add12 = 0
            amView.setTextColor(0xFF219B00.toInt())
            pmView.setTextColor(0xFF333333.toInt())
        }
        else
        {
            isPM = true
            ampmView.setText("PM")
            add12 = 12
            pmView.setTextColor(0xFF219B00.toInt())
            amView.setTextColor(0xFF333333.toInt())
        }
        // Recomputed after either branch: with clockHour 12 the result is 0 for AM and 12 for PM.
        hourOfDay = clockHour % 12 + add12
    }

   fun onClickHourKeyView(hourKeyView: TextView)
    {
        // Reset the colour of the previously selected hour key ("00" maps to the 12 key)
        var oldHourValue = Integer.parseInt(hourView.text.toString())
        if (oldHourValue == 0)
        {
            oldHourValue = 12
        }
        // The old hour h is found at index h - 1, so a header showing 05 resets the key at
        // hoursIds[4].
        findViewById<TextView>(hoursIds[oldHourValue - 1]).setTextColor(0xFF333333.toInt())

        minuteView.setAlpha(1f)
        hourView.setAlpha(0.5f)

        hourKeyView.setTextColor(0xFF219B00.toInt())

        hourText = hourKeyView.text.toString()

        clockHour = Integer.parseInt(hourText)
        // Key 12 under AM gives 12 % 12 + 0 = 0, and key 3 under PM gives 3 + 12 = 15.
        hourOfDay = clockHour % 12 + add12

        // The padding is applied only to the displayed text, after clockHour has been parsed.
        if (clockHour < 10)
        {
            hourText = "0" + hourText
        }

        hourView.setText(hourText)

        // Choosing an hour moves on to the minute pad, matching the header alphas set above.
        hourPanel.setVisibility(View.GONE)
        minutePanel.setVisibility(View.VISIBLE)
    }

    fun onClickMinuteKeyView(minuteKeyView:TextView)
    {
       val minuteValue = minuteKeyView.text.toString()
       var oldMinuteValue = Integer.parseInt(minuteView.text.toString())

       // Dividing by 5 gives the index of the key to reset: 35 gives 7, and a stepped value such
       // as 37 also gives 7, the 35 key.
       oldMinuteValue = oldMinuteValue/5

       findViewById<TextView>(minuteIds[oldMinuteValue]).setTextColor(0xFF333333.toInt())

       minuteView.setText(minuteValue)

       minuteKeyView.setTextColor(0xFF219B00.toInt())

       // The key text is shown as it stands, and parsing it drops any leading zero, so 05 becomes
       // 5.
       minute = Integer.parseInt(minuteValue)
    }

    /**
     * Expects setHour in 0..23 and setMinute in 0..59; clockHour must end up in 0..12 so that the
     * key lookup below stays inside hoursIds. Neither pad's visibility is changed.
     */
    fun setManualTime(setHour: Int, setMinute: Int)
    {
        hourOfDay = setHour
        minute = setMinute
        hourView.setAlpha(1f)
        // Hours 0 through 11 are shown as given, with AM marked.
        isPM = setHour >= 12
        add12 = if (isPM) 12 else 0
        if (!isPM)
        {
            clockHour = setHour

            hourText = setHour.toString()
            if (setHour < 10)
            {
                hourText = "0" + hourText
            }
            hourView.setText(hourText)
            pmView.setTextColor(0xFF333333.toInt())
            amView.setTextColor(0xFF219B00.toInt())
            ampmView.setText("AM")
        }
        else
        {
            // A 24-hour input from 12 is shown on the 12-hour face, so 15 becomes clockHour 3
            // with PM marked, and noon stays 12.
            clockHour = if (setHour > 12) setHour - 12 else setHour
            hourText = clockHour.toString()
            if (clockHour < 10)
            {
                hourText = "0" + hourText
            }
            hourView.setText(hourText)
            pmView.setTextColor(0xFF219B00.toInt())
            amView.setTextColor(0xFF333333.toInt())
            ampmView.setText("PM")
        }
        // Midnight, shown as 00, highlights the 12 key, and any other hour h highlights hoursIds[h
        // - 1]; only the hour key colour is set, not a minute key.
        val resID = if (clockHour == 0) hoursIds[11] else hoursIds[clockHour - 1]
        hourKeyView = findViewById<TextView>(resID)
        hourKeyView.setTextColor(0xFF219B00.toInt())

        minuteText = setMinute.toString()
        // Pads single digits, so 4 shows as 04.
        minuteText = if (setMinute < 10) "0$minuteText" else minuteText

        minuteView.setText(minuteText)
    }

    fun setCurrentTime()
    {
        hourView.setAlpha(1f)
        // Reads the current time from the device clock in its default time zone, with HOUR_OF_DAY
        // in 0..23.
        val instance = Calendar.getInstance()
        minute = instance.get(Calendar.MINUTE)
        var hour = instance.get(Calendar.HOUR_OF_DAY)
        hourOfDay = hour

        // Only afternoon hours are folded, so 13 becomes 1, noon stays 12, and midnight stays 0.
        if (hour > 12)
        {
            hour = hour-12
        }

        clockHour = hour

        hourText = clockHour.toString()
        if (clockHour < 10)
        {
            hourText = "0" + hourText
        }
        hourView.setText(hourText)

        minuteText = minute.toString()
        if (minute < 10)
        {
            minuteText = "0" + minuteText
        }
        minuteView.setText(minuteText)

        // add12 follows the 24-hour value rather than clockHour, so noon gets offset 12 and 12 %
        // 12 + 12 gives 12 again on a later AM/PM tap.
        if (hourOfDay >= 12)
        {
            add12 = 12
        }
        else
        {
            add12 = 0
        }

        // Noon (hour 12) shows PM too, and a morning hour shows AM.
        if (hourOfDay >= 12)
        {
            isPM = true
        }
        else
        {
            isPM = false
        }

        if (isPM)
        {
            pmView.setTextColor(0xFF219B00.toInt())
            amView.setTextColor(0xFF333333.toInt())
            ampmView.setText("PM")
        }
        else
        {
            pmView.setTextColor(0xFF333333.toInt())
            amView.setTextColor(0xFF219B00.toInt())
            ampmView.setText("AM")
        }

        // 00:30 shows 00 and highlights the 12 key, while 13:05 highlights the key for 1.
        val resID = if (clockHour==0) hoursIds[11] else hoursIds[clockHour-1]
        hourKeyView = findViewById<TextView>(resID)
        hourKeyView.setTextColor(0xFF219B00.toInt())
    }
}

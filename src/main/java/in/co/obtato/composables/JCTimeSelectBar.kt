/*
 * Shows a planned time as a tappable bar and, once a due date is set, opens a time picker dialog
 * backed by one shared TimePickerState. The picker starts at the time in preMillis, or at the
 * current time when preMillis is 0. Confirming hands that state to the caller and rewrites the
 * bar's label in 12-hour form. Inside the dialog the user can switch between a clock dial and text
 * entry.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JCTimeSelectBar(activity: MainActivity, dueDateSet: Boolean, preMillis: Long, onConfirm: (TimePickerState)->Unit){
    var timeString by remember{ mutableStateOf("Select Planned Time") }

    // Remembered from the first preMillis only, so a later preMillis does not reset it; nonzero
    // means a preset time exists.
    val selectedMillis = remember{ mutableLongStateOf(preMillis) }
    val calendar = Calendar.getInstance()
    if(selectedMillis.longValue != 0L){
        calendar.timeInMillis = selectedMillis.longValue
    }
    // The Calendar is rebuilt on every recomposition, but rememberTimePickerState keeps the values
    // from its first call. Passing false selects the 12-hour AM/PM picker.
    val state = rememberTimePickerState(calendar[Calendar.HOUR_OF_DAY],calendar[Calendar.MINUTE],false)
    // With a preset time, the label is rebuilt from the picker state on every recomposition
    // instead of keeping the placeholder text.
    if(selectedMillis.longValue != 0L){
        // Converts the 24-hour value to a 12-hour one: 0 becomes 12, 1 to 11 and 12 stay as they
        // are, and 13 to 23 drop by 12. For example, hour 15 and minute 5 become "3:05 PM".
        val hour = if(state.hour<12) { if(state.hour == 0) 12 else state.hour } else {
            if(state.hour == 12){
                state.hour
            }else{
                state.hour-12
            }
        }
        timeString = "$hour:${"%02d".format(state.minute)} ${if(state.hour>=12) "PM" else "AM"}"
    }
    var showDialog by remember { mutableStateOf(false) }
    var showDial by remember {
        mutableStateOf(true)
    }
    // The icon depends on showDial and swaps whenever the toggle flips the picker mode.
    val image = if (showDial) R.drawable.baseline_edit_calendar_24 else R.drawable.baseline_access_time_filled_24
    Row(
        modifier = Modifier.clickable{
            // Times can only be picked after a due date exists; otherwise the activity shows an
            // error snackbar and no dialog opens.
            if(dueDateSet){
                showDialog = true
            }else{
                activity.dialogBoxFunctions.showErrorSnackBar("Set due date first.")
            }
        }.fillMaxWidth().background(MaterialTheme.colorScheme.background).padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp).shadow(2.dp).clip(RoundedCornerShape(6.dp)).background(MaterialTheme.colorScheme.primaryContainer).padding(12.dp) ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.time_24dp),
            contentDescription = "Time",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )

        Text(text = timeString,
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleMedium
        )

        if(showDialog) {
            // Dismissing only closes the dialog. Confirming passes the live state to the caller,
            // sets the label with the same 12-hour conversion and then closes the dialog.
            JCTimePickerDialog(onDismiss = { showDialog = false },
                onConfirm = {
                    onConfirm(state)
                    timeString = "${if(state.hour<12) { if(state.hour == 0) 12 else state.hour } else {
                        if(state.hour == 12){
                            state.hour
                        }else{
                            state.hour-12
                        }
                    }}:${"%02d".format(state.minute)} ${if(state.hour>=12) "PM" else "AM"}"
                    showDialog=false
                            },
                toggle={
                IconButton(onClick = { showDial = !showDial
                }) {
                    Icon(
                        painter = painterResource(image),
                        contentDescription = "Time picker type toggle"
                    )
                } }) {
                    // TimePicker and TimeInput use the same state, so switching modes keeps the
                    // chosen hour and minute.
                    if(showDial){
                        TimePicker(state = state)
                    }else{
                        TimeInput(state = state)
                    }
            }
        }
    }
}

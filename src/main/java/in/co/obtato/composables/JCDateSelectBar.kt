/*
 * Shows a tappable row with a formatted date, or a placeholder when no date is set, and opens a
 * date picker dialog when tapped. The chosen millis are kept in local state, which drives the row
 * text, and are passed to onConfirm.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import `in`.co.obtato.feelcom.support.time.FCTimeFunctions
import java.util.Calendar

@Composable
fun JCDateSelectBar(preMillis: Long, onConfirm: (Long?) -> Unit) {
    val dateString = remember { mutableStateOf("Select Due Date") }
    // The remember has no key, so preMillis only sets the starting value on first composition and
    // later preMillis values are ignored.
    val selectedMillis = remember { mutableLongStateOf(preMillis) }
    val calendar = Calendar.getInstance()
    // Zero means no date, so a preMillis of 0L leaves the placeholder text in place.
    if (selectedMillis.longValue != 0L) {
        calendar.timeInMillis = selectedMillis.longValue
        dateString.value = FCTimeFunctions.convertLongToDate(selectedMillis.longValue)
    }
    var showDialog by remember { mutableStateOf(false) }
    // Clickable comes first, so the outer margin is tappable too; the first padding is the margin,
    // and clip plus the second background draw the rounded card inside it.
    Row(
        modifier = Modifier
            .clickable { showDialog = true }
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background
            )
            .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp)
            .shadow(elevation = 2.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .background(
                color = MaterialTheme.colorScheme.primaryContainer
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.calendar_24dp),
            contentDescription = "Date",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        Text(
            text = dateString.value,
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleMedium,
        )
        if (showDialog) {
            // The trailing lambda only hides the dialog, leaving the date and onConfirm untouched.
            JCDatePickerDialog(selectedMillis.longValue, { selectedDateMillis ->
                selectedDateMillis?.let {
                    selectedMillis.longValue = selectedDateMillis
                    dateString.value = FCTimeFunctions.convertLongToDate(selectedDateMillis)
                }
                // A null result still reaches onConfirm, but the row keeps showing the previous
                // date because the let above was skipped.
                onConfirm(selectedDateMillis)
                showDialog = false
            }) {
                showDialog = false
            }
        }
    }
}

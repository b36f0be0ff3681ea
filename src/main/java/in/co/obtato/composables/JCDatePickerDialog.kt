/*
 * Wraps a Material 3 DatePicker in its dialog, starting at initialMillis and passing the chosen
 * date to onDateSelected when OK is tapped.
 */
package `in`.co.obtato.composables

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable

/** Material date picker starting on initialMillis; OK reports the picked date in millis. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JCDatePickerDialog(initialMillis: Long, onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit) {
    // The state is remembered, so initialMillis is read on the first composition only; a later
    // value does not move the selection.
    val state = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDateSelected(state.selectedDateMillis) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    ) {
        DatePicker(state = state)
    }
}

/*
 * Wraps caller-supplied picker content in a dialog, with a "Select Time" label above it and a
 * bottom row holding the caller's toggle, then Cancel and OK. Cancel and any dismiss request both
 * call onDismiss, and OK calls onConfirm. The dialog keeps no state, so the caller holds the
 * picked time and stops showing the dialog.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A dialog around a time picker: the toggle button, then Cancel and OK. */
@Composable
fun JCTimePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    toggle: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Select Time", modifier = Modifier.padding(bottom = 20.dp), style = MaterialTheme.typography.labelMedium)
                content()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    toggle()
                    // The weighted spacer takes the free width, which keeps the toggle at the
                    // start and pushes Cancel and OK to the end of the row.
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                    TextButton(onClick = onConfirm) { Text("OK") }
                }
            }
        }
    }
}

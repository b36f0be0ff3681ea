/*
 * The calculator dialog's body: a title, the JCSimpleCalculator keys and a Close button that calls
 * dismissDialog. It holds no state, so closing is left to the caller.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The Compose calculator's dialog body: its key grid and a Close button. */
@Composable
fun CalculatorContent(dismissDialog: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text("Calculator", style = MaterialTheme.typography.titleLarge)
            JCSimpleCalculator()
            TextButton(onClick = dismissDialog) { Text("Close") }
        }
    }
}

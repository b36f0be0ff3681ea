/*
 * Stacks a title, two subtitles and three result lines in a padded column above a row of three
 * text buttons. The Print and Email handlers are built from the activity and dialogTitle, and
 * Dismiss from onDismissDialog alone.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import `in`.co.obtato.feelcom.mainframe.MainActivity

/** The result card's text, with Print, Email and Dismiss through the JCResult*Action classes. */
@Composable
fun JCResultDialogContent(
    dialogTitle: String,
    subTitle1: String,
    subTitle2: String,
    resultLine1: String,
    resultLine2: String,
    resultLine3: String,
    onDismissDialog: () -> Unit,
    activity: MainActivity,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(dialogTitle, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
        Text(subTitle1, style = MaterialTheme.typography.titleSmall)
        Text(subTitle2, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(bottom = 12.dp))
        Text(resultLine1)
        Text(resultLine2)
        // weight(1f) gives the third result line whatever height is left, which pushes the button
        // row to the bottom when the column's height is bounded. With unbounded height there is no
        // leftover space to share.
        Text(resultLine3, modifier = Modifier.weight(1f))
        Row(modifier = Modifier.fillMaxWidth()) {
            // These handler objects are created anew on each recomposition of the row.
            TextButton(onClick = JCResultPrintAction(activity, dialogTitle)) { Text("Print") }
            TextButton(onClick = JCResultEmailAction(activity, dialogTitle)) { Text("Email") }
            TextButton(onClick = JCResultDismissAction(onDismissDialog)) { Text("Dismiss") }
        }
    }
}

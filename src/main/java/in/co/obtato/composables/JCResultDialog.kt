/*
 * Shows a modal dialog holding a rounded card of fixed height. The dialog title, both subtitles,
 * the three result lines, the dismiss callback and the activity are all handed on to
 * JCResultDialogContent, which fills the card.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import `in`.co.obtato.feelcom.mainframe.MainActivity

@Composable
fun JCResultDialog(
    activity: MainActivity,
    dialogTitle: String,
    subTitle1: String,
    subTitle2: String,
    resultLine1: String,
    resultLine2: String,
    resultLine3: String,
    onDismissDialog: () -> Unit,
) {
    // Dismissal requests from the dialog call the same onDismissDialog that the card content also
    // receives.
    Dialog(onDismissRequest = onDismissDialog) {
        // Padding comes after height, so it is taken from inside the 375dp: the card surface is
        // 375 − 2×16 = 343dp tall, inset 16dp on each side.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            // Arguments go in a different order than this function takes them, with activity
            // passed last.
            JCResultDialogContent(
                dialogTitle,
                subTitle1,
                subTitle2,
                resultLine1,
                resultLine2,
                resultLine3,
                onDismissDialog,
                activity,
            )
        }
    }
}

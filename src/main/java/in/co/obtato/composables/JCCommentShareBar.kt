/*
 * Draws a full-width row in the primaryContainer colour with two buttons, one opening feedback and
 * one sharing the app. Both act through helper objects built on the given activity.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.feedback.JCFeedbackFunctions
import `in`.co.obtato.feelcom.tools.share.FCShareFunctions

/** Comment (the feedback form) and Share (this app) buttons above a tool. */
@Composable
fun JCCommentShareBar(activity: MainActivity) {
    Row(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer)) {
        // A new feedback helper is built on each tap, not on each recomposition, because the
        // constructor call sits inside the click lambda.
        TextButton(onClick = { JCFeedbackFunctions(activity).showFeedBack() }, modifier = Modifier.weight(1f)) {
            Icon(Icons.Filled.Email, contentDescription = null)
            Text("Comment")
        }
        // weight(1f) on both buttons splits the row in half, so each gets 50% of the width
        // whatever the length of its label.
        TextButton(onClick = { FCShareFunctions(activity).shareThisApp() }, modifier = Modifier.weight(1f)) {
            Icon(Icons.Filled.Share, contentDescription = null)
            Text("Share")
        }
    }
}

/*
 * Shows a Material 3 AlertDialog built from plain parameters: a drawable icon, a title in
 * titleColor, body text, and up to two text buttons switched on by the show flags.
 */
package `in`.co.obtato.composables

import androidx.annotation.DrawableRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A Material alert with an icon, a coloured title, and the buttons the caller asks for. */
@Composable
fun JCAlertDialog(
    @DrawableRes iconID: Int,
    title: String,
    titleColor: Color,
    dialogText: String,
    dismissButtonText: String,
    confirmButtonText: String,
    showDismissButton: Boolean,
    showConfirmButton: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    AlertDialog(
        icon = { Icon(painter = painterResource(id = iconID), contentDescription = null) },
        title = { Text(text = title, color = titleColor) },
        text = { Text(text = dialogText) },
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (showConfirmButton) TextButton(onClick = onConfirmation) { Text(confirmButtonText) }
        },
        dismissButton = {
            if (showDismissButton) TextButton(onClick = onDismissRequest) { Text(dismissButtonText) }
        }
    )
}

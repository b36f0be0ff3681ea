/*
 * Draws a Material 3 elevated button showing a drawable resource icon and then a text label, and
 * passes the caller's modifier and click handler straight through.
 */
package `in`.co.obtato.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An elevated button with an icon before its text. */
@Composable
fun M3ElevatedButtonWithIcon(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ElevatedButton(onClick = onClick, modifier = modifier) {
        // The null description leaves the icon out of accessibility readout, and the text label
        // carries the meaning.
        Icon(painter = painterResource(id = icon), contentDescription = null)
        Text(text = text, modifier = Modifier.padding(start = 8.dp))
    }
}

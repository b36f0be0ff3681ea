/*
 * Shows a star icon that toggles between a filled red star and an outlined star on each tap,
 * tracking the state locally and reporting each new value to the caller.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun JCStarredCheckBox(preStarred: Boolean, onChecked: (checked: Boolean) -> Unit) {
    // Remembered with no key, so preStarred only sets the starting value and later changes to it
    // do not reset the star.
    var starred by remember { mutableStateOf(preStarred) }

    if (starred) {
        Icon(
            Icons.Filled.Star,
            "Starred",
            Modifier.clickable {
                // The state flips before the callback, so onChecked gets the new value: a filled
                // star that is tapped reports false.
                starred = !starred
                onChecked(starred)
            },
            Color.Red
        )
    } else {
        Icon(
            Icons.Outlined.Star,
            "Starred",
            Modifier.clickable {
                // Same handler as the filled branch, so an outlined star that is tapped reports
                // true.
                starred = !starred
                onChecked(starred)
            },
            MaterialTheme.colorScheme.onSurface,
        )
    }
}

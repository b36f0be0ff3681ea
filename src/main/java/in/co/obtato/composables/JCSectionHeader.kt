/*
 * Draws a full-width heading row on the theme's primary container colour, with the heading text at
 * the start and a share icon button at the end that calls onShareClicked.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section heading with a share button at its end. */
@Composable
fun JCSectionHeader(heading: String, onShareClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width the button leaves, so the icon button keeps its
        // size and stays at the end even with a long heading.
        Text(
            text = heading,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleMedium
        )
        IconButton(onClick = onShareClicked) {
            // The tint matches the text colour, so the icon and the heading both read against the
            // primary container background.
            Icon(Icons.Filled.Share, contentDescription = "Share", tint = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}

/*
 * Lays out one full-width row: a bordered box with rounded corners, the title text at the start
 * and a JCSpinner at the end. The list, the starting index and the getSelection callback go to
 * JCSpinner unchanged, so selection is handled there.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun JCTitleSpinnerHorizontal(title: String, list: Array<String>, selectionIndex: Int = 0, getSelection: (Int, String) -> Unit) {

    // Modifier order matters here. The first background paints the 12dp outer margin, which has no
    // bottom margin. Clip, the second background and the 1dp primary-colored border then share one
    // 3dp rounded shape. The final padding insets the content 12dp inside the border.
    val modifier = Modifier.background(MaterialTheme.colorScheme.background).fillMaxWidth()
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
        .clip(RoundedCornerShape(3.dp))
        .background(MaterialTheme.colorScheme.background, shape = RoundedCornerShape(3.dp))
        .border(1.dp, SolidColor(MaterialTheme.colorScheme.primary), shape = RoundedCornerShape(3.dp))
        .padding(12.dp)

    Row (modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
        )

        // Weight 1f gives this spacer all the width left over after the title and the spinner, so
        // the spinner stays against the right edge for any title length.
        Spacer(modifier = Modifier.weight(1f))

        JCSpinner(list, selectionIndex, getSelection)
    }
}

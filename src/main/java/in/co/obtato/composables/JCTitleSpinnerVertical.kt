/*
 * Builds the same bordered, rounded, full-width box as the horizontal variant, but in a column, so
 * the title sits above the spinner instead of beside it. The list, the starting index and the
 * getSelection callback go to JCSpinner unchanged.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
fun JCTitleSpinnerVertical(title: String, list: Array<String>, selectionIndex: Int = 0, getSelection: (Int, String) -> Unit) {

    // This chain matches the horizontal variant step by step. The outer background fills the 12dp
    // margin, clip, inner background and border share a 3dp rounded shape, and the last padding
    // insets the content 12dp.
    val modifierLv1 = Modifier.background(MaterialTheme.colorScheme.background).fillMaxWidth()
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
        .clip(RoundedCornerShape(3.dp))
        .background(MaterialTheme.colorScheme.background, shape = RoundedCornerShape(3.dp))
        .border(1.dp, SolidColor(MaterialTheme.colorScheme.primary), shape = RoundedCornerShape(3.dp))
        .padding(12.dp)

    Column (modifier = modifierLv1, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
        )
        // fillMaxWidth stretches this row across the column, so Arrangement.End can push the
        // spinner to the right edge under the title. The 8dp top padding separates the spinner
        // from the title.
        Row (modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top){
            JCSpinner(list, selectionIndex, getSelection)
        }
    }
}

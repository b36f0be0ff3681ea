/*
 * Draws a bordered vertical list of radio options whose selection belongs to the caller. The
 * caller passes the chosen index in and gets clicks back through two callbacks. Nothing changes on
 * screen until the caller recomposes with a new selectionIndex. A tap on a row and a tap on its
 * button both report the option text first, then its index.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun JCRadioGroup(
    radioOptions: ArrayList<String>,
    selectionIndex: Int,
    getSelection : (selection : String) -> Unit,
    getSelectionIndex : (selectionIndex: Int) -> Unit
) {

    // This is the outer layer, with a 12dp margin on start, top and end and none at the bottom.
    // Because modifier2 extends this chain, the border is drawn inside that margin.
    val modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .fillMaxWidth().
        padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)

    // The clip, background and 1dp primary-coloured border share the same 3dp corner radius. The
    // trailing 6dp padding insets the rows from the border.
    val modifier2 = modifier.clip(RoundedCornerShape(3.dp))
        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(3.dp))
        .border(
            1.dp, brush = SolidColor(MaterialTheme.colorScheme.primary),
            shape = RoundedCornerShape(3.dp)
        ).padding(6.dp)


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier2
    ) {
        // An option shows as selected when its text equals the text at selectionIndex, so
        // duplicate strings all show as selected together. selectionIndex must lie in 0 until
        // radioOptions.size, and an empty list draws only the empty box.
        radioOptions.forEachIndexed { index ,item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        item == radioOptions[selectionIndex],
                        onClick = {
                            getSelection(item)
                            getSelectionIndex(index)
                        }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                    // The first two positional colour parameters make the button red when selected
                    // and dark grey otherwise.
                    RadioButton(
                        selected = item == radioOptions[selectionIndex],
                        modifier = Modifier.padding(2.dp),
                        onClick = {
                            getSelection(item)
                            getSelectionIndex(index)
                        },
                        enabled = true,
                        colors = RadioButtonDefaults.colors(Color.Red, Color.DarkGray),
                        interactionSource = remember {
                            // remember stores by call order, so each loop pass keeps its own
                            // interaction source across recompositions as long as the option count
                            // stays the same.
                            MutableInteractionSource()
                        })
                Text(
                    text = item,
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }
    }
}

/*
 * Renders a bordered vertical list of radio options and reports taps to the caller through three
 * callbacks. The selected option is held locally as text, seeded from preSelection, and re-seeded
 * whenever the caller later passes a different preSelection. If preSelection matches no option, no
 * button appears selected until the user taps one. Each tap updates the local state and then calls
 * getSelection, getSelectionIndex and getOptionSelected in that order.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun JCRadioGroupNoPreSelect(
    radioOptions: ArrayList<String>,
    preSelection: String,
    getSelection: (String) -> Unit,
    getSelectionIndex: (Int) -> Unit,
    getOptionSelected: (Boolean) -> Unit,
) {
    var currentSelection by remember { mutableStateOf(preSelection) }
    var currentIndex by remember { mutableIntStateOf(0) }

    // Reverts the local selection to preSelection whenever the caller passes a new one
    var lastPreSelection by remember { mutableStateOf(preSelection) }
    // This check runs during composition and compares against the last value seen, so a user tap
    // alone never triggers a reset. For example, if the caller changes preSelection from "Yes" to
    // "No", the next composition sets currentSelection to "No" and records "No", so the reset
    // happens once.
    val resetCurrentSelection = lastPreSelection != preSelection
    // A reset changes only the local state and fires none of the callbacks.
    if (resetCurrentSelection) { currentSelection = preSelection; lastPreSelection = preSelection }

    // The first padding leaves a 12dp margin on the start, top and end but none at the bottom. The
    // border is drawn with 12dp corners, and 6dp of inner padding separates it from the rows.
    Column(
        modifier =
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
            .clip(shape = RoundedCornerShape(3.dp))
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(3.dp),
            )
            .border(
                width = 1.dp,
                brush = SolidColor(MaterialTheme.colorScheme.primary),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(6.dp),
    ) {
        // Selection is matched by text, so duplicate option strings would all show as selected
        // together. The index reported is the option's position in radioOptions.
        radioOptions.forEachIndexed { index, text ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (text == currentSelection),
                        onClick = {
                            currentSelection = text
                            currentIndex = index
                            getSelection(text)
                            getSelectionIndex(index)
                            getOptionSelected(true)
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This onClick repeats the Row's handler, so tapping the circle or the row gives
                // the same callbacks. getOptionSelected only ever receives true here.
                RadioButton(
                    selected = (text == currentSelection),
                    onClick = {
                        currentSelection = text
                        currentIndex = index
                        getSelection(text)
                        getSelectionIndex(index)
                        getOptionSelected(true)
                    },
                    modifier = Modifier.padding(2.dp),
                    enabled = true,
                    colors =
                    RadioButtonDefaults.colors(
                        selectedColor = Color.Red,
                        unselectedColor = Color.DarkGray,
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                )
                // The label has no click handler of its own, but taps on it reach the selectable
                // Row.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 2.dp),
                )
            }
        }
    }
}

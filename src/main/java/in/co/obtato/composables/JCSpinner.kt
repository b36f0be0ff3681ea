/*
 * Shows a dropdown selector: a clickable row displays the chosen string with an arrow, and tapping
 * it opens a menu of every entry. The caller owns the selection, since picks are only reported
 * through getSelection and the row shows whatever selectionIndex it is given.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun JCSpinner(
    list: Array<String>, selectionIndex: Int, getSelection: (Int, String) -> Unit
) {

    // Only the open or closed state lives here, kept across recompositions.
    var expanded by remember { mutableStateOf(false) }

    Surface {
        Box(modifier = Modifier.wrapContentSize()) {
            // Toggles, so a second tap on the row closes the menu again.
            Row(modifier = Modifier.clickable { expanded = !expanded }.background(MaterialTheme.colorScheme.background)) {
                // selectionIndex must be within the array's bounds, so an empty list or an
                // out-of-range index fails here.
                Text(text = list[selectionIndex])
                Icon(Icons.Filled.ArrowDropDown, null)
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    // Indexes follow array order, so tapping the third entry closes the menu and
                    // reports (2, list[2]).
                    list.forEachIndexed { index, s ->
                        DropdownMenuItem(

                            text = { Text(s) },

                            onClick = {
                                expanded = false
                                getSelection(index,list[index])
                            },

                            contentPadding = PaddingValues(8.dp)
                        )

                    }
                }

            }
        }
    }
}

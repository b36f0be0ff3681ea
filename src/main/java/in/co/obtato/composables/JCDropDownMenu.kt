/*
 * Shows a read-only outlined field holding the current choice and, when tapped, a menu listing
 * each entry of menuArray. The caller owns selectedIndex, which decides the item shown; only the
 * open or closed state lives here.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A read-only field showing menuArray[selectedIndex]; picking an item reports its index and text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JCDropDownMenu(
    modifier: Modifier,
    label: String,
    menuArray: Array<String>,
    selectedIndex: Int,
    onItemSelected: (index: Int, item: String) -> Unit
) {
    // The open state survives recomposition but not a configuration change, because remember is
    // used rather than rememberSaveable.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)
    ) {
        OutlinedTextField(
            value = menuArray.getOrElse(selectedIndex) { "" },
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.menuAnchor().fillMaxWidth()
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            menuArray.forEachIndexed { index, item ->
                DropdownMenuItem(text = { Text(item) }, onClick = {
                    expanded = false
                    onItemSelected(index, item)
                })
            }
        }
    }
}

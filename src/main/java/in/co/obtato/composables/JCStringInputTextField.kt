/*
 * Renders a full-width, single-line outlined text field that holds its own text state and passes
 * every edit to the caller through getInput. The caller decides whether the input is valid: while
 * invalidInput is true, the field shows error styling with errorText below it; otherwise it shows
 * a fixed "Required*" hint.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun JCStringInputTextField(
    modifier: Modifier,
    labelText: String,
    placeHolderText: String,
    initialEntry: String = "",
    leadingIcon: @Composable (() -> Unit)?,
    invalidInput: Boolean,
    errorText: String,
    getInput: (String) -> Unit
) {

    // The remembered state takes initialEntry only on first composition, since remember has no
    // key, so later changes to initialEntry do not reset the text.
    val textState = remember {
        mutableStateOf(initialEntry)
    }

    // Keyed on getInput, so a new callback from the caller rebuilds the handler; the local state
    // is written first so the field redraws with the typed text.
    val onInputChanged = remember(getInput) {
        { newInput: String ->
            textState.value = newInput
            getInput(textState.value)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = textState.value,
            onValueChange = onInputChanged,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background
                )
                .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            label = { Text(labelText) },
            placeholder = { Text(placeHolderText) },
            leadingIcon = leadingIcon,
            supportingText = {
                if (invalidInput) {
                    // This text shares its error color with isError below, so both follow the same
                    // invalidInput flag.
                    Text(
                        text = errorText,
                        color = MaterialTheme.colorScheme.error
                    )
                } else {
                    Text(
                        text = "Required*",
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }
            },
            isError = invalidInput,
            singleLine = true,
        )
    }
}

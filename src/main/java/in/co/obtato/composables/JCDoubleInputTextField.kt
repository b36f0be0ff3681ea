/*
 * Renders a full-width, single-line outlined text field for numeric entry, with a label,
 * placeholder and prefix supplied by the caller. The text is fully controlled by the caller: the
 * field only shows `value` and passes each edit to `getInput`, so the caller must store that
 * string and pass it back as `value`. One flag, `invalidInput`, drives both the red error styling
 * and the choice of supporting text below the field.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * `KeyboardType.Number` only selects which soft keyboard appears and does not filter characters,
 * so `getInput` can still receive non-numeric text and should validate it.
 */
@Composable
fun JCDoubleInputTextField(
    modifier: Modifier,
    labelText: String,
    placeHolderText: String,
    value: String,
    prefix: String,
    invalidInput: Boolean,
    errorText: String,
    getInput: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the padding, so it also fills the 16dp margins on each
        // side.
        OutlinedTextField(
            value = value,
            onValueChange = { getInput(it) },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
                .padding(
                    start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp
                ),
            readOnly = false,
            label = {
                Text(text = labelText)
            },
            placeholder = {
                Text(text = placeHolderText)
            },
            prefix = {
                Text(text = prefix)
            },
            isError = invalidInput,
            supportingText = {
                if (invalidInput) {
                    // The error message appears only while `invalidInput` is true, matching the
                    // `isError` outline.
                    Text(text = errorText, color = MaterialTheme.colorScheme.error)
                } else {

                    // For valid input, the field shows a fixed "Required*" hint in the normal text
                    // colour.
                    Text(text = "Required*", color = MaterialTheme.colorScheme.onBackground)

                }

            },

            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
}

/*
 * Renders one calculator key as a Material 3 elevated button with a fixed red fill and dark
 * border, showing its label centered in a caller-chosen text color and passing clicks to the
 * caller's callback.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun M3CalculatorButton(
    keyValue: String,
    titleColorHex: String = "#ffffff",
    modifier: Modifier,
    onButtonPress: () -> Unit
){
    // The caller's modifier is extended rather than replaced, adding full width and 3.dp of space
    // around the button.
    val modifierButton = modifier.fillMaxWidth().padding(3.dp)
    val colors =  ButtonDefaults.buttonColors(
        containerColor = Color(android.graphics.Color.parseColor("#B62200"))
    )

    val border = BorderStroke(2.dp, Color(android.graphics.Color.parseColor("#520f00")))

    ElevatedButton(
        onClick = { onButtonPress() },
        modifier = modifierButton,
        colors = colors,
        border = border
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // titleColorHex goes through parseColor, which throws IllegalArgumentException on a
            // string it cannot parse.
            Text(text = keyValue, color = Color(android.graphics.Color.parseColor(titleColorHex)), fontSize = 16.sp)
        }
    }
}

/*
 * Draws a solid vertical bar that fills the parent's height, in a color given as a hex string,
 * with optional space on either side.
 */
package `in`.co.obtato.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun JCVerticalBar(hexColor: String, width: Dp, startPadding: Dp = 0.dp, endPadding : Dp = 0.dp){
    // Padding comes before width, so it sits outside the colored area: width 2.dp with 4.dp on
    // each side takes 10.dp but paints only the 2.dp strip.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = startPadding, end = endPadding)
            .width(width)
            .clip(RectangleShape)
            .background(Color(android.graphics.Color.parseColor(hexColor)))
    )
}

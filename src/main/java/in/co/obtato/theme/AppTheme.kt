/*
 * Supplies the app's Material 3 color scheme, choosing the dark or the light set from the system
 * setting each time AppTheme composes.
 */
package `in`.co.obtato.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Roles not listed here keep the defaults of lightColorScheme.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFFB62200),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFFFDAD2),
    onPrimaryContainer = Color(0xFF3D0600),
    inversePrimary = Color(0xFFFFB4A3),
    secondary = Color(0xFF8A5300),
    background = Color(0xFFFFF8F5),
    onBackground = Color(0xFF231916),
    surface = Color(0xFFFFF8F5),
    onSurface = Color(0xFF231916)
)

/**
 * The two sets swap primary and inversePrimary, and the light set's onBackground is this set's
 * background. Roles not listed keep the defaults of darkColorScheme.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFFFFB4A3),
    onPrimary = Color(0xFF621000),
    primaryContainer = Color(0xFF8A1900),
    onPrimaryContainer = Color(0xFFFFDAD2),
    inversePrimary = Color(0xFFB62200),
    secondary = Color(0xFFFFB86E),
    background = Color(0xFF231916),
    onBackground = Color(0xFFF1DFDA),
    surface = Color(0xFF231916),
    onSurface = Color(0xFFF1DFDA)
)

/** The app's Material 3 theme, dark when the system is. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read during composition, so a change of the system setting recomposes
    // with the other scheme.
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) DarkColors else LightColors, content = content)
}

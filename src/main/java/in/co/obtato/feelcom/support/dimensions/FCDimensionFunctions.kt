package `in`.co.obtato.feelcom.support.dimensions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import `in`.co.obtato.feelcom.mainframe.MainActivity
import kotlin.math.roundToInt

class FCDimensionFunctions (val activity: MainActivity) {
    //This Functions converts density independent pixels (dp) into pixels for the current display
    fun dpToPx(dp: Int): Int = (dp * activity.resources.displayMetrics.density).roundToInt()

    //This function returns Current ScreenWidth without the system bars
    fun getScreenWidth(activity: Activity): Int {

        // From R on, the width is the window bounds minus the left and right system-bar insets,
        // counted even while the bars are hidden.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            // Older releases use the display metrics width in pixels.
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        return width
    }

}

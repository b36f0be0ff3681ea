/*
 * Touch listener that gives key-press and key-release haptics and turns a finger lift into a
 * click.
 */
package `in`.co.obtato.feelcom.support.haptics

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

class HapticTouchListener: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            MotionEvent.ACTION_UP -> {
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                v?.performClick()
            }
        }
        // Returning true consumes every event, so performClick on ACTION_UP is what triggers the
        // view's click.
        return true
    }
}

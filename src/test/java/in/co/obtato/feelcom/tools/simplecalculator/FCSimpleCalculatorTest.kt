/*
 * Drives the Simple Calculator fragment through its key buttons and checks the input and message
 * views after each run of keys. open() starts a fresh MainActivity and reaches the fragment from
 * the drawer, and press(), input() and message() all work on that fragment, so open() must come
 * first in each test.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import android.widget.Button
import android.widget.TextView
import `in`.co.obtato.application.R
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FCSimpleCalculatorTest {

    private lateinit var calculator: FCSimpleCalculator

    private fun press(vararg keys: Int) = keys.forEach { calculator.requireView().findViewById<Button>(it).performClick() }
    private fun input() = calculator.requireView().findViewById<TextView>(R.id.inputView).text.toString()
    private fun message() = calculator.requireView().findViewById<TextView>(R.id.messageView).text.toString()

    private fun open() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Simple Calculator")
        // The cast needs the drawer row to have added the fragment under this tag.
        calculator = activity.supportFragmentManager.findFragmentByTag("FCSimpleCalculator") as FCSimpleCalculator
    }

    @Test
    fun theDrawerOpensACalculatorThatAddsChainsAndEquals() {
        open()
        press(R.id.sevenView, R.id.addView, R.id.eightView)
        assertEquals("7+8", input())
        // Pressing × settles 7+8 to 15 first, so the chain gives 15 × 2 = 30 rather than 23.
        press(R.id.multiplyView, R.id.twoView, R.id.equalToView)
        assertEquals("30", input())
        press(R.id.acView, R.id.oneView, R.id.twoView, R.id.threeView, R.id.fourView, R.id.fiveView, R.id.sixView, R.id.multiplyView,
            R.id.sixView, R.id.fiveView, R.id.fourView, R.id.threeView, R.id.twoView, R.id.oneView, R.id.equalToView)
        // 123456 × 654321 lies past the Int range and must show with no decimal part.
        assertEquals("80779853376", input())
    }

    @Test
    fun dividingByZeroIsRefusedAndOneDotIsAllowed() {
        open()
        press(R.id.nineView, R.id.divideView, R.id.zeroView, R.id.subtractView)
        assertEquals("Divide by Zero..!", message())
        press(R.id.acView)
        assertEquals("All Clear", message())
        press(R.id.oneView, R.id.dotView, R.id.fiveView, R.id.dotView)
        assertEquals("Only one dot..!!", message())
        assertEquals("1.5", input())
    }

    @Test
    fun clearEntryBackspaceAndMemoryWork() {
        open()
        press(R.id.fourView, R.id.twoView, R.id.memoryAddView)
        // Memory is shown as a double, and M+ leaves 42 in the input, so backspace then trims it
        // to 4.
        assertEquals("M:42.0", message())
        press(R.id.backSpaceView)
        assertEquals("4", input())
        press(R.id.subtractView, R.id.threeView, R.id.ceView)
        // CE drops only the 3 typed after the operator.
        assertEquals("4-", input())
        press(R.id.memoryRecallView, R.id.equalToView)
        // MR enters the stored 42, so 4 − 42 gives −38.
        assertEquals("-38", input())
    }

    @Test
    fun aNumberStartedWithTheDotKeepsItAndANegativeResultBacksAwayWhole() {
        open()
        press(R.id.dotView, R.id.fiveView, R.id.multiplyView, R.id.twoView, R.id.equalToView)
        // A leading dot reads as 0.5, and the whole result 1.0 shows as 1.
        assertEquals("1", input())
        press(R.id.acView, R.id.threeView, R.id.addView, R.id.dotView, R.id.fiveView, R.id.equalToView)
        assertEquals("3.5", input())
        press(R.id.acView, R.id.fiveView, R.id.subtractView, R.id.nineView, R.id.equalToView)
        assertEquals("-4", input())
        press(R.id.backSpaceView, R.id.memoryAddView)
        // Backspace clears the negative result whole, and M+ on the empty input adds nothing, so
        // memory then holds just 6.
        assertEquals("", input())
        press(R.id.sixView, R.id.memoryAddView)
        assertEquals("M:6.0", message())
    }
}

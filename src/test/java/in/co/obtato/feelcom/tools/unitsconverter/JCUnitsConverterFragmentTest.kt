/*
 * Drives the Compose Units Converter screen by its texts: types an amount, picks a unit and a
 * category, and waits for each expected result to appear.
 */
package `in`.co.obtato.feelcom.tools.unitsconverter

import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JCUnitsConverterFragmentTest {

    private fun shows(activity: `in`.co.obtato.feelcom.mainframe.MainActivity, text: String) {
        // Waits up to waitFor's limit, then asserts so that a miss lists every text shown.
        AppTesting.waitFor { text in AppTesting.composeTexts(activity) }
        assertTrue("expected $text in ${AppTesting.composeTexts(activity)}", text in AppTesting.composeTexts(activity))
    }

    @Test
    fun convertsTheAmountBetweenThePickedUnits() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Units Converter")
        assertEquals(JCUnitsConverterFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        shows(activity, "0.0")

        AppTesting.typeInto(activity, "Amount", "2")
        // 21.5278 is 2 × 10.7639 for the pair shown first.
        shows(activity, "21.5278")

        AppTesting.tapText(activity, "Square Foot")
        AppTesting.tapText(activity, "Square Inch")
        // The first tap on the shown unit must bring up the option tapped next; 3100.0062 is 2 ×
        // 1550.0031.
        shows(activity, "3100.0062")

        AppTesting.tapText(activity, "Area")
        AppTesting.tapText(activity, "Temperature")
        // 35.6 is 2 × 1.8 + 32, an offset rather than a plain multiple.
        shows(activity, "35.6")

        AppTesting.typeInto(activity, "Amount", "")
        shows(activity, "0.0")
    }
}

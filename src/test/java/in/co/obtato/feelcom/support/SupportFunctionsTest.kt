/*
 * Robolectric tests of small helpers. The string helpers join, repeat and clean text and parse
 * numbers, as used to build insert queries. The time helpers turn date parts into epoch millis and
 * back, and format millis as a date and as a 12-hour time. The email check rejects an address with
 * nothing after the at sign and the empty string.
 */
package `in`.co.obtato.feelcom.support

import `in`.co.obtato.feelcom.support.string.FCStringFunctions
import `in`.co.obtato.feelcom.support.time.FCTimeFunctions
import `in`.co.obtato.feelcom.support.validation.FCValidationFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportFunctionsTest {

    @Test
    fun stringFunctionsBuildTheInsertQueryPartsAndParseNumbers() {
        // The line break turns into a single space.
        assertEquals("Buy Pro Version", FCStringFunctions.removeNewLine("Buy Pro\nVersion"))
        assertEquals("a,b,c", FCStringFunctions.stringArrayToString(arrayOf("a", "b", "c"), ','))
        // Three '?' marks joined by commas, the shape of a parameter list for an INSERT with three
        // columns.
        assertEquals("?,?,?", FCStringFunctions.stringOfChars('?', ',', 3))
        // Surrounding spaces are trimmed before parsing, while trailing letters or an empty string
        // give 0.0 rather than an error.
        assertEquals(10.7639, FCStringFunctions.fcParseDouble(" 10.7639 "), 0.0)
        assertEquals(0.0, FCStringFunctions.fcParseDouble("12a"), 0.0)
        assertEquals(0.0, FCStringFunctions.fcParseDouble(""), 0.0)
    }

    @Test
    fun timeComponentsComeBackFromTheMillisTheyMake() {
        // The month is zero-based as in java.util.Calendar: 6 is July, which the date text below
        // shows as "Jul".
        val millis = FCTimeFunctions.getTimeInMillis(2022, 6, 25, 21, 5)
        val parts = FCTimeFunctions.millisToTimeComponents(millis)
        assertEquals(listOf(2022, 6, 25, 21, 5), listOf(parts.year, parts.month, parts.dayOfMonth, parts.hourOfDay, parts.minute))
        assertEquals("25 Jul 2022", FCTimeFunctions.convertLongToDate(millis))
        // 21:05 is shown as 09:05 PM.
        assertEquals("09:05 PM", FCTimeFunctions.convertLongToTime(millis))
    }

    @Test
    fun emailsNeedAnAddressAndADomain() {
        assertTrue(FCValidationFunctions.isValidEmail("reader@mail.example"))
        assertFalse(FCValidationFunctions.isValidEmail("reader@"))
        assertFalse(FCValidationFunctions.isValidEmail(""))
    }
}

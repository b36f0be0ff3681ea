/*
 * Robolectric tests that open the aarti pages from the main screen and step through them with the
 * Compose buttons under the WebView. Each page is checked through the HTML last loaded into the
 * WebView, the number and page name in JCAartiStatics, and the button labels on screen.
 */
package `in`.co.obtato.feelcom.content.aarti

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JCAartiFragmentTest {

    @Test
    fun tappingGanapatiOpensTheAartisAndTheButtonsMoveThroughThem() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tap(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        assertEquals(JCAartiFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)

        val page = { shadowOf(activity.webview!!).lastLoadDataWithBaseURL }
        // Pages load as HTML text with the app's html asset folder as the base, so relative links
        // such as the stylesheet resolve there.
        assertEquals("file:///android_asset/html/", page().baseUrl)
        assertTrue(page().data.startsWith("<html><head><link href='style.css'"))
        assertTrue(page().data.contains("<h1>गणपतीची आरती</h1>"))
        assertTrue(AppTesting.composeTexts(activity).containsAll(listOf("आरंभ", "पुढील आरती")))

        AppTesting.tapText(activity, "पुढील आरती")
        assertTrue(page().data.contains("<h1>शंकराची आरती</h1>"))
        // One forward tap moves from the first aarti to number 2, and its page file and toolbar
        // title follow.
        assertEquals(2, JCAartiStatics.currentAartiNumber)
        assertEquals("aarti2.html", JCAartiStatics.aartiPageName)
        assertEquals("शंकराची आरती", activity.toolbar.title)
        assertTrue(AppTesting.composeTexts(activity).containsAll(listOf("मागील आरती", "पुढील आरती")))

        AppTesting.tapText(activity, "मागील आरती")
        assertTrue(page().data.contains("<h1>गणपतीची आरती</h1>"))
        AppTesting.tapText(activity, "आरंभ")
        assertEquals(1, JCAartiStatics.currentAartiNumber)
    }

    @Test
    fun theLastAartiEndsTheRow() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tap(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        // Eight forward taps from aarti 1 reach number 9, the last, where the end label replaces
        // the forward one.
        repeat(8) { AppTesting.tapText(activity, "पुढील आरती") }
        assertTrue(shadowOf(activity.webview!!).lastLoadDataWithBaseURL.data.contains("<h1>मंत्र पुष्पांजली</h1>"))
        AppTesting.tapText(activity, "शेवट")
        // Tapping the end label leaves the number at 9.
        assertEquals(9, JCAartiStatics.currentAartiNumber)
        assertTrue(AppTesting.composeTexts(activity).containsAll(listOf("मागील आरती", "शेवट")))
    }
}

/*
 * Robolectric tests of how MainActivity answers options-menu taps and Back presses. On the main
 * screen, the first Back shows a toast and the second finishes the activity, which depends on the
 * shared FCMainData.backpressCount. On any other screen, Back first steps a WebView's history if
 * it can go back, then returns to the main fragment without finishing.
 */
package `in`.co.obtato.feelcom.mainframe

import android.content.Intent
import android.webkit.WebView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.content.aarti.MASMainFragment
import `in`.co.obtato.feelcom.tools.search.FCSiteSearchBoxFragment
import `in`.co.obtato.marketing.AppGalleryFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The options menu and the Back button, as MainActivity handles them. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * The free menu shows three items; rate and share start activities, and More Apps swaps in the
     * gallery.
     */
    @Test
    fun theFreeOptionsMenuOpensTheGalleryRatesAndShares() {
        // backpressCount is shared static state, so Back presses from an earlier test in the same
        // process are cleared before the activity starts.
        FCMainData.backpressCount = 0
        val activity = AppTesting.startMainActivity()
        val menu = activity.toolbar.menu
        // Items are read by position, so both their order and their titles are checked.
        assertEquals(listOf("More Apps", "Rate", "Share"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        shadowOf(activity).clickMenuItem(R.id.menu_item_rate)
        assertEquals("market://details?id=in.co.obtato.ganeshaarti", shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_item_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity).clickMenuItem(R.id.menu_item_apps)
        repeat(10) { AppTesting.step() }
        assertEquals(AppGalleryFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)

        // The gallery loads its list and then stays put, so Back leaves it for good.
        activity.onBackPressedDispatcher.onBackPressed()
        // Twenty steps, more than elsewhere, to let the gallery finish loading and the swap back
        // to the main screen run.
        repeat(20) { AppTesting.step() }
        assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertEquals("Marathi Aarti Sangrah", activity.toolbar.title)
        activity.onBackPressedDispatcher.onBackPressed()
        // This is the first Back on the main screen, so it only warns and doesn't finish.
        assertEquals(activity.getString(R.string.again_press_back_button), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Two presses in a row: the first shows the toast and leaves the activity running, the second
     * finishes it.
     */
    @Test
    fun backOnTheMainScreenAsksOnceThenCloses() {
        val activity = AppTesting.startMainActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.again_press_back_button), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * The WebView is planted by hand through activity.webview; the activity consults it before
     * leaving the screen.
     */
    @Test
    fun backElsewhereGoesToTheParentScreenAfterTheWebViewsHistory() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Site Search")
        assertEquals(FCSiteSearchBoxFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)

        val webView = WebView(activity)
        // With history available, Back calls goBack once and the search screen stays.
        shadowOf(webView).setCanGoBack(true)
        activity.webview = webView
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(FCSiteSearchBoxFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)

        // With no history left, Back leaves the search screen for the main one and the activity
        // stays open.
        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(10) { AppTesting.step() }
        assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertFalse(activity.isFinishing)
    }
}

/*
 * Robolectric tests of deep links given to MainActivity as VIEW intents. A bare site address hands
 * off to the blog in another activity. A known content path shows its name as a toast and opens
 * that screen. Pro-only paths and unknown paths are refused with a toast.
 */
package `in`.co.obtato.feelcom.support.deeplinks

import android.content.Intent
import android.net.Uri
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.unitsconverter.JCUnitsConverterFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FCDeepLinkFunctionsTest {

    /**
     * Starts MainActivity as if the link had been opened from outside the app.
     */
    private fun open(link: String): MainActivity = AppTesting.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * Waits until the toast has been shown and then asserts it, so a toast that never appears
     * fails the test instead of hanging it.
     */
    private fun toasts(text: String) {
        AppTesting.waitFor { ShadowToast.showedToast(text) }
        assertTrue(ShadowToast.showedToast(text))
    }

    @Test
    fun theSiteAddressOpensTheBlogAndAContentLinkOpensItsScreen() {
        val blog = open("https://www.contents-site.example")
        // The bare address starts an activity for AppConstants.blogUrl.
        assertEquals(AppConstants.blogUrl, shadowOf(blog).nextStartedActivity.dataString)

        val converter = open("https://www.contents-site.example/units-converter")
        toasts("Units Converter")
        // The screen is swapped in after the toast, so the test waits for it before checking its
        // class.
        AppTesting.waitFor { AppTesting.currentFragment(converter) is JCUnitsConverterFragment }
        assertEquals(JCUnitsConverterFragment::class.java, AppTesting.currentFragment(converter)!!.javaClass)
    }

    @Test
    fun proContentAndUnknownLinksAreRefused() {
        // The More Apps path is pro-only, so the free edition refuses it with a toast.
        open("https://www.contents-site.example/more-apps")
        toasts("Pro Content. Please buy pro version.")
        open("https://www.contents-site.example/no-such-page")
        toasts("Content not found in this app.")
    }
}

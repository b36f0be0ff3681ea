/*
 * Robolectric tests that tap drawer rows and menu text in a started MainActivity, then check the
 * intent each tap launches or the fragment it shows. The shared FreePaid.proVersion flag picks the
 * free or the paid edition and is reset after every test.
 */
package `in`.co.obtato.application

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackFragment
import `in`.co.obtato.feelcom.tools.freepaid.JCBuyProFragment
import `in`.co.obtato.feelcom.tools.freepaid.JCProThanksFragment
import `in`.co.obtato.feelcom.tools.simplecalculator.FCSimpleCalculator
import `in`.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment
import `in`.co.obtato.feelcom.content.aarti.MASMainFragment
import `in`.co.obtato.marketing.AppGalleryFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerAndFrontMenuTest {
    /**
     * The paid edition's store page, expected from Buy Pro Version, from Support Developer and
     * from the buy button of the free edition's pro screen.
     */
    private val paidStorePage = "market://details?id=in.co.obtato.ganeshaarti.paid"

    @After
    fun freeEdition() {
        FreePaid.proVersion = false
    }

    /**
     * Each call takes the next recorded started intent off Robolectric's queue, so the launches
     * are read once each, in order.
     */
    private fun started(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Throws a null pointer error when no fragment is current.
     */
    private fun shown(activity: MainActivity) = AppTesting.currentFragment(activity)!!.javaClass

    @Test
    fun shareOffersTheStoreAddressInAChooser() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Share This App")
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in its EXTRA_INTENT extra.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=in.co.obtato.ganeshaarti"))
    }

    @Test
    fun rateOpensTheStoreAppOrElseTheStoreWebPage() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Rate This App")
        // With activity checks off, Robolectric records the store-app intent even though nothing
        // resolves it.
        assertEquals("market://details?id=in.co.obtato.ganeshaarti", started(activity).dataString)

        // Registers an activity that handles https VIEW intents, so the web page can resolve.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // With checks on, starting an intent that no activity resolves throws, so the second tap
        // falls back to the store's https page.
        shadowOf(activity.application).checkActivities(true)
        AppTesting.tapDrawerRow(activity, "Rate This App")
        assertEquals("https://play.google.com/store/apps/details?id=in.co.obtato.ganeshaarti", started(activity).dataString)
    }

    @Test
    fun buyAndSupportOpenThePaidAppsStorePageAndTheBlogOpensInTheBrowser() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Buy Pro Version")
        assertEquals(paidStorePage, started(activity).dataString)
        AppTesting.tapDrawerRow(activity, "Support Developer")
        assertEquals(paidStorePage, started(activity).dataString)
        AppTesting.tapDrawerRow(activity, "The Blog")
        val blog = started(activity)
        assertEquals(Intent.ACTION_VIEW, blog.action)
        assertEquals(AppConstants.blogUrl, blog.dataString)
    }

    @Test
    fun toolRowsOpenTheirScreens() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Task Manager")
        assertEquals(FCPendingTasksFragment::class.java, shown(activity))
        AppTesting.tapDrawerRow(activity, "Feedback")
        assertEquals(JCFeedBackFragment::class.java, shown(activity))
        AppTesting.tapDrawerRow(activity, "Simple Calculator")
        // The calculator is found by its fragment tag rather than as the current fragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FCSimpleCalculator") is FCSimpleCalculator)
    }

    @Test
    fun aProRowInTheFreeEditionOffersThePaidApp() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "More Apps")
        assertEquals(JCBuyProFragment::class.java, shown(activity))
        AppTesting.tapText(activity, "Buy Paid Version.")
        assertEquals(paidStorePage, started(activity).dataString)
        AppTesting.tapText(activity, "Cancel.")
        // Cancel returns to the main MASMainFragment screen.
        assertEquals(MASMainFragment::class.java, shown(activity))
    }

    @Test
    fun thePaidEditionThanksItsBuyerAndLinksTheGallery() {
        // Set before the activity starts, so the drawer is built for the paid edition and shows
        // the You Are Pro row.
        FreePaid.proVersion = true
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "You Are Pro")
        assertEquals(JCProThanksFragment::class.java, shown(activity))
        AppTesting.tapText(activity, "More apps from the developer.")
        assertEquals(AppGalleryFragment::class.java, shown(activity))
    }
}

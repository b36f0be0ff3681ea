/*
 * Robolectric tests of FCRemoteConfig.setRemoteConfiguration, which shows or hides a message view
 * and an update view from remote values. With the free viewable flag on, a message and a newer
 * latest version, both views appear, and the update view links to the store page. With no values
 * set, both stay hidden. MessageButtonClicker opens its address only while
 * FCRemoteConfigData.messageClickable is true.
 */
package `in`.co.obtato.feelcom.support.remoteconfig

import android.content.Intent
import android.view.View
import android.widget.TextView
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FCRemoteConfigTest {

    @Test
    fun theFreeEditionShowsTheMessageAndANewerVersionOffersTheUpdate() {
        val activity = AppTesting.startMainActivity()
        // MainActivity logs under its own tag that it is checking for updates as it starts.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg == "Checking for updates" })
        val config = activity.mFCRemoteConfig
        // Local defaults stand in for fetched values: free viewing on, a message, and a latest
        // version of "5".
        val defaults = config.mFirebaseRemoteConfig.setDefaultsAsync(
            mapOf<String, Any>("masapp_free_viewable" to true, "masapp_message" to "Festival greetings", "masapp_latest_version" to "5"))
        // Setting defaults is asynchronous, so the test waits for the task before applying them.
        AppTesting.waitFor { defaults.isComplete }
        val message = TextView(activity).apply { visibility = View.GONE }
        val update = TextView(activity).apply { visibility = View.GONE }
        config.setRemoteConfiguration(activity, message, update)
        // Views change after the config work completes, so the test waits on the update view
        // before checking both.
        AppTesting.waitFor { update.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Festival greetings", message.text.toString())
        // The update view links to the free app's store page.
        update.performClick()
        assertEquals("market://details?id=in.co.obtato.ganeshaarti", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theDefaultsHideTheUpdateAndTheMessageOpensItsLinkOnlyWhenClickable() {
        val activity = AppTesting.startMainActivity()
        val message = TextView(activity).apply { visibility = View.GONE }
        val update = TextView(activity).apply { visibility = View.VISIBLE }
        activity.mFCRemoteConfig.setRemoteConfiguration(activity, message, update)
        AppTesting.waitFor { update.visibility == View.GONE }
        assertEquals(View.GONE, update.visibility)
        assertEquals(View.GONE, message.visibility)

        // messageClickable is a shared static flag: false makes a click start nothing, and true
        // makes it open the address with ACTION_VIEW.
        FCRemoteConfigData.messageClickable = false
        MessageButtonClicker(activity, "Festival", "https://www.blog-site.example/festival").onClick(message)
        assertNull(shadowOf(activity).nextStartedActivity)
        FCRemoteConfigData.messageClickable = true
        MessageButtonClicker(activity, "Festival", "https://www.blog-site.example/festival").onClick(message)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.blog-site.example/festival", opened.dataString)
        // Put back to false so later tests in the same process start from the default.
        FCRemoteConfigData.messageClickable = false
    }
}

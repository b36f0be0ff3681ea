/*
 * Checks the app gallery opened from the options menu and the refresh of its table from the local
 * server that ServerTesting runs. The tall screen qualifier gives the gallery room for all its
 * rows at once. Texts are read from the Compose tree through AppTesting, and each test waits for a
 * named app to appear before checking.
 */
package `in`.co.obtato.marketing

import android.content.Intent
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.database.DatabaseHandler
import `in`.co.obtato.testing.AppTesting
import `in`.co.obtato.testing.ServerTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AppGalleryFragmentTest {

    @Test
    fun showsTheBundledAppsWithAButtonForEachStoreLink() {
        val activity = AppTesting.startMainActivity()
        shadowOf(activity).clickMenuItem(R.id.menu_item_apps)
        AppTesting.waitFor { "Units Converter" in AppTesting.composeTexts(activity) }
        val texts = AppTesting.composeTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("More Apps From Developer", "मराठी आरती संग्रह", "Units Converter")))
        // Each store link gets one button, so each button label appears exactly once.
        assertEquals(1, texts.count { it == "iOS Paid App" })
        assertEquals(1, texts.count { it == "Android Paid App" })
        assertEquals(1, texts.count { it == "Android Free app" })

        AppTesting.tapText(activity, "iOS Paid App")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The tap starts a view intent carrying the app's store link.
        assertEquals("https://apps.apple.com/app/id0000000000", opened.dataString)
    }

    @Test
    fun aTableUpdateWhileTheGalleryIsOpenReloadsIt() {
        val activity = AppTesting.startMainActivity()
        // The first toast marks the end of the refresh the start runs; with no server it fails, so
        // the gallery holds only the bundled rows.
        AppTesting.waitFor { ShadowToast.getTextOfLatestToast() != null }
        shadowOf(activity).clickMenuItem(R.id.menu_item_apps)
        AppTesting.waitFor { "Units Converter" in AppTesting.composeTexts(activity) }
        assertFalse("Daily Tasks" in AppTesting.composeTexts(activity))
        ServerTesting().use {
            FCMarketingFunctions(activity).updateAppGalleryTable()
            // The table update must reload the open gallery without reopening it.
            AppTesting.waitFor { "Daily Tasks" in AppTesting.composeTexts(activity) }
        }
        assertTrue(AppTesting.composeTexts(activity).toString(), "Daily Tasks" in AppTesting.composeTexts(activity))
    }

    @Test
    fun theStartRefreshesTheGalleryTableFromTheServer() {
        // The server runs before the activity starts, so the start's own refresh reaches it; the
        // server is closed after the block.
        ServerTesting().use {
            val activity = AppTesting.startMainActivity()
            AppTesting.waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Database Successfully Updated !", ShadowToast.getTextOfLatestToast())
            val db = DatabaseHandler(activity, "gas_common_01.sqlite", 1).openDataBase()
            val names = db.rawQuery("SELECT app_name FROM app_gallery", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
            db.close()
            // The rows come back in table order: the two bundled apps, then the one from the
            // server.
            assertEquals(listOf("मराठी आरती संग्रह", "Units Converter", "Daily Tasks"), names)
        }
    }
}

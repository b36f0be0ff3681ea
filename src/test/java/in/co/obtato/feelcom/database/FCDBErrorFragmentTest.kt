/*
 * Robolectric test of the screen shown when the stored menu database can't be read. It plants an
 * unreadable file under the database name and records it as already copied. It then starts
 * MainActivity and checks that FCDBErrorFragment is shown with its title and animated image. Last
 * it drives the three buttons: the store page, exiting, and feedback.
 */
package `in`.co.obtato.feelcom.database

import android.graphics.drawable.AnimatedVectorDrawable
import android.widget.Button
import android.widget.ImageView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCDBErrorFragmentTest {

    @Test
    fun anUnreadableMenuShowsTheErrorScreenWithItsThreeWaysOut() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("gas_common_01.sqlite")
        file.parentFile!!.mkdirs()
        // Plain text, not SQLite, so opening it as a database fails.
        file.writeText("not a database")
        // Stores version 1 for this name in the fc_databases preferences, so startup takes the
        // broken file as the current copy and opens it instead of copying the asset over it.
        context.getSharedPreferences("fc_databases", 0).edit().putInt("gas_common_01.sqlite", 1).commit()

        val activity = AppTesting.startMainActivity()
        assertEquals(FCDBErrorFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertEquals("Database Error", activity.toolbar.title)
        val image = activity.findViewById<ImageView>(R.id.databaseErrorAnimationView)
        assertTrue(image.background is AnimatedVectorDrawable)

        // Each button is checked in turn: the first starts a view of the app's store page, the
        // second finishes the activity, and the third swaps in the feedback screen.
        activity.findViewById<Button>(R.id.locate_app_button).performClick()
        assertEquals("market://details?id=in.co.obtato.ganeshaarti", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<Button>(R.id.exit_app_button).performClick()
        assertTrue(activity.isFinishing)
        activity.findViewById<Button>(R.id.feedback_button).performClick()
        // Ten main-looper steps give the fragment transaction time to run before the current
        // fragment is read.
        repeat(10) { AppTesting.step() }
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }
}

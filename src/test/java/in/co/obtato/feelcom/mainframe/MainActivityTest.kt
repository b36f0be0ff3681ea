/*
 * Robolectric test of MainActivity's first screen. It checks the toolbar title and the Compose
 * heading, then reads every drawer row by title. Last it checks which rows show the Pro crown in
 * this edition.
 */
package `in`.co.obtato.feelcom.mainframe

import android.view.View
import `in`.co.obtato.application.R
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsWithToolbarComposeHeadingAndTheFreeDrawerMenu() {
        val activity = AppTesting.startMainActivity()
        assertEquals("Marathi Aarti Sangrah", activity.toolbar.title)
        assertTrue(AppTesting.composeTexts(activity).contains("|| आरती संग्रह ||"))

        // Drawer rows keyed by title in display order, each mapped to its row view.
        val rows = AppTesting.drawerRows(activity)
        val titles = rows.keys.toList()
        // Titles of the rows whose crown view is VISIBLE.
        val crowned = rows.filterValues { it.findViewById<View>(R.id.pro_crown).visibility == View.VISIBLE }.keys.toList()
        assertEquals(
            listOf("Units Converter", "Simple Calculator", "Task Manager", "Site Search", "Feedback", "More Apps",
                "Buy or Watch", "Few More Things", "Share This App", "Rate This App", "Buy Pro Version",
                "Support Developer", "The Blog", "Social Media"),
            titles
        )
        // Of all fourteen rows, only "More Apps" wears the crown.
        assertEquals(listOf("More Apps"), crowned)
    }
}

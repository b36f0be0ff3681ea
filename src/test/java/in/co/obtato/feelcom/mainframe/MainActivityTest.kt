package `in`.co.obtato.feelcom.mainframe

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

        val list = activity.findViewById<RecyclerView>(R.id.drawer_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        AppTesting.step()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.drawer_item_title).text.toString() }
        val crowned = rows.filter { it.findViewById<View>(R.id.pro_crown).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.drawer_item_title).text.toString() }
        assertEquals(
            listOf("Units Converter", "Simple Calculator", "Task Manager", "Site Search", "Feedback", "More Apps",
                "Buy or Watch", "Few More Things", "Share This App", "Rate This App", "Buy Pro Version",
                "Support Developer", "The Blog", "Social Media"),
            titles
        )
        assertEquals(listOf("More Apps"), crowned)
    }
}

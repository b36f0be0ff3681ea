/*
 * Robolectric tests of site search. A term typed into the search box opens the result screen,
 * which lists each content whose detail contains the term. Tapping a row opens that content. When
 * nothing matches, a message view is shown instead.
 */
package `in`.co.obtato.feelcom.tools.search

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.content.aarti.JCAartiFragment
import `in`.co.obtato.feelcom.content.aarti.JCAartiStatics
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCSiteSearchResultFragmentTest {

    /** Opens Site Search from the drawer, types term in its box and searches. */
    private fun search(term: String): MainActivity {
        // Starts the app, opens the search box from the drawer and checks that the box screen is
        // shown.
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Site Search")
        assertEquals(FCSiteSearchBoxFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        activity.findViewById<EditText>(R.id.searchView).setText(term)
        activity.findViewById<Button>(R.id.searchButton).performClick()
        // Steps let the swap to the result screen finish before its class is checked.
        repeat(10) { AppTesting.step() }
        assertEquals(FCSiteSearchResultFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        return activity
    }

    @Test
    fun listsTheContentsWhoseDetailHoldsTheTypedTermAndOpensThem() {
        val activity = search("शंकर")
        val list = activity.findViewById<ListView>(R.id.title_list_view)
        // The list adapter is set once the search completes, so the test waits for it.
        AppTesting.waitFor { list.adapter != null }
        // Only one content detail contains the term.
        assertEquals(1, list.adapter.count)
        val row = list.adapter.getView(0, null, FrameLayout(activity))
        // The title row prefixes the content type, and the detail row adds the content's number,
        // here 2.
        assertEquals("Aarti : शंकराची आरती", row.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("Aarti 2: शंकराची आरती", row.findViewById<TextView>(R.id.detailView).text.toString())

        // Tapping the row opens JCAartiFragment and sets JCAartiStatics.currentAartiNumber to the
        // number shown in the detail.
        shadowOf(list).performItemClick(0)
        repeat(10) { AppTesting.step() }
        assertEquals(JCAartiFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertEquals(2, JCAartiStatics.currentAartiNumber)
    }

    @Test
    fun noMatchSaysSo() {
        val activity = search("no such words")
        val message = activity.findViewById<View>(R.id.no_records_found)
        // The no-records message is shown only once the search has finished, so the test waits for
        // it to become VISIBLE.
        AppTesting.waitFor { message.visibility == View.VISIBLE }
        assertEquals("No matching records found.", (message as TextView).text.toString())
    }
}

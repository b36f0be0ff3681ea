/*
 * Robolectric tests of the feedback form against a local test server from ServerTesting. Name and
 * email are saved as preferences first, so the form opens with them filled in. A valid send is
 * written to the server's messages file and thanked, while bad fields are marked and nothing is
 * sent. A failed request and a lack of internet each show their own dialog. Confirming the failure
 * dialog stores the typed details and keeps the form open.
 */
package `in`.co.obtato.feelcom.tools.feedback

import `in`.co.obtato.feelcom.content.aarti.MASMainFragment
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.preferences.FCPreferencesFunctions
import `in`.co.obtato.testing.AppTesting
import `in`.co.obtato.testing.ServerTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class JCFeedBackFragmentTest {

    /**
     * Preferences are saved before the drawer row is tapped, because the form reads them when it
     * opens.
     */
    private fun openForm(name: String, email: String): MainActivity {
        val activity = AppTesting.startMainActivity()
        FCPreferencesFunctions(activity).saveStringPreference("user_name", name)
        FCPreferencesFunctions(activity).saveStringPreference("user_email", email)
        AppTesting.tapDrawerRow(activity, "Feedback")
        return activity
    }

    /**
     * Waits for the dialog title to appear among the Compose texts, then asserts it and prints
     * every text if it is missing.
     */
    private fun showsDialog(activity: MainActivity, title: String) {
        AppTesting.waitFor { title in AppTesting.composeTexts(activity) }
        assertTrue(AppTesting.composeTexts(activity).toString(), title in AppTesting.composeTexts(activity))
    }

    @Test
    fun sendsTheFormToTheServerAndThanksTheUser() {
        // The internet switch is set before the server starts; use closes the server when the
        // block ends.
        ServerTesting.setInternet(true)
        ServerTesting().use { server ->
            val activity = openForm("Asha Patil", "asha@mail.example")
            // The prefilled fields come up after the form opens, so the test waits for the saved
            // name.
            AppTesting.waitFor { "Asha Patil" in AppTesting.composeTexts(activity) }
            val shown = AppTesting.composeTexts(activity)
            assertTrue(shown.toString() + " " + AppTesting.currentFragment(activity), shown.containsAll(listOf("Asha Patil", "asha@mail.example")))
            AppTesting.typeInto(activity, "Feedback", "The aartis are lovely.")
            AppTesting.tapText(activity, "Send")
            showsDialog(activity, "Thank you.")
            // The server's messages file keeps each submitted field as "name: value".
            val kept = Files.readString(server.messages)
            assertTrue(kept, kept.contains("feelcom_full_name: Asha Patil") && kept.contains("feelcom_message: The aartis are lovely."))

            // OK on the thank-you dialog returns to the main screen.
            AppTesting.tapText(activity, "OK")
            assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        }
    }

    @Test
    fun marksEachBadFieldAndSendsNothing() {
        ServerTesting.setInternet(true)
        ServerTesting().use { server ->
            val activity = openForm("Asha", "asha@mail.example")
            // First send with empty feedback: exactly one field shows the minimum-length error.
            AppTesting.tapText(activity, "Send")
            assertEquals(listOf("Minimum 2 Characters Required."), AppTesting.composeTexts(activity).filter { it.startsWith("Minimum") })
            AppTesting.typeInto(activity, "Name", "As")
            AppTesting.typeInto(activity, "Email", "asha@")
            AppTesting.tapText(activity, "Send")
            val texts = AppTesting.composeTexts(activity)
            // After the name and a domainless email are typed, two fields show the length error
            // and the email field shows its own error.
            assertEquals(2, texts.count { it == "Minimum 2 Characters Required." })
            assertTrue(texts.contains("Invalid Email ID"))
            // Nothing reached the server: its messages file is absent or empty.
            assertFalse(Files.exists(server.messages) && Files.size(server.messages) > 0)

            // The form is reopened and then left with Cancel, which also returns to the main
            // screen.
            AppTesting.tapDrawerRow(activity, "Feedback")
            AppTesting.tapText(activity, "Cancel")
            assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        }
    }

    @Test
    fun aFailedRequestAndNoInternetShowTheirDialogsAndConfirmingStoresTheDetails() {
        ServerTesting.setInternet(true)
        ServerTesting().use { server ->
        server.server.stop()
        val activity = openForm("Asha", "asha@mail.example")
        AppTesting.typeInto(activity, "Name", "Asha Patil")
        AppTesting.typeInto(activity, "Feedback", "Hello there.")
        AppTesting.tapText(activity, "Send")
        showsDialog(activity, "Error Occurred")
        AppTesting.tapText(activity, "OK")
        // Confirming the failure dialog saves the edited name and keeps the feedback form on
        // screen.
        assertEquals("Asha Patil", FCPreferencesFunctions(activity).getStringPreference("user_name", ""))
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)

        // With internet switched off, sending shows a different dialog whose text starts with the
        // no-connection message.
        ServerTesting.setInternet(false)
        AppTesting.tapText(activity, "Send")
        showsDialog(activity, "Error !")
        assertTrue(AppTesting.composeTexts(activity).any { it.startsWith("Internet connection not available.") })
        }
    }
}

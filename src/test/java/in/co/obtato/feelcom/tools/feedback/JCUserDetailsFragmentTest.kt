/*
 * Robolectric tests of the user details screen, opened by tapping the drawer's profile image.
 * Saving stores name and email as preferences and greets the user in the drawer. The picture
 * control asks for valid details first and then starts the camera. A camera result without image
 * data saves nothing, while a bitmap in "data" is written to user_profile.jpg and shown in the
 * drawer.
 */
package `in`.co.obtato.feelcom.tools.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.hdodenhof.circleimageview.CircleImageView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.preferences.FCPreferencesFunctions
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JCUserDetailsFragmentTest {

    /**
     * Opens the details screen from the drawer's profile image and checks that it is the current
     * fragment.
     */
    private fun open(): MainActivity {
        val activity = AppTesting.startMainActivity()
        activity.findViewById<CircleImageView>(R.id.drawer_profile_image).performClick()
        repeat(10) { AppTesting.step() }
        assertEquals(JCUserDetailsFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        return activity
    }

    /**
     * The picture is found as the node whose content description is a single empty string and
     * which isn't an editable field; the text fields hold EditableText.
     */
    private fun tapPicture(activity: MainActivity) =
        AppTesting.tap(activity) {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                it.config.getOrNull(SemanticsProperties.EditableText) == null
        }

    @Test
    fun savesTheDetailsAndGreetsTheUserInTheDrawer() {
        val activity = open()
        AppTesting.typeInto(activity, "Name", "Asha Patil")
        AppTesting.typeInto(activity, "Email", "asha@mail.example")
        AppTesting.tapText(activity, "Save")
        // Save writes both preferences and updates the drawer's greeting.
        assertEquals("Asha Patil", FCPreferencesFunctions(activity).getStringPreference("user_name", ""))
        assertEquals("asha@mail.example", FCPreferencesFunctions(activity).getStringPreference("user_email", ""))
        assertEquals("Welcome Asha Patil..!", activity.findViewById<TextView>(R.id.drawer_username_view).text.toString())
        assertTrue(AppTesting.composeTexts(activity).contains("User Details Saved Successfully."))
    }

    @Test
    fun thePictureComesFromTheCameraOnceTheDetailsAreValid() {
        val activity = open()
        // Before name and email are set, tapping the picture only shows a message in the view
        // hierarchy.
        tapPicture(activity)
        assertTrue(AppTesting.viewTexts(activity.window.decorView).contains("First set name and email."))

        AppTesting.typeInto(activity, "Name", "Asha Patil")
        AppTesting.typeInto(activity, "Email", "asha@mail.example")
        tapPicture(activity)
        // Once the details are valid, the tap starts an image-capture activity for a result.
        val noPhoto = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, noPhoto.intent.action)
        // An OK result with no "data" extra saves no file and leaves the details screen in place.
        shadowOf(activity).receiveResult(noPhoto.intent, Activity.RESULT_OK, Intent())
        repeat(10) { AppTesting.step() }
        assertEquals(JCUserDetailsFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertFalse(File(activity.filesDir, "user_profile.jpg").exists())

        tapPicture(activity)
        val camera = shadowOf(activity).nextStartedActivityForResult

        // An 8 by 8 bitmap returned as "data" is saved as user_profile.jpg, and the drawer image
        // becomes a BitmapDrawable.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        repeat(10) { AppTesting.step() }
        assertTrue(File(activity.filesDir, "user_profile.jpg").exists())
        assertTrue(activity.findViewById<CircleImageView>(R.id.drawer_profile_image).drawable is BitmapDrawable)
    }
}

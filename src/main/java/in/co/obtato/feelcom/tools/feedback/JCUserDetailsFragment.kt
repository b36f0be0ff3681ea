/*
 * Shows a Compose screen where the user edits a name and email kept in preferences, saves them,
 * and can take a profile photo with the camera. onCreateView records the fragment classes in
 * FCMainData and builds a ComposeView whose field state is seeded from the "user_name" and
 * "user_email" preferences. Save validates both fields, writes them back, shows a snackbar and
 * refreshes the drawer. Tapping the image runs the same validation and save, then getUserPhoto
 * starts the camera through resultLauncher. The launcher's callback stores the bitmap as
 * user_profile.jpg, refreshes the drawer and reloads this fragment, so the rebuilt screen finds
 * the new file and shows it.
 */
package `in`.co.obtato.feelcom.tools.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCRoundedRectangleText
import `in`.co.obtato.composables.JCSectionHeader
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.image.FCImageFunctions
import `in`.co.obtato.feelcom.support.preferences.FCPreferencesFunctions
import `in`.co.obtato.feelcom.support.validation.FCValidationFunctions
import `in`.co.obtato.theme.AppTheme
import java.io.File
import kotlinx.coroutines.launch

/**
 * A [Fragment] subclass that displays the user details screen in composeView.
 *
 **/
class JCUserDetailsFragment : Fragment() {

    /**
     * Set on every onCreateView from getActivity(), and the cast throws if the host is not a
     * MainActivity. The compose lambdas, the camera callback and getUserPhoto all read it, so none
     * of them may run before onCreateView.
     */
    internal lateinit var activity : MainActivity

    /**
     * Builds a new ComposeView on each call, so reloading the fragment re-reads preferences and
     * the profile file from scratch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Get activity...
        activity = getActivity() as MainActivity

        // Set parent fragment. So that on finish back can return to it...
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
        // Recorded again on each reload after a photo, because the camera callback reloads this
        // same class by name.
        FCMainData.currentFragmentClass = javaClass.canonicalName!!

        activity.toolbar.title = "User Information"

        // Return the View...
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            AppTheme(){
                // The scope is tied to the composition, so a pending snackbar coroutine is
                // cancelled when this view leaves the screen.
                val coroutineScope = rememberCoroutineScope()
                val snackbarHostState = remember { SnackbarHostState() }

                // Preferences are read only when the state is first created and default to an
                // empty string when the key is missing. After that, edits live only in this state
                // until Save or an image tap writes them back.
                var userName by remember { mutableStateOf(FCPreferencesFunctions(activity).getStringPreference("user_name", "")) }
                var userEmail by remember { mutableStateOf(FCPreferencesFunctions(activity).getStringPreference("user_email", "")) }

                // Both flags start false, so no error shows until the first Save or image tap.
                // Typing alone never re-validates.
                var invalidEmail by remember { mutableStateOf(false) }
                var invalidName by remember { mutableStateOf(false) }

                Scaffold(
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    containerColor = MaterialTheme.colorScheme.background
                ) { padding ->
                    Surface(
                        Modifier
                            .padding(padding)
                            .background(MaterialTheme.colorScheme.background)
                    ) {
                        Box(contentAlignment = Alignment.TopStart) {
                            Column(modifier = Modifier
                                .background(MaterialTheme.colorScheme.background),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                // The share callback is an empty lambda, so the header's share
                                // action does nothing here.
                                JCSectionHeader(
                                    heading = "User Details",
                                    onShareClicked = {  }
                                )

                                // User Name and Email...
                                JCRoundedRectangleText("These user details are stored locally on this device. Used for automatically filling required details in feedback form.")
                                // Each keystroke replaces userName, which recomposes the field.
                                // The error text appears only while invalidName is true.
                                OutlinedTextField(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
                                    value = userName!!,
                                    onValueChange = { userName = it},
                                    label = { Text("Name") },
                                    placeholder = { Text("Type your name") },
                                    leadingIcon = { Icon(painter = painterResource(id = R.drawable.account_24dp), contentDescription = "", tint = MaterialTheme.colorScheme.onBackground) },
                                    supportingText = {
                                        if (invalidName){ Text("Minimum 2 Characters Required.",modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
                                        } else { Text("Required*", modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onBackground)}
                                    },
                                    isError = invalidName,
                                    singleLine = true
                                )

                                // Same pattern as the name field, driven by userEmail and
                                // invalidEmail.
                                OutlinedTextField(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 6.dp),
                                    value = userEmail!!,
                                    onValueChange = { userEmail = it},
                                    label = { Text("Email") },
                                    placeholder = { Text("Type your email address") },
                                    leadingIcon = { Icon(painter = painterResource(id = R.drawable.account_24dp), contentDescription = "", tint = MaterialTheme.colorScheme.onBackground) },
                                    supportingText = {
                                        if (invalidEmail){ Text("Invalid Email ID.",modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
                                        } else { Text("Required*", modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onBackground)}
                                    },
                                    isError = invalidEmail,
                                    singleLine = true
                                )

                                // Uses the same file name that the camera callback passes to
                                // saveBitmap. This is recomputed on every recomposition, but the
                                // screen only sees a newly saved photo after the fragment is
                                // reloaded.
                                val userProfileImageUri = activity.filesDir.toString() + "/" + "user_profile.jpg"
                                val profileFile = File(userProfileImageUri)

                                val uri: String

                                // A directory with that name does not count, and the bundled asset
                                // image is used instead. For example, on first use no photo
                                // exists, so the asset URI is shown.
                                if (profileFile.exists() && !profileFile.isDirectory) {

                                    // File exists...
                                    uri = userProfileImageUri
                                }
                                else
                                {
                                    //File does not exists...
                                    uri = "file:///android_asset/images/default_profile.jpg"
                                }

                                // This spacer and the matching one below share the leftover column
                                // height equally, which centres the image vertically between the
                                // text fields and the button row.
                                Spacer(modifier = Modifier.weight(1f))
                                // The placeholder drawable shows while Coil loads either the saved
                                // file or the asset image.
                                AsyncImage(
                                    modifier = Modifier
                                        .size(150.dp)
                                        .clip(CircleShape)
                                        .border(6.dp, Color.White, CircleShape)
                                        .shadow(6.dp)
                                        .clickable {
                                            // Validates and sets error state in one step, so a
                                            // failed tap highlights the offending field right
                                            // away.
                                            invalidEmail = !FCValidationFunctions.isValidEmail(userEmail!!) // Also updates UI
                                            // A name needs at least 3 characters to pass. For
                                            // example, "Al" has length 2, so 2 <= 2 marks it
                                            // invalid, while "Ali" passes.
                                            invalidName = userName!!.length <= 2 // Also updates UI
                                            if (!invalidEmail && !invalidName)
                                            {
                                                // First save changes then take picture...
                                                FCPreferencesFunctions(activity).saveStringPreference("user_name", userName!!)
                                                FCPreferencesFunctions(activity).saveStringPreference("user_email", userEmail!!)
                                                // Saving first matters: after the photo is taken the
                                                // fragment reloads and re-seeds its fields from
                                                // preferences, so unsaved typing would be lost.
                                                getUserPhoto()
                                            }
                                            else
                                            {
                                                // This error goes through the activity's dialog
                                                // functions, not through this screen's own
                                                // snackbarHostState.
                                                activity.dialogBoxFunctions.showErrorSnackBar("First set name and email.")
                                            }
                                        },
                                    model = uri,
                                    contentDescription = "",
                                    alignment = Alignment.CenterStart,
                                    contentScale = ContentScale.Crop,
                                    placeholder = painterResource(id = R.drawable.default_profile)
                                )
                                // The second weighted spacer balances the first one, so the image
                                // stays centred.
                                Spacer(modifier = Modifier.weight(1f))

                                // Button row...
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp, top = 4.dp, bottom = 10.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {

                                    // Cancel button...
                                    M3ElevatedButtonWithIcon(
                                        icon = R.drawable.cancel_24dp,
                                        text = "Dismiss",
                                        modifier = Modifier.border(4.dp, Color.White, RoundedCornerShape(50)), // Outer Border
                                        onClick = {
                                            FCFragmentFunctions(activity).loadFragmentByName(AppConstants.mainFragmentClass)
                                        }
                                    )
                                    // The weighted spacer pushes Dismiss to the start of the row
                                    // and Save to the end.
                                    Spacer(modifier = Modifier.weight(1f))

                                    // Submit button...
                                    M3ElevatedButtonWithIcon(
                                        icon = R.drawable.save_24dp,
                                        text = "Save",
                                        modifier = Modifier.border(4.dp, Color.White, RoundedCornerShape(50)), // Outer Border
                                        onClick = {
                                            invalidEmail = !FCValidationFunctions.isValidEmail(userEmail!!) // Also updates UI
                                            invalidName = userName!!.length <= 2 // Also updates UI
                                            if (!invalidEmail && !invalidName)
                                            {
                                                // All fields validated and ok...
                                                FCPreferencesFunctions(activity).saveStringPreference("user_name", userName!!)
                                                // Both values are written only when both fields
                                                // pass. If either field fails, nothing is saved and
                                                // the error flags alone report the problem.
                                                FCPreferencesFunctions(activity).saveStringPreference("user_email", userEmail!!)
                                                // showSnackbar suspends until the snackbar is
                                                // dismissed or its action is tapped, so it must run
                                                // in a coroutine rather than inside the click
                                                // handler.
                                                coroutineScope.launch {
                                                    // Both outcomes are ignored. The "Dismiss" action
                                                    // only closes the snackbar.
                                                    when (snackbarHostState.showSnackbar("User Details Saved Successfully.", "Dismiss", duration = SnackbarDuration.Short)) {
                                                        SnackbarResult.Dismissed -> {/*Not Applicable...*/}
                                                        SnackbarResult.ActionPerformed -> {/*Not Applicable...*/}
                                                    }
                                                }
                                                // This runs right after the coroutine is launched,
                                                // without waiting for the snackbar, so the drawer
                                                // shows the new name and email immediately.
                                                activity.drawer.updateDrawerUI()
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Registered in a property initializer, at fragment construction, because the Activity Result
     * API requires registration before the fragment reaches STARTED. Only RESULT_OK is handled, so
     * a cancelled capture leaves everything unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data: Intent? = result.data
                // With no result intent, or no bitmap in it, there is nothing to save, and the
                // screen is left as it is.
                if (data != null && data.extras?.get("data") is Bitmap) {
                    // When ACTION_IMAGE_CAPTURE is launched without an output URI, the camera
                    // returns only a small thumbnail bitmap in the "data" extra, and that
                    // thumbnail is what gets saved.
                    val imageBitmap = data.extras?.get("data") as Bitmap

                    // Save this bitmap to local internal directory for reusing...
                    FCImageFunctions(activity).saveBitmap(bitmap = imageBitmap, "user_profile.jpg")

                    // Update UI of the drawer...
                    activity.drawer.updateDrawerUI()

                    // Reload this fragment for the change to reflect...
                    val fragmentFunctions = FCFragmentFunctions(activity)
                    // The reload runs onCreateView again, and the file-exists check then finds
                    // user_profile.jpg, so the new photo replaces the default image.
                    fragmentFunctions.loadFragmentByName(javaClass.canonicalName!!)
                }
            }
        }

    /**
     * Called only after name and email have been validated and saved. The result arrives later in
     * the resultLauncher callback, not in this method.
     */
    internal fun getUserPhoto() {
        // Open camera to take a photo of user...
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Launches through the launcher registered at construction, so the camera result is
        // delivered back to this fragment.
        resultLauncher.launch(cameraIntent)
    }
}

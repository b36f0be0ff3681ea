/*
 * Builds a feedback form in Jetpack Compose inside a ComposeView, with name and email fields, a
 * fixed subject line, a multi-line feedback box, and Cancel and Send buttons. When the view is
 * created, the fragment records the previous and current fragment class names in the shared
 * FCMainData, sets the toolbar title and runs JCFeedbackFunctions' initial setup. Every field
 * reads its value and error flag from JCFeedBackViewModel and sends each edit back through that
 * view model's setters. Send hands control to sendFeedback, and the view model's showDialog flag
 * then decides whether the result dialog is drawn. Cancel, or confirming a dialog whose title is
 * "Thank you.", loads FCMainData.parentFragmentClass again.
 */
package `in`.co.obtato.feelcom.tools.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCAlertDialog
import `in`.co.obtato.composables.JCStringInputTextField
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.theme.AppTheme

/**
 * Hosts the feedback screen, and is only usable inside MainActivity because onCreateView casts its
 * host to that type.
 */
class JCFeedBackFragment : Fragment() {
    /**
     * Assigned at the start of each onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException; the Compose callbacks below use it to build helper
     * objects.
     */
    internal lateinit var activity : MainActivity
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The activity cast fails with an exception if this fragment is hosted by anything other
        // than MainActivity. The parent class name must be copied before the current one is
        // overwritten, and kept when this fragment is opened again while it is current, or Cancel
        // and a successful send would reload this same fragment.
        activity = getActivity() as MainActivity
        // Save parent fragment class name so that it knows which fragment to load on exit.
        if (FCMainData.currentFragmentClass != this::class.java.canonicalName)
            // Example: opening feedback from a screen whose name is stored as current turns that
            // name into the parent, while reopening feedback keeps the earlier parent.
            FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        // Save current fragment class name
        FCMainData.currentFragmentClass = this::class.java.canonicalName!!
        // Set again on every view creation, so the title is restored when the fragment's view is
        // rebuilt.
        activity.toolbar.title = "Feedback"
        // Initial setup
        JCFeedbackFunctions(activity).initialSetup()
        // setContent only stores the composable; composition and the view model lookup happen once
        // the view is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Although the delegate is declared inside the composable, viewModels()
                    // resolves through this fragment's ViewModelStore, so every recomposition gets
                    // the same instance for the fragment's lifetime.
                    val viewModel: JCFeedBackViewModel by viewModels()
                    // The padding the Scaffold supplies is applied to the Surface so that the form
                    // is laid out inside the Scaffold's content area.
                    Scaffold(
                        containerColor = MaterialTheme.colorScheme.background
                    ) { padding ->
                        Surface(
                            modifier = Modifier
                                .padding(padding)
                                .background(MaterialTheme.colorScheme.background)
                        ) {
                            // Fields are stacked from the top in the order the user fills them,
                            // with the button row last.
                            Column(
                                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The starting text comes from userName and the error text from
                                // invalidName. This fragment only reads that flag and never sets
                                // it, and every change goes through setuserName.
                                JCStringInputTextField(
                                    modifier = Modifier,
//                                    UI settings
                                    labelText = "Name",
                                    placeHolderText = "Name",
//                                    Values
                                    initialEntry = viewModel.userName,
                                    leadingIcon = {
                                        Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                                    },
//                                    misc
                                    invalidInput = viewModel.invalidName,
                                    errorText = "Minimum 2 Characters Required.",
//                                    onValueChange operation
                                    getInput = { inputValue ->
                                        viewModel.setuserName(inputValue)
                                    }
                                )
                                // Mirrors the name field: it starts from userEmail, shows its
                                // error according to invalidEmail, and reports changes through
                                // setuserEmail.
                                JCStringInputTextField(
                                    modifier = Modifier,
//                                    UI settings
                                    labelText = "Email",
                                    placeHolderText = "Email",
//                                    Values
                                    initialEntry = viewModel.userEmail,
                                    leadingIcon = {
                                        Icon(imageVector = Icons.Filled.Email, contentDescription = null)
                                    },
//                                    misc
                                    invalidInput = viewModel.invalidEmail,
                                    errorText = "Invalid Email ID",
//                                    onValueChange operation
                                    getInput = { inputValue ->
                                        viewModel.setuserEmail(inputValue)
                                    }
                                )
                                // The subject is read from JCFeedBackStatics and shown as plain
                                // text, so the user cannot edit it.
                                Text(
                                    text = "Subject: ${JCFeedBackStatics.commentSubject}",
                                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 6.dp, end = 6.dp, bottom = 6.dp), color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
                                // A controlled field: it shows only what userComments holds, so a
                                // keystroke becomes visible only once setuserComments updates that
                                // state. weight(1f) lets it take the Column's leftover height
                                // between the subject and the buttons.
                                OutlinedTextField(
//                                    Values
                                    value = viewModel.userComments,
//                                    onValueChange operation
                                    onValueChange = { inputValue ->
                                        viewModel.setuserComments(inputValue)
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 6.dp)
                                        .weight(1f),
//                                    UI settings
                                    label = { Text("Feedback") },
                                    placeholder = { Text("Tell us your feedback...") },
                                    supportingText = {
                                        if (viewModel.invalidFeedback) {
                                            // Shown in place of the hint while invalidFeedback is
                                            // true, and isError colours the field's outline at the
                                            // same time.
                                            Text(
                                                text = "Minimum 2 Characters Required.",
                                                modifier = Modifier.fillMaxWidth(),
                                                color = MaterialTheme.colorScheme.error
                                            )
                                        } else {
                                            // The default hint when the feedback is not flagged
                                            // invalid.
                                            Text(
                                                text = "Required*",
                                                modifier = Modifier.fillMaxWidth(),
                                                color = MaterialTheme.colorScheme.onBackground
                                            )
                                        }
                                    },
//                                    misc
                                    isError = viewModel.invalidFeedback,
                                    singleLine = false
                                )
                                // Because the Spacer between the buttons has weight(1f), it takes
                                // all the spare width, which puts Cancel at the start and Send at
                                // the end whatever the End arrangement does.
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 10.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically) {
                                    // Cancel navigates straight back to the stored parent class
                                    // name and does not call saveUserNameAndEmail, so nothing is
                                    // saved on this path.
                                    M3ElevatedButtonWithIcon(
                                        text = "Cancel",
                                        icon = R.drawable.cancel_24dp,
                                        modifier = Modifier.border(4.dp, Color.White, RoundedCornerShape(50)),
                                        onClick = {
                                            FCFragmentFunctions(activity).loadFragmentByName(FCMainData.parentFragmentClass)
                                        })
                                    // Add some space
                                    Spacer(modifier = Modifier.weight(1f))
                                    // Send passes control to sendFeedback. Validation, the send
                                    // itself and every dialog field shown below all come from the
                                    // view model.
                                    M3ElevatedButtonWithIcon(
                                        text = "Send",
                                        icon = R.drawable.email_24dp,
                                        modifier = Modifier.border(4.dp, Color.White, RoundedCornerShape(50)),
                                        onClick = {
                                            viewModel.sendFeedback()
                                        })
                                    // The dialog stays on screen while showDialog is true.
                                    // onDismissRequest is empty, so tapping outside it or pressing
                                    // back does not close it, and only the confirm action clears
                                    // the flag.
                                    if (viewModel.showDialog) {
//                                    Alert Dialog for success and fail
                                        JCAlertDialog(
                                            iconID = viewModel.dialogIconID,
                                            title = viewModel.dialogTitle,
                                            titleColor = viewModel.dialogTitleColor,
                                            dialogText = viewModel.dialogText,
                                            dismissButtonText = viewModel.dismissText,
                                            confirmButtonText = viewModel.confirmText,
                                            showDismissButton = viewModel.showDismissButton,
                                            showConfirmButton = viewModel.showConfirmationButton,
                                            onDismissRequest = {  },
                                            onConfirmation = {
                                                // Save user name and email for future use.
                                                JCFeedbackFunctions(activity = activity).saveUserNameAndEmail(userName = viewModel.userName, userEmail = viewModel.userEmail)
                                                if (viewModel.dialogTitle == "Thank you.") {
                                                    // Name and email have already been saved above,
                                                    // whatever the result. Only an exact "Thank you."
                                                    // title leaves the screen; any other title just
                                                    // closes the dialog and keeps the typed text.
                                                    // setshowDialog(false) still runs after the
                                                    // navigation call.
                                                    FCFragmentFunctions(activity).loadFragmentByName(FCMainData.parentFragmentClass)
                                                }
                                                viewModel.setshowDialog(false)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds the feedback form and its status dialog as Compose state, so any screen reading these
 * properties redraws when they change. Name and email start from the values in JCFeedBackStatics
 * at construction, and the screen writes edits back through the set methods. sendFeedback
 * validates all three fields, then either posts the form to AppConstants.emailAPI with Volley or
 * shows a no-internet dialog. Each show*Dialog method rewrites the same group of dialog fields, so
 * whichever runs last decides what the single shared dialog shows.
 */
package `in`.co.obtato.feelcom.tools.feedback

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.AndroidViewModel
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.support.validation.FCValidationFunctions
import java.util.Hashtable

/**
 * AndroidViewModel supplies the application context used for the connectivity check and the
 * request queue.
 */
class JCFeedBackViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Read once when the view model is built, so JCFeedBackStatics must already be filled by
     * initialSetup for the saved name and email to appear.
     */
    var userName: String by mutableStateOf(JCFeedBackStatics.userName)
        private set

    var userEmail: String by mutableStateOf(JCFeedBackStatics.userEmail)
        private set

    var userComments: String by mutableStateOf("")
        private set

    var invalidEmail: Boolean by mutableStateOf(false)
        private set

    var invalidName: Boolean by mutableStateOf(false)
        private set


    var invalidFeedback: Boolean by mutableStateOf(false)
        private set

    var showDialog: Boolean by mutableStateOf(false)
        private set


    var showDismissButton: Boolean by mutableStateOf(false)
        private set

    var showConfirmationButton: Boolean by mutableStateOf(false)
        private set

    /**
     * Dialog contents: each show*Dialog method assigns all of these fields together before raising
     * showDialog.
     */
    var dialogIconID: Int by mutableIntStateOf(R.drawable.email_24dp)
        private set
    var dialogTitle:String by mutableStateOf("")
        private set

    var dialogTitleColor:Color by mutableStateOf(Color.Green)
        private set

    var dialogText:String by mutableStateOf("")
        private set
    var dismissText:String by mutableStateOf("")
        private set
    var confirmText:String by mutableStateOf("")
        private set

    /**
     * The setters are private, so these methods are the screen's only way to change the state.
     */
    fun setuserName(mUserName: String) {
        userName = mUserName
    }

    fun setuserEmail(mUserEmail: String) {
        userEmail = mUserEmail
    }

    fun setshowDialog(mShowDialog: Boolean) {
        showDialog = mShowDialog
    }

    fun setinvalidEmail(mInvalidEmail: Boolean) {
        invalidEmail = mInvalidEmail
    }

    fun setinvalidFeedback(mInvalidFeedback: Boolean) {
        invalidFeedback = mInvalidFeedback
    }

    fun setinvalidName(mInvalidName: Boolean) {
        invalidName = mInvalidName
    }

    fun setuserComments(mComment: String) {
        this.userComments = mComment
    }


    fun sendFeedback() {
        // All three flags are computed before the check, so every invalid field is flagged at
        // once, not only the first.
        invalidEmail = !FCValidationFunctions.isValidEmail(userEmail)
        // Names and comments need at least three characters: "Al" (length 2) is rejected, while
        // "Ann" (length 3) passes.
        invalidName = userName.length <= 2
        invalidFeedback = userComments.length <= 2
        // If any field fails, only the flags change and no dialog is shown.
        if (!(invalidEmail || invalidName || invalidFeedback)) {
            if (FCHtmlFunctions().isInternetAvailable(getApplication())) {
                sendEmail()
            }else{
                showNoInternetDialog()
            }
        }
    }

    private fun sendEmail() {
        // The wait dialog has neither button, so it stays up until a listener below replaces or
        // hides it.
        showWaitDialog()
        // A reply without the marker text only hides the dialog and leaves no message.
        val responseListener =Response.Listener<String> { response ->
                showDialog = false
            // The server reply contains "Thank you" when the mail was sent
            if (response.contains("Thank you")) {
                showThankYouDialog()
            }
        }
        // Errors go straight to the error dialog, which overwrites the wait dialog's fields
        // without hiding it first.
        val errorListener = Response.ErrorListener { error ->
            showErrorDialog()
        }


        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            AppConstants.emailAPI,
            responseListener,
            errorListener
        ) {
            // Volley calls this when it builds the POST body, so the fields are read at send time,
            // not when the request object is made.
            override fun getParams(): Map<String, String> {
                val params = Hashtable<String, String>()
                params["feelcom_app_name"] = AppConstants.appName
                params["feelcom_full_name"] = userName
                params["feelcom_email_address"] = userEmail
                // The subject is the current toolbar title taken from the shared FCMainData state.
                params["feelcom_subject"] = FCMainData.currentToolBarTitle
                params["feelcom_message"] = userComments
                return params
            }
        }

        // Volley.newRequestQueue creates and starts a new queue on each send; the application
        // context keeps it from holding an activity.
        val queue = Volley.newRequestQueue(getApplication<Application>())
        queue.add(stringRequest)
    }

    /**
     * Confirm-only dialog with a red title, reached from sendFeedback when the connectivity check
     * fails.
     */
    fun showNoInternetDialog() {
        dialogIconID=R.drawable.error_24dp
        dialogTitleColor = Color.Red
        dialogTitle="Error !"
        dialogText = "Internet connection not available. Please check your mobile data or WIFI connection."
        dismissText="Dismiss"
        confirmText = "OK"
        showDismissButton=false
        showConfirmationButton=true
        showDialog=true
    }

    fun showWaitDialog() {
        dialogIconID=R.drawable.email_24dp
        dialogTitle="Your Feedback"
        dialogTitleColor = Color.DarkGray
        dialogText = "Please wait. Sending your feedback."
       dismissText="Dismiss"
        confirmText = "OK"
        showDismissButton=false
        showConfirmationButton=false
        showDialog=true
    }

    fun showThankYouDialog(){
        dialogIconID=R.drawable.email_24dp
        dialogTitleColor = Color.DarkGray
        dialogTitle="Thank you."
        // The message comes from JCFeedBackStatics, which initialSetup fills from a string
        // resource.
        dialogText = JCFeedBackStatics.thankYouMessage
        dismissText="Dismiss"
        confirmText = "OK"
        showDismissButton=false
        showConfirmationButton=true
        showDialog=true
    }

    fun showErrorDialog() {
        dialogIconID=R.drawable.error_24dp
        dialogTitleColor = Color.Red
        dialogTitle="Error Occurred"
        dialogText = JCFeedBackStatics.errorMessage
        dismissText="Dismiss"
        confirmText = "OK"
        showDismissButton=false
        showConfirmationButton=true
        showDialog=true
    }

}

/*
 * Shows a premium-feature prompt built in Compose, offering a purchase button and a Cancel button
 * that returns to the previously shown fragment. Before the UI is built, onCreateView sets the
 * shared current and parent fragment names in FCMainData; both Cancel and a successful feedback
 * send reload that parent. The file also holds a feedback path: sendFeedback checks connectivity,
 * then sendEmail shows a wait dialog and posts form fields with Volley. Its listeners dismiss the
 * dialog, then either thank the user and go back or show a failure message. Every path uses the
 * activity field, so onCreateView must run first.
 */
package `in`.co.obtato.feelcom.tools.freepaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.theme.AppTheme
import java.util.Hashtable

class JCBuyProFragment : Fragment()
{

    /**
     * Set from the host in onCreateView and read later by the button callbacks and the Volley
     * listeners; being lateinit, any read before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        activity = getActivity() as MainActivity
        // Record the previous fragment before overwriting the current one, and keep it when this
        // fragment opens again while current. Otherwise the parent would equal this fragment, and
        // Cancel and a successful feedback send would return here.
        if (FCMainData.currentFragmentClass != this.javaClass.canonicalName)
            FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        // The non-null assertion relies on this being a named class; canonicalName returns null
        // only for anonymous or local classes.
        FCMainData.currentFragmentClass = this.javaClass.canonicalName!!

        activity.toolbar.title = "Premium Feature"

        // The whole screen is a ComposeView created in code, so no layout is inflated and the
        // inflater and container parameters go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                    AppTheme()
                    {
                        Scaffold(containerColor = MaterialTheme.colorScheme.background)
                        {
                                // The Scaffold's inner padding goes to the Surface so the content
                                // stays clear of any space the Scaffold reserves.
                                innerPadding ->
                            Surface(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .background(color = MaterialTheme.colorScheme.background)) {

                                Column(
                                    Modifier
                                        .background(color = MaterialTheme.colorScheme.background)
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally

                                ) {

                                    // This spacer and the matching one after the Cancel button
                                    // both take weight 1, so they split the leftover height
                                    // equally and centre the image, texts and buttons vertically.
                                    Spacer(modifier = Modifier.weight(1f))

                                    Image(
                                        painter = painterResource(id = R.drawable.paid_feature),
                                        contentDescription = "",
                                        modifier = Modifier.size(width = 150.dp, height = 150.dp)
                                    )
                                    Text(
                                        text = "This is a premium feature. To use it, please buy the paid version of this app.",
                                        modifier = Modifier.padding(16.dp)
                                    )
                                    // The purchase flow is started through a fresh
                                    // FCFreePaidFunctions built around the host activity on each
                                    // click.
                                    M3ElevatedButtonWithIcon(
                                        text = "Buy Paid Version.",
                                        onClick = {
                                            FCFreePaidFunctions(activity).buyPro()
                                        },
                                        modifier = Modifier
                                            .border(
                                                width = 4.dp,
                                                color = Color.White,
                                                shape = RoundedCornerShape(50)
                                            ),
                                        icon = R.drawable.buy_24dp
                                    )
                                    Text(
                                        text = "Not Interested?",
                                        modifier = Modifier.padding(16.dp)
                                    )
                                    // Cancel reads parentFragmentClass when clicked, so it goes to
                                    // the fragment recorded in onCreateView, not the one that was
                                    // current when the UI was composed.
                                    M3ElevatedButtonWithIcon(
                                        text = "Cancel.",
                                        onClick = {
                                            FCFragmentFunctions(activity)
                                                .loadFragmentByName(FCMainData.parentFragmentClass)
                                        },
                                        modifier = Modifier
                                            .border(
                                                width = 4.dp,
                                                color = Color.White,
                                                shape = RoundedCornerShape(50)
                                            ),
                                        icon = R.drawable.cancel_24dp
                                    )

                                    Spacer(modifier = Modifier.weight(1f))

                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * With no connection nothing is sent, and the please-wait dialog is reused to show the error
     * text instead.
     */
    private fun sendFeedback(userName: String, userEmail: String, userComments: String)
    {
        // First, make sure that Internet Connection is available, only then send feedback.
        if (FCHtmlFunctions().isInternetAvailable(activity))
        {
            sendEmail(userName, userEmail, userComments)
        }
        else
        {
            activity.dialogBoxFunctions.showPleaseWaitAlert(
                "Error !", "",
                "", "Internet Connection Not Available."
            )
        }
    }

    /**
     * Sends the user's feedback to the server by email.
     */
    private fun sendEmail(userName: String, userEmail: String, userComments: String)
    {

        // Show a "please wait" dialog while the feedback is being sent
        activity.dialogBoxFunctions.showPleaseWaitAlert(
            "Your Feedback", "Please wait. Sending your feedback.", "", ""
        )

        // Volley calls this on the main thread with the response body, so the dialogs can be
        // changed directly here.
        val responseListener =
            Response.Listener<String> { response ->


                // Dismiss dialog box before showing up new dialog box
                activity.dialogBoxFunctions.dismissPleaseWaitAlert()

                // Success is a plain substring match: a body such as "Thank you, received" counts
                // as sent, while an empty body or any other text counts as failure.
                if (response.contains("Thank you"))
                {
                    activity.dialogBoxFunctions.showPleaseWaitAlert(
                        "Success !", "", activity.resources
                            .getString(R.string.thankyouforfeedback), ""
                    )

                    // After a successful send the parent fragment is reloaded, the same target
                    // Cancel uses.
                    FCFragmentFunctions(activity)
                        .loadFragmentByName(FCMainData.parentFragmentClass)
                }
                else
                {
                    activity.dialogBoxFunctions.alertStringResource(R.string.couldnotsendfeedback)
                }
            }
        // Volley calls this instead of the response listener for network failures and error status
        // codes. The wait dialog is dismissed first so the error dialog does not stack on top of
        // it.
        val errorResponseListener = Response.ErrorListener { error ->

            activity.dialogBoxFunctions.dismissPleaseWaitAlert()

            activity.dialogBoxFunctions.showPleaseWaitAlert(
                "Error !", "", "", activity.resources
                    .getString(R.string.couldnotsendfeedback)
            )
        }

        val feedbackRequest = object : StringRequest(
            Method.POST, "https://www.feedback-host.example/api/email/app_feedback_email.php",
            responseListener,
            errorResponseListener
        )
        {
            // Volley calls this when it builds the POST body and sends the returned map as
            // form-encoded fields.
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String>
            {
                // Hashtable throws NullPointerException on a null value, so every field put below
                // must be non-null when this runs.
                val feedbackData = Hashtable<String, String>()
                // A fixed app-name value written as Unicode escapes, sent unchanged with every
                // request.
                feedbackData["feelcom_app_name"] =
                    "\u092e\u0930\u093e\u0920\u0940 \u0906\u0930\u0924\u0940 \u0938\u0902\u0917\u094d\u0930\u0939"
                feedbackData["feelcom_full_name"] = userName
                feedbackData["feelcom_email_address"] = userEmail
                // The subject is whatever FCMainData.currentToolBarTitle holds when Volley builds
                // the body, not the title this fragment sets on its toolbar.
                feedbackData["feelcom_subject"] =
                    FCMainData.currentToolBarTitle
                feedbackData["feelcom_message"] = userComments

                return feedbackData
            }
        }

        // Each send creates its own request queue for the activity; adding the request starts it,
        // and the listeners above receive the outcome.
        val queue = Volley.newRequestQueue(activity)
        queue.add(feedbackRequest)
    }
}

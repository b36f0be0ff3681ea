/*
 * Connects the feedback feature to the host activity: it opens the feedback fragment, stores name
 * and email in preferences, and loads them with two messages into JCFeedBackStatics before the
 * view model copies them.
 */
package `in`.co.obtato.feelcom.tools.feedback

import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.preferences.FCPreferencesFunctions

class JCFeedbackFunctions(private val activity: MainActivity) {
    internal fun showFeedBack(){
        // The fragment is found by its fully qualified class name, so moving or renaming it breaks
        // this call.
        FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.feedback.JCFeedBackFragment")
    }

    internal fun saveUserNameAndEmail(userName:String,userEmail:String){
        // These keys must match the ones initialSetup reads back.
        FCPreferencesFunctions(activity).saveStringPreference("user_name",userName)
        FCPreferencesFunctions(activity).saveStringPreference("user_email",userEmail)
    }

    internal fun initialSetup(){
        // Missing keys give ""; the !! throws if the preference call returns null.
        JCFeedBackStatics.userName=
            FCPreferencesFunctions(activity).getStringPreference(
                "user_name", "")!!
        JCFeedBackStatics.userEmail=
            FCPreferencesFunctions(activity).getStringPreference(
                "user_email", "")!!
        JCFeedBackStatics.thankYouMessage=activity.resources.getString(R.string.thankyouforfeedback)
        JCFeedBackStatics.errorMessage=activity.resources.getString(R.string.couldnotsendfeedback)
    }

}

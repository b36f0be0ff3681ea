/*
 * A function object that, in the pro version, emails the shared email string using the dialog
 * title, and otherwise shows a toast.
 */
package `in`.co.obtato.composables

import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.email.FCEmailFunctions

class JCResultEmailAction(
    private val activity: MainActivity,
    private val dialogTitle: String,
) : () -> Unit {
    override fun invoke() {
        // E-mailing is only available in the pro version
        if (FreePaid.proVersion) {
            // FCHtmlData.emailString is read when invoked, not when this action is built.
            FCEmailFunctions(activity).emailStringData(FCHtmlData.emailString, dialogTitle)
        } else {
            activity.dialogBoxFunctions.fctoast("Pro Feature")
        }
    }
}

/*
 * A function object that, in the pro version, starts a print job of the shared HTML string using
 * the dialog title, and otherwise shows a toast.
 */
package `in`.co.obtato.composables

import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.print.FCPrintFunctions

class JCResultPrintAction(
    private val activity: MainActivity,
    private val dialogTitle: String,
) : () -> Unit {
    override fun invoke() {
        // Printing is only available in the pro version
        if (FreePaid.proVersion) {
            // FCHtmlData.HTMLString is read when invoked, not when this action is built.
            FCPrintFunctions(activity).createPrintJob(FCHtmlData.HTMLString, dialogTitle)
        } else {
            activity.dialogBoxFunctions.fctoast("Pro Feature")
        }
    }
}

package `in`.co.obtato.feelcom.support.dialog

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Toasts, snackbars and the app's one "please wait" dialog, kept in activity.pleaseWaitAlertDialog.
 */
class FCDialogBoxFunctions(private val activity: MainActivity) {

    fun fctoast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun fcToastResourceString(stringID: Int) = fctoast(activity.getString(stringID))

    fun showSnackBar(message: String) {
        Snackbar.make(activity.findViewById(R.id.container), message, Snackbar.LENGTH_SHORT).show()
    }

    fun showErrorSnackBar(message: String) {
        val snackbar = Snackbar.make(activity.findViewById(R.id.container), message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(0xFFB00020.toInt())
        snackbar.show()
    }

    /**
     * Shows title and the first non-empty of message, successMessage and errorMessage; with a
     * success or error message the dialog can be closed with OK. Replaces any dialog already shown.
     */
    fun showPleaseWaitAlert(title: String, message: String, successMessage: String, errorMessage: String) {
        dismissPleaseWaitAlert()
        val text = listOf(message, successMessage, errorMessage).firstOrNull { it.isNotEmpty() } ?: ""
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(text)
        if (message.isEmpty()) builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        else builder.setCancelable(false)
        activity.pleaseWaitAlertDialog = builder.show()
    }

    fun dismissPleaseWaitAlert() {
        activity.pleaseWaitAlertDialog?.dismiss()
        activity.pleaseWaitAlertDialog = null
    }

    fun alertStringResource(stringID: Int) {
        showPleaseWaitAlert("Error !", "", "", activity.getString(stringID))
    }
}

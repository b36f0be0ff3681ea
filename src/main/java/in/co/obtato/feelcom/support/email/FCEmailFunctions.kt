package `in`.co.obtato.feelcom.support.email

import android.content.Intent
import android.os.Build
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCEmailFunctions (private val activity: MainActivity) {
    //This function is called by Clients to accept a string and send it as mail
    //Parameters subject and String is accepted
    fun emailStringData(emailString: String, emailSubject: String){
        // The chooser lists every app that accepts a text/html send, with subject and body as
        // extras.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailString)
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailString)
        }
        activity.startActivity(Intent.createChooser(emailIntent, "Email:"))
    }
}

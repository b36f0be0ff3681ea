/*
 * Wires up a MainActivity's navigation drawer. setupDrawer looks up the drawer views, attaches the
 * profile photo click handler and starts the menu load on an IO coroutine. updateDrawerUI
 * refreshes the photo and greeting text. setupDrawer must run before updateDrawerUI or any photo
 * click, since both use the lateinit views it assigns.
 */
package `in`.co.obtato.feelcom.mainframe.drawer

import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import de.hdodenhof.circleimageview.CircleImageView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.support.image.FCImageFunctions
import `in`.co.obtato.feelcom.support.preferences.FCPreferencesFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FCDrawer(private val activity: MainActivity) {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var drawerUserPhoto: CircleImageView
    private lateinit var drawerUserNameView: TextView

    fun setupDrawer(){
        // Variable Definitions
        drawerLayout = activity.findViewById(R.id.drawer_layout)
        drawerUserPhoto = activity.findViewById(R.id.drawer_profile_image)
        drawerUserNameView = activity.findViewById(R.id.drawer_username_view)

        // Statement Executions
        drawerUserPhoto.setOnClickListener(DrawerProfileButtonClicker(activity))

        // The menu query runs off the main thread, and FCDrawerMenuLoadCoroutine switches to the
        // main dispatcher itself before it touches any views.
        CoroutineScope(Dispatchers.IO).launch {
            val coroutine: FCDrawerMenuLoadCoroutine = FCDrawerMenuLoadCoroutine(activity, drawerLayout)
            coroutine.showDrawerMenu()
        }
    }

    fun updateDrawerUI() {
        // Method Related Variables
        var functions: FCImageFunctions
        var preferences: FCPreferencesFunctions
        var drawerUserName: String

        // Variable Definitions
        functions = FCImageFunctions(activity)
        preferences = FCPreferencesFunctions(activity)

        // Updating UI
        activity.invalidateOptionsMenu()
        functions.loadProfileImage(drawerUserPhoto)
        // The greeting is built by concatenation, so with no stored user_name it reads "Welcome
        // User..!".
        drawerUserName = "Welcome "
        drawerUserName += preferences.getStringPreference("user_name", "User")
        drawerUserName += "..!"
        drawerUserNameView.text = drawerUserName
    }

    private inner class DrawerProfileButtonClicker(private val activity: MainActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            // The drawer is closed first, then the user details fragment is loaded by its fully
            // qualified class name string.
            drawerLayout.closeDrawers()
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.feedback.JCUserDetailsFragment")
        }

    }
}

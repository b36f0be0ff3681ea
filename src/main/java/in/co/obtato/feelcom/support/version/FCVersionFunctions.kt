/*
 * Writes "Version <versionName>" into the drawer subtitle. The ?. skips the write when that view
 * is not in the current layout.
 */
package `in`.co.obtato.feelcom.support.version

import android.widget.TextView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Shows the installed version under the drawer's title.
 */
class FCVersionFunctions(private val activity: MainActivity) {
    fun setupAppVersion() {
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        activity.findViewById<TextView>(R.id.drawer_subtitle_view)?.text = "Version $versionName"
    }
}

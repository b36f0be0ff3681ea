/*
 * A click listener that opens the share chooser for this app through FCShareFunctions.
 */
package `in`.co.obtato.feelcom.tools.share

import android.view.View
import `in`.co.obtato.feelcom.mainframe.MainActivity

class ShareButtonClicker(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FCShareFunctions(activity).shareThisApp()
    }
}

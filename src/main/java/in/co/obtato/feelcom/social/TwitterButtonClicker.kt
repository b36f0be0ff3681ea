package `in`.co.obtato.feelcom.social

import android.view.View

import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Click listener that ignores the clicked view and calls visitTwitterAccount on a new
 * FCSocialFunctions.
 */
class TwitterButtonClicker(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FCSocialFunctions(activity).visitTwitterAccount()
    }
}

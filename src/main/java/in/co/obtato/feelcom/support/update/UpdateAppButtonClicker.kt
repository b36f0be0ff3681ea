package `in`.co.obtato.feelcom.support.update

import android.view.View
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.rate.FCRateFunctions

/**
 * Opens this app's store page, where the update is.
 */
class UpdateAppButtonClicker(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FCRateFunctions(activity).rateThisApp()
    }
}

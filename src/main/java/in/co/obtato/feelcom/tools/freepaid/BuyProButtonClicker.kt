/*
 * Click listener that sends any clicked view's user to the paid app's store listing via buyPro.
 */
package `in`.co.obtato.feelcom.tools.freepaid

import android.view.View
import `in`.co.obtato.feelcom.mainframe.MainActivity

class BuyProButtonClicker(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FCFreePaidFunctions(activity).buyPro()
    }
}

/*
 * Click listener that opens the fragment named by fragmentName, using a new FCFragmentFunctions on
 * each click.
 */
package `in`.co.obtato.feelcom.support.fragment

import android.view.View
import `in`.co.obtato.feelcom.mainframe.MainActivity

class OpenFragmentButtonClicker(private val activity: MainActivity, internal var fragmentName: String) : View.OnClickListener {
    override fun onClick(v: View) {
        FCFragmentFunctions(activity).loadFragmentByName(fragmentName)
    }


}

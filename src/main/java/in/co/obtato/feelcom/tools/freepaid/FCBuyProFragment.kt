/*
 * Shows the buy-paid-version screen inside MainActivity. When the view is created, it records
 * itself as the current fragment in FCMainData and sets the toolbar title. It then wires two
 * buttons: buy opens the store listing through FCFreePaidFunctions, and cancel reloads whichever
 * fragment name was saved as parent.
 */
package `in`.co.obtato.feelcom.tools.freepaid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcBuyProLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

class FCBuyProFragment : Fragment(R.layout.fc_buy_pro_layout) {
    internal lateinit var activity: MainActivity
    private lateinit var binding: FcBuyProLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcBuyProLayoutBinding.bind(view)

        // The cast throws if the host activity is not MainActivity, and the toolbar and fragment
        // loaders below need it.
        activity = getActivity() as MainActivity
        // Saves the previous fragment name before currentFragmentClass is overwritten, and keeps it
        // when this fragment opens again while current, so cancel can return to it.
        if (FCMainData.currentFragmentClass != javaClass.canonicalName)
            FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        // canonicalName is non-null for this top-level class, so the !! cannot fail here.
        FCMainData.currentFragmentClass = javaClass.canonicalName!!
        activity.toolbar.title = "Buy Paid Version"



        with(binding) {
            buyProButton.setOnClickListener {
                FCFreePaidFunctions(activity).buyPro()
            }
            cancelButton.setOnClickListener {
                FCFragmentFunctions(activity).loadFragmentByName(FCMainData.parentFragmentClass)
            }
        }
    }
}

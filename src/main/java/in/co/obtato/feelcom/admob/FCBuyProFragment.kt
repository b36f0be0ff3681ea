/*
 * Offers the paid version on its own screen: the buy button starts the purchase through
 * FCFreePaidFunctions, and cancel returns to the fragment that was current before this one opened.
 */
package `in`.co.obtato.feelcom.admob

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcBuyProLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.tools.freepaid.FCFreePaidFunctions

class FCBuyProFragment : Fragment(R.layout.fc_buy_pro_layout) {
    private lateinit var binding: FcBuyProLayoutBinding
    internal lateinit var activity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcBuyProLayoutBinding.bind(view)

        activity = getActivity() as MainActivity

        // Unlike FCBuyOrWatchFragment, there is no check for reopening while current: the parent
        // is always the class that was current just before this view was created.
        FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        FCMainData.currentFragmentClass = javaClass.canonicalName!!

        activity.toolbar.title = "Buy Paid Version"

        binding.buyProButton.setOnClickListener {
            val paidFunctions = FCFreePaidFunctions(activity)
            paidFunctions.buyPro()
        }

        binding.cancelButton.setOnClickListener {
            val fragmentLoadFunctions = FCFragmentFunctions(activity)
            // Reads parentFragmentClass at click time, so anything that changes FCMainData in the
            // meantime changes where cancel goes.
            fragmentLoadFunctions.loadFragmentByName(FCMainData.parentFragmentClass)
        }
    }

}

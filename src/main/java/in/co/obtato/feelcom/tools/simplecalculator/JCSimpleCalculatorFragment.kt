/*
 * Shows the calculator as a dialog whose whole interface is Compose content. When the view is
 * created, it records itself as the current fragment in the shared FCMainData state, with the main
 * fragment as its parent. It then makes the window background transparent and hosts
 * CalculatorContent inside AppTheme. The lambda it passes to CalculatorContent dismisses this
 * dialog.
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.theme.AppTheme

class JCSimpleCalculatorFragment : DialogFragment() {
    internal lateinit var activity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        activity = getActivity() as MainActivity
        FCMainData.currentFragmentClass = this.javaClass.canonicalName!!
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    CalculatorContent(dismissDialog = { dismiss() })
                }
            }
        }
    }
}

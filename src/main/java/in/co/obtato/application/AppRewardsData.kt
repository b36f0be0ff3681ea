/*
 * Grants a reward by type: for "apc_calculator" it marks the calculator unlocked, resets the
 * parent fragment to the main fragment and loads the calculator fragment by name.
 */
package `in`.co.obtato.application

import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

class AppRewardsData(private val mActivity: MainActivity) {

    internal var apcUnlocked = false

    internal var rewardType = "apc_calculator"
    fun giveRewards() {
        // Any other rewardType value leaves all state untouched.
        if (rewardType == "apc_calculator") {
            apcUnlocked = true
            FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
            FCFragmentFunctions(mActivity).loadFragmentByName("in.co.obtato.piping.calculators.AllowablePressureCalculator")
        }
    }


}

package `in`.co.obtato.application

import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity

class AppFunctions(mainActivity: MainActivity) {

    private val activity = mainActivity
    /**
     * Entry points 0, 5 and every other value currently map to the same parent fragment class.
     */
    fun setParentFragmentClass() {
        when(FCMainData.entryPoint) {
            0 ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
            5 ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
            else ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
        }
    }
}

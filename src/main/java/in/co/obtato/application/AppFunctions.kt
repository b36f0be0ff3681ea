package `in`.co.obtato.application

import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.ParentClass

class AppFunctions(private val activity: MainActivity) {

    /**
     * Entry points MAINMENU, DEEPLINK and every other value currently map to the same parent fragment
     * class.
     */
    fun setParentFragmentClass() {
        when(FCMainData.entryPoint) {
            ParentClass.MAINMENU ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
            ParentClass.DEEPLINK ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
            else ->
                FCMainData.parentFragmentClass = "in.co.obtato.feelcom.mainframe.icici.FCICICIFragment"
        }
    }
}

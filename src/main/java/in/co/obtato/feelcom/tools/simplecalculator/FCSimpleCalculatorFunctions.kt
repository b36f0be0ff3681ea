/*
 * Shows FCSimpleCalculator as a dialog fragment on the activity's support fragment manager, tagged
 * "FCSimpleCalculator".
 */
package `in`.co.obtato.feelcom.tools.simplecalculator

import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCSimpleCalculatorFunctions(private val activity: MainActivity) {
    /** Opens the calculator dialog. */
    fun showSimpleCalculator() {
        FCSimpleCalculator().show(activity.supportFragmentManager, "FCSimpleCalculator")
    }
}

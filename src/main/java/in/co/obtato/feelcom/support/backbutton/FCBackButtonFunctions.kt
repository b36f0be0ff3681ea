/*
 * Handles a back press for MainActivity. On the main fragment, a press while
 * FCMainData.backpressCount is 1 finishes the activity, and any other press shows a reminder toast
 * and increments the counter. On any other fragment, it loads the fragment named in
 * FCMainData.parentFragmentClass.
 */
package `in`.co.obtato.feelcom.support.backbutton

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

class FCBackButtonFunctions(private val activity: MainActivity) {

    fun goBack() {
        // Starting from a count of 0, the first press shows the toast and sets the count to 1, so
        // the next press closes the app.
        if (FCMainData.currentFragmentClass == AppConstants.mainFragmentClass) {
            // On the main screen a second back press closes the app
            if (FCMainData.backpressCount == 1) {
                activity.finish()
            } else {
                activity.dialogBoxFunctions.fcToastResourceString(R.string.again_press_back_button)

                FCMainData.backpressCount++
            }
        } else {
            val fragmentFunctions = FCFragmentFunctions(activity)
            // Navigates to whatever class name parentFragmentClass holds at the moment of the
            // press.
            fragmentFunctions.loadFragmentByName(FCMainData.parentFragmentClass)
        }
    }
}

/*
 * Acts on push data held in FCFirebaseData. For the "visit" operation it sets the main fragment as
 * parent and the app name as title, then opens the filter URL in a browser; any other operation
 * does nothing.
 */
package `in`.co.obtato.feelcom.support.notifications

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCNotificationsFunctions(private val activity: MainActivity) {
    fun handleFirebaseNotification() {
        if (FCFirebaseData.operation == "visit") {
            FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
            //view the webPage
            FCHtmlData.internetWebPage = FCFirebaseData.filter!!
            with(FCMainData) { currentContentTitle = AppConstants.appName }
            FCHtmlFunctions().openPageInBrowser(activity, FCHtmlData.internetWebPage)
        }
    }

}

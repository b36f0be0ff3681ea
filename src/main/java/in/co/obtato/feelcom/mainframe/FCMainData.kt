/*
 * Holds process-wide mutable UI and navigation state in a singleton object that outlives any one
 * activity. MainActivity resets the toolbar title, current fragment class and device type in
 * onCreate and uses TAG for its log lines, so values set by one activity instance stay visible to
 * the next.
 */
package `in`.co.obtato.feelcom.mainframe

import `in`.co.obtato.application.AppConstants

object FCMainData {
    const val TAG: String = "MainActivity"
    @JvmField
    var currentToolBarTitle: String = AppConstants.appName
    @JvmField
    var currentMainMenu = ""

    @JvmField
    var parentFragmentClass: String = AppConstants.mainFragmentClass


    @JvmField
    var currentFragmentClass: String = AppConstants.mainFragmentClass

    internal var startedFromNotification: Boolean = false
    internal var currentContentSubject: String = ""
    internal var currentContentTitle: String = ""
    internal var currentMainMenuType: String = ""
    internal var targetClass: String = ""
    internal var currentCategory: String = ""
    internal var backpressCount: Int = 0
    internal var backPressLocked: Boolean = false

    internal var afterInterstitialFragment: String = "in.co.obtato.feelcom.html.FCWebViewStringPrintEmail"
    internal var afterLoginFragment: String = "in.co.obtato.feelcom.tools.chat.FCQuickChatFragment"
    internal var entryPoint: Int = ParentClass.MAINMENU
    internal var deviceType: String = "phone"
    internal var gridAndDrawerItemClass: String = ""
    internal var progressBarVisible: Boolean = false
    internal var currentContentFilter: String = ""
}

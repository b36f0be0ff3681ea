/*
 * Dispatches a tapped front-menu or drawer item by its label in FCMainData.currentMainMenu to the
 * matching helper. Labels that open a screen first set FCMainData.parentFragmentClass to the main
 * fragment class, while the share, rate, purchase and social labels leave it unchanged. An
 * unmatched label loads the fragment named in FCMainData.gridAndDrawerItemClass, so both fields
 * must be set before runFrontAndDrawerMenuItem is called.
 */
package `in`.co.obtato.application

import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.social.FCSocialFunctions
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.tools.freepaid.FCFreePaidFunctions
import `in`.co.obtato.feelcom.tools.rate.FCRateFunctions
import `in`.co.obtato.feelcom.tools.share.FCShareFunctions
import `in`.co.obtato.feelcom.tools.simplecalculator.FCSimpleCalculatorFunctions
import `in`.co.obtato.feelcom.tools.tasks.FCTasksFunctions

class DrawerAndFrontMenu(private val activity: MainActivity) {

    fun runFrontAndDrawerMenuItem() {

        // Labels are compared as exact strings, in order, and the first match wins, so a
        // blogMenuName equal to an earlier literal label would never reach the blog branch.
        when (FCMainData.currentMainMenu) {
            "Share This App" ->
                FCShareFunctions(activity).shareThisApp()
            "Rate This App" ->
                FCRateFunctions(activity).rateThisApp()
            "Buy Pro Version" ->
                FCFreePaidFunctions(activity).buyPro()
            "Facebook Page" ->
                FCSocialFunctions(activity).visitFacebookPage()
            "Facebook Group" ->
                FCSocialFunctions(activity).visitFacebookGroup()
            "Support Developer" ->
                FCFreePaidFunctions(activity).buyPro()
            "Task Manager" -> {
                FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
                FCTasksFunctions(activity).showTasks()
            }
            // This item has no action of its own
            "Few More Things" -> {
            }
            // blogMenuName is a var, so this branch matches whatever label it holds when the call
            // runs.
            AppConstants.blogMenuName -> {
                FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
                FCHtmlFunctions().visitBlogInBrowser(activity)
            }
            "Simple Calculator" -> {
                FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
                FCSimpleCalculatorFunctions(activity).showSimpleCalculator()
            }
            "You Are Pro" -> {
                FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
                FCFreePaidFunctions(activity).showProThanks()
            }
            else -> {
                // This is set before either path below runs, so the main fragment class is already
                // stored when the ad or fragment-loading code executes.
                FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
                // Any unmatched label loads a fragment by name, for example gridAndDrawerItemClass
                // "x.Y" loads "in.co.obtato.x.Y", after an interstitial on the counted taps.
                if (AppConstants.showInterstitialAd) activity.admobFunctions.showAdOrFragment(FCMainData.gridAndDrawerItemClass)
                else FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato." + FCMainData.gridAndDrawerItemClass)
            }
        }
    }
}

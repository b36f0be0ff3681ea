/*
 * Routes options-menu selections by item id to the app gallery, rating or sharing, each through a
 * new helper built for the activity. It returns true for every id, matched or not.
 */
package `in`.co.obtato.feelcom.mainframe.menu

import android.view.MenuItem

import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.rate.FCRateFunctions
import `in`.co.obtato.feelcom.tools.share.FCShareFunctions
import `in`.co.obtato.marketing.FCMarketingFunctions

class DropdownMenu (private val activity: MainActivity){

    fun goMenu(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_item_apps ->
                FCMarketingFunctions(activity).showAppGallery()
            R.id.menu_item_rate ->
                FCRateFunctions(activity).rateThisApp()
            R.id.menu_item_share ->
                FCShareFunctions(activity).shareThisApp()
        }
        return true
    }
}

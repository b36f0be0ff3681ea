package `in`.co.obtato.feelcom.social

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.MainActivity

/**
 * Opens the social addresses AppConstants holds in the browser; an empty address does nothing.
 */
class FCSocialFunctions(private val activity: MainActivity) {

    fun visitFacebookPage() = visit(AppConstants.facebookPageUrl)

    fun visitFacebookGroup() = visit(AppConstants.facebookGroupUrl)

    fun visitTwitterAccount() = visit(AppConstants.twitterUrl)

    private fun visit(url: String) {
        if (url.isNotEmpty()) FCHtmlFunctions().openPageInBrowser(activity, url)
    }
}

/*
 * Turns incoming links into content screens. handleDynamicLink asks Firebase Dynamic Links for a
 * link in the activity's intent and strips the site prefix into the shared
 * FCDeepLinksData.currentDeepLink. It then either opens the units converter directly or hands off
 * to FCStartDeepLinkFragment on an IO coroutine. handleWeblink does the same for a plain URL
 * string, except that the bare site root opens the site in a browser instead. The slug is written
 * before the lookup starts because FCStartDeepLinkFragment reads it from the shared object rather
 * than taking it as an argument.
 */
package `in`.co.obtato.feelcom.support.deeplinks

import android.net.Uri
import android.util.Log

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FCDeepLinkFunctions(private val activity: MainActivity) {

    fun handleDynamicLink() {

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->

                if (pendingDynamicLinkData != null) {
                    // Deep link
                    FCMainData.currentMainMenuType = "type"
                    val deepLink: Uri = pendingDynamicLinkData.link
                    FCDeepLinksData.currentDeepLink = deepLink.toString()
                    FCDeepLinksData.currentDeepLink = FCDeepLinksData.currentDeepLink.replace(
                        "https://www.contents-site.example/",
                        ""
                    )
                    Log.d("ContentsTable", FCDeepLinksData.currentDeepLink)
                    // This one slug opens its fragment directly and skips the database lookup.
                    if (FCDeepLinksData.currentDeepLink == "units-converter") {
                        FCFragmentFunctions(activity)
                            .loadFragmentByName("in.co.obtato.feelcom.tools.unitsconverter.JCUnitsConverterFragment")
                    } else {
                        // The database query runs off the main thread, and FCStartDeepLinkFragment
                        // switches to the main dispatcher itself for toasts and fragment loading.
                        CoroutineScope(Dispatchers.IO).launch {
                            val startFragment = FCStartDeepLinkFragment(activity)
                            startFragment.startFragmentFromDeepLink()
                        }
                    }
                }
            }
            .addOnFailureListener(activity) {
                // Failures are ignored
            }
    }

    fun handleWeblink(webLink: String){
        if (webLink == "https://www.contents-site.example") {
            val htmlFunctions = FCHtmlFunctions()
            htmlFunctions.visitBlogInBrowser(activity)
        } else {
            // This uses contains rather than a prefix test, so any string with the site address
            // anywhere in it is treated as a deep link.
            if (webLink.contains("https://www.contents-site.example")) {
                FCMainData.currentMainMenuType = "type"
                FCDeepLinksData.currentDeepLink = webLink.replace("https://www.contents-site.example/", "")
                CoroutineScope(Dispatchers.IO).launch {
                    val startFragment = FCStartDeepLinkFragment(activity)
                    startFragment.startFragmentFromDeepLink()
                }
            }
        }
    }
}

/*
 * Shared state linking a pending interstitial to the fragment loaded afterwards.
 */
package `in`.co.obtato.feelcom.admob

object FCAdmobData {
    internal var preInterstitialFragmentClickCounter = 0
    internal var afterInterstitialFragment = "none"
}

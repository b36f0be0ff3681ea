// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which the registry does not serve in a
// usable form: only the classes and members this app calls. No ad network is reached. Loads answer
// "no ad" unless a test's own call sets StandInAds.fill; an AdView (AdView.java) shows nothing.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object StandInAds {
    /** Off unless a test turns it on: then loads deliver an ad. */
    @JvmField var fill = false
    /** Requests seen by loads and AdViews, for tests. */
    @JvmField val requests = ArrayList<AdRequest>()

    internal fun <T> deliver(request: AdRequest, ad: () -> T, callback: AdLoadCallback<T>) {
        requests.add(request)
        Handler(Looper.getMainLooper()).post {
            if (fill) callback.onAdLoaded(ad()) else callback.onAdFailedToLoad(LoadAdError(3, "No fill.", "stand-in"))
        }
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(object : InitializationStatus {})
    }
}

/** A full-screen ad as shown: reports shown, then dismissed. */
internal fun showFullScreen(callback: FullScreenContentCallback?) {
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    callback?.onAdDismissedFullScreenContent()
}

// Stand-in for Google Mobile Ads: see ../Ads.kt. A delivered interstitial, when shown, reports
// shown and then dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.showFullScreen

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) = showFullScreen(fullScreenContentCallback)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            StandInAds.deliver(request, { InterstitialAd() }, callback)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

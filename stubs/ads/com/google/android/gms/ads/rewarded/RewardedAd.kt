// Stand-in for Google Mobile Ads: see ../Ads.kt. A delivered rewarded ad, when shown, reports shown,
// the earned reward, then dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.StandInAds

class RewardItem(val type: String, val amount: Int)

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        listener.onUserEarnedReward(RewardItem("reward", 1))
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            StandInAds.deliver(request, { RewardedAd() }, callback)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

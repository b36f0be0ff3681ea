// Stand-in for Google Mobile Ads: see Ads.kt.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}

/*
 * Offers a free user the choice of buying the paid version or watching a rewarded video. Watching
 * hides the choice, shows a progress view and loads a rewarded ad. A loaded ad is stored in
 * activity.admobFunctions.mRewardedAd and shown at once, while a failed load swaps the progress
 * view for the unable-to-show view. The reward itself is granted through AppRewardsData when the
 * user earns it. Cancel and ok both return to the fragment recorded as parent in FCMainData.
 */
package `in`.co.obtato.feelcom.admob

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import `in`.co.obtato.application.AppRewardsData
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcBuyOrWatchLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.tools.freepaid.FCFreePaidFunctions

class FCBuyOrWatchFragment : Fragment(R.layout.fc_buy_or_watch_layout) {
    private lateinit var binding: FcBuyOrWatchLayoutBinding
    /**
     * Set in onViewCreated, so the ad callbacks and click listeners rely on the view having been
     * created first.
     */
    internal lateinit var activity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcBuyOrWatchLayoutBinding.bind(view)

        // The cast throws if the fragment is hosted by any other activity.
        activity = getActivity() as MainActivity

        // Order matters: the previous current class must be saved as parent before it is
        // overwritten, and kept when this fragment opens again while current, or cancel and ok
        // would reload this fragment.
        if (FCMainData.currentFragmentClass != javaClass.canonicalName)
            FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        FCMainData.currentFragmentClass = javaClass.canonicalName!!

        activity.toolbar.title = "Buy or Watch"

        // The views switch before the load so that the progress view covers the wait; a retry also
        // hides an earlier unable-to-show message.
        binding.watchVideoButton.setOnClickListener {
            binding.buyOrSeeView.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            binding.unableToShowView.visibility = View.GONE
            requestRewardedAd()
        }
        binding.buyProButton.setOnClickListener {
            val paidFunctions = FCFreePaidFunctions(activity)
            paidFunctions.buyPro()
        }

        binding.cancelButton.setOnClickListener {
            val fragmentLoadFunctions = FCFragmentFunctions(activity)
            fragmentLoadFunctions.loadFragmentByName(FCMainData.parentFragmentClass)
        }

        binding.okButton.setOnClickListener {
            val fragmentLoadFunctions = FCFragmentFunctions(activity)
            fragmentLoadFunctions.loadFragmentByName(FCMainData.parentFragmentClass)
        }
    }

    private fun requestRewardedAd() {
        val adRequest = AdRequest.Builder().build()

        // A fresh load on each tap; unlike the interstitial, no rewarded ad is preloaded.
        RewardedAd.load(activity, activity.getString(R.string.admob_rewarded_ad_id), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                activity.admobFunctions.mRewardedAd = null
                binding.progressView.visibility = View.GONE
                binding.unableToShowView.visibility = View.VISIBLE
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(TAG, "Ad was loaded.")
                activity.admobFunctions.mRewardedAd = rewardedAd
                binding.progressView.visibility = View.GONE
                // Shown immediately, so the progress view is the only wait the user sees.
                showRewardedAd()
            }
        })
    }

    fun showRewardedAd() {
        // Only logs when no ad is stored; the views are not changed in that case.
        if (activity.admobFunctions.mRewardedAd != null) {
            activity.admobFunctions.mRewardedAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdClicked() {
                    Log.d(TAG, "Ad was clicked.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // Clears the shared field so that a used ad is not shown again; navigation is
                    // left to the ok and cancel buttons.
                    activity.admobFunctions.mRewardedAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    activity.admobFunctions.mRewardedAd = null
                }

                override fun onAdImpression() {
                    Log.d(TAG, "Ad recorded an impression.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            // This listener runs when the user earns the reward, separately from dismissal;
            // giveRewards is called once per earned reward.
            activity.admobFunctions.mRewardedAd?.show(activity) {
                val appRewardsData = AppRewardsData(activity)
                appRewardsData.giveRewards()
            }
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
        }
    }
}

package `in`.co.obtato.feelcom.admob

import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.content.aarti.MASMainFragment
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCAdmobFunctionsTest {
    private val feedback = "feelcom.tools.feedback.JCFeedBackFragment"

    @Before
    fun noClicksYet() {
        FCAdmobData.preInterstitialFragmentClickCounter = 0
    }

    @After
    fun noAds() {
        StandInAds.fill = false
    }

    @Test
    fun theFreeEditionShowsTheBannerAndRequestsItsAd() {
        val activity = AppTesting.startMainActivity()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bannerAdContainer).visibility)
        assertNotNull(activity.findViewById<AdView>(R.id.adView).lastRequest)
    }

    @Test
    fun anInterstitialShowsOnTheCountedClicksThenTheScreenOpens() {
        StandInAds.fill = true
        val activity = AppTesting.startMainActivity()
        assertNotNull(activity.admobFunctions.mInterstitialAd)
        activity.admobFunctions.showAdOrFragment(feedback)
        AppTesting.step()
        assertEquals("in.co.obtato.$feedback", FCAdmobData.afterInterstitialFragment)
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        repeat(5) { AppTesting.step() }
        assertNotNull(activity.admobFunctions.mInterstitialAd)

        FCAdmobData.afterInterstitialFragment = "none"
        activity.admobFunctions.showAdOrFragment("feelcom.content.aarti.MASMainFragment")
        repeat(10) { AppTesting.step() }
        assertEquals(2, FCAdmobData.preInterstitialFragmentClickCounter)
        assertEquals("none", FCAdmobData.afterInterstitialFragment)
        assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }

    @Test
    fun withoutAnAdTheCountedClickOpensTheScreenStraightAway() {
        val activity = AppTesting.startMainActivity()
        assertNull(activity.admobFunctions.mInterstitialAd)
        activity.admobFunctions.showAdOrFragment(feedback)
        repeat(10) { AppTesting.step() }
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }

    @Test
    fun buyOrWatchSaysWhenNoVideoComesAndItsButtonsWork() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Buy or Watch")
        assertEquals(FCBuyOrWatchFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        activity.findViewById<Button>(R.id.watchVideoButton).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressView).visibility)
        AppTesting.step()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unableToShowView).visibility)

        activity.findViewById<Button>(R.id.buyProButton).performClick()
        assertEquals("market://details?id=in.co.obtato.ganeshaarti.paid", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<Button>(R.id.okButton).performClick()
        repeat(10) { AppTesting.step() }
        assertEquals(MASMainFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }

    @Test
    fun aDeliveredRewardedVideoIsShownAndItsRewardGiven() {
        StandInAds.fill = true
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Buy or Watch")
        activity.findViewById<Button>(R.id.watchVideoButton).performClick()
        AppTesting.step()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressView).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.unableToShowView).visibility)
        assertNull(activity.admobFunctions.mRewardedAd)
        assertEquals("in.co.obtato.feelcom.content.aarti.MASMainFragment", `in`.co.obtato.feelcom.mainframe.FCMainData.parentFragmentClass)
    }
}

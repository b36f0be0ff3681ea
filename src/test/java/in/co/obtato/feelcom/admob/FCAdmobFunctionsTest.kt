/*
 * Robolectric tests of the ad flow in the free edition: the banner request, interstitials shown on
 * a counted drawer tap, and the Buy or Watch screen with and without a rewarded video. In these
 * tests StandInAds.fill decides whether an ad load delivers an ad. The shared click counter and
 * the fill flag are reset around every test so results do not leak between tests.
 */
package `in`.co.obtato.feelcom.admob

import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.content.aarti.MASMainFragment
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackFragment
import `in`.co.obtato.feelcom.tools.unitsconverter.JCUnitsConverterFragment
import `in`.co.obtato.piping.calculators.AllowablePressureCalculator
import `in`.co.obtato.testing.AppTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCAdmobFunctionsTest {
    /**
     * Joined to the package prefix to form the class name recorded in
     * FCAdmobData.afterInterstitialFragment.
     */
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
        // A non-null lastRequest shows that the banner's AdView was asked to load an ad.
        assertNotNull(activity.findViewById<AdView>(R.id.adView).lastRequest)
    }

    @Test
    fun aDeliveredInterstitialShowsOnTheCountedDrawerTapThenTheScreenOpens() {
        StandInAds.fill = true
        val activity = AppTesting.startMainActivity()
        // With fill on, an interstitial is already loaded by the time the activity has started.
        val preloaded = activity.admobFunctions.mInterstitialAd
        assertNotNull(preloaded)
        AppTesting.tapDrawerRow(activity, "Feedback")
        // The tapped screen's class name is kept as the one to open after the ad, and that screen
        // is already showing when the tap returns.
        assertEquals("in.co.obtato.$feedback", FCAdmobData.afterInterstitialFragment)
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        // Shown once, dropped, and the next one loaded.
        val next = activity.admobFunctions.mInterstitialAd
        assertNotNull(next)
        assertNotSame(preloaded, next)

        // Cleared so the next tap can be checked for recording no screen behind an ad.
        FCAdmobData.afterInterstitialFragment = "none"
        AppTesting.tapDrawerRow(activity, "Units Converter")
        // Both taps are counted, yet the second shows no ad: the recorded screen stays none and
        // the same loaded interstitial remains.
        assertEquals(2, FCAdmobData.preInterstitialFragmentClickCounter)
        assertEquals("none", FCAdmobData.afterInterstitialFragment)
        assertSame(next, activity.admobFunctions.mInterstitialAd)
        assertEquals(JCUnitsConverterFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }

    @Test
    fun withoutAnAdEachDrawerTapOpensItsScreenStraightAway() {
        val activity = AppTesting.startMainActivity()
        // With fill off no interstitial is loaded, so taps open their screens directly.
        assertNull(activity.admobFunctions.mInterstitialAd)
        AppTesting.tapDrawerRow(activity, "Feedback")
        assertEquals(JCFeedBackFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        AppTesting.tapDrawerRow(activity, "Units Converter")
        assertEquals(JCUnitsConverterFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
    }

    @Test
    fun buyOrWatchSaysWhenNoVideoComesAndItsButtonsWork() {
        val activity = AppTesting.startMainActivity()
        AppTesting.tapDrawerRow(activity, "Buy or Watch")
        assertEquals(FCBuyOrWatchFragment::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        activity.findViewById<Button>(R.id.watchVideoButton).performClick()
        // The progress view shows while the rewarded video loads. After one step the load has
        // failed and the unable-to-show view replaces it.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressView).visibility)
        AppTesting.step()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressView).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.unableToShowView).visibility)

        activity.findViewById<Button>(R.id.buyProButton).performClick()
        assertEquals("market://details?id=in.co.obtato.ganeshaarti.paid", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<Button>(R.id.okButton).performClick()
        // The return to MASMainFragment is checked only after ten scheduler steps.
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
        // A shown rewarded ad is dropped, so mRewardedAd is null afterwards.
        assertNull(activity.admobFunctions.mRewardedAd)

        // The reward opens the allowable pressure calculator.
        repeat(10) { AppTesting.step() }
        // The reward opens AllowablePressureCalculator with the main aarti fragment as its parent.
        assertEquals(AllowablePressureCalculator::class.java, AppTesting.currentFragment(activity)!!.javaClass)
        assertEquals("Allowable Pressure Calculator", activity.toolbar.title)
        assertEquals("in.co.obtato.feelcom.content.aarti.MASMainFragment", FCMainData.parentFragmentClass)
        AppTesting.typeInto(activity, "Outside Diameter D (mm)", "60.3")
        AppTesting.typeInto(activity, "Wall Thickness t (mm)", "3.91")
        AppTesting.typeInto(activity, "Allowable Stress S (MPa)", "138")
        AppTesting.tapText(activity, "Calculate")
        // 2 × 138 × 3.91 / 60.3 ≈ 17.8965 MPa, which rounds to 17.9. Times 10 gives 178.97 bar,
        // and times 145.0377 gives 2595.67 psi.
        assertTrue(AppTesting.composeTexts(activity).contains("P = 17.9 MPa"))
        assertEquals("P = 17.9 MPa\nP = 178.97 bar\nP = 2595.67 psi", FCHtmlData.emailString)

        AppTesting.tapText(activity, "Dismiss")
        // An empty thickness raises only its own error. No P = line appears, because the earlier
        // dialog was dismissed and no new result was made.
        AppTesting.typeInto(activity, "Wall Thickness t (mm)", "")
        AppTesting.tapText(activity, "Calculate")
        val texts = AppTesting.composeTexts(activity)
        assertTrue(texts.contains("Enter the wall thickness."))
        assertFalse(texts.contains("Enter a diameter above zero."))
        assertFalse(texts.any { it.startsWith("P = ") })
    }
}

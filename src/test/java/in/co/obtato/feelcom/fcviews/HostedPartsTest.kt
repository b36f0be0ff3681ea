/*
 * Robolectric tests of pieces that MainActivity can host, each built by hand against a started
 * activity. They cover the dark menu bar's seven buttons and the article view hiding itself
 * without its server. They also cover the Compose radio group's selection rule, the bar and count
 * animations, and the result dialog's Pro-only actions. After a tap or a state change, each test
 * steps the main looper a fixed number of times so that fragment transactions, animations and
 * recomposition finish before it asserts.
 */
package `in`.co.obtato.feelcom.fcviews

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCRadioGroupNoPreSelect
import `in`.co.obtato.composables.JCResultDialog
import `in`.co.obtato.feelcom.support.animation.FCAnimationFunctions
import `in`.co.obtato.feelcom.tools.feedback.JCFeedBackFragment
import `in`.co.obtato.feelcom.tools.simplecalculator.FCSimpleCalculator
import `in`.co.obtato.feelcom.tools.tasks.FCPendingTasksFragment
import `in`.co.obtato.marketing.AppGalleryFragment
import `in`.co.obtato.testing.AppTesting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Parts the code offers that no screen of this app hosts, created in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HostedPartsTest {

    /**
     * Taps every button on one menu bar in a row; each tap must leave either a new screen or a
     * started activity.
     */
    @Test
    fun everyDarkMenuBarButtonDoesItsAction() {
        val activity = AppTesting.startMainActivity()
        val bar = FCDarkMenuBar(activity, Robolectric.buildAttributeSet().build())
        // Clicks the bar's button with this id, then steps the looper ten times so any fragment
        // swap has finished.
        fun tap(id: Int) {
            bar.findViewById<ImageView>(id).performClick()
            repeat(10) { AppTesting.step() }
        }
        // Class of the fragment MainActivity shows now, for comparison with the expected screen.
        fun shown() = AppTesting.currentFragment(activity)!!.javaClass

        tap(R.id.appsButton)
        assertEquals(AppGalleryFragment::class.java, shown())
        tap(R.id.taskManagerButton)
        assertEquals(FCPendingTasksFragment::class.java, shown())
        tap(R.id.feedbackButton)
        assertEquals(JCFeedBackFragment::class.java, shown())
        tap(R.id.simpleCalculatorButton)
        // The calculator is not checked as the current fragment but found by its tag, so it is
        // shown beside the current screen rather than replacing it.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FCSimpleCalculator") is FCSimpleCalculator)
        tap(R.id.buyButton)
        // Buy and rate both open store pages: buy goes to the paid package, rate to the free one.
        assertEquals("market://details?id=in.co.obtato.ganeshaarti.paid", shadowOf(activity).nextStartedActivity.dataString)
        tap(R.id.shareButton)
        // Share goes through the system chooser rather than a single app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        tap(R.id.rateButton)
        assertEquals("market://details?id=in.co.obtato.ganeshaarti", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * With no server answering, both the article body and its title row end up GONE.
     */
    @Test
    fun theArticleOfTheDayStaysHiddenWithoutItsServer() {
        val activity = AppTesting.startMainActivity()
        val article = FCArticleOfTheDayView(activity, Robolectric.buildAttributeSet().build())
        repeat(10) { AppTesting.step() }
        assertEquals(View.GONE, article.findViewById<View>(R.id.article_of_the_day).visibility)
        assertEquals(View.GONE, article.findViewById<View>(R.id.article_title_parent).visibility)
    }

    @Test
    fun aTappedRadioOptionStaysPickedUntilTheCallerPassesAnotherPreSelection() {
        val activity = AppTesting.startMainActivity()
        // Compose state, so changing it later recomposes the group with the new preselection.
        var preSelection by mutableStateOf("Metre")
        activity.addContentView(ComposeView(activity).apply {
            setContent { JCRadioGroupNoPreSelect(arrayListOf("Metre", "Foot"), preSelection, {}, {}, {}) }
        }, ViewGroup.LayoutParams(400, 400))
        repeat(10) { AppTesting.step() }
        // Trace: "Metre" is selected at first, a tap on "Foot" moves the selection, and an empty
        // preselection then clears it, leaving nothing selected.
        assertEquals(listOf("Metre"), AppTesting.selectedTexts(activity))
        AppTesting.tapText(activity, "Foot")
        assertEquals(listOf("Foot"), AppTesting.selectedTexts(activity))
        preSelection = ""
        repeat(10) { AppTesting.step() }
        assertEquals(emptyList<String>(), AppTesting.selectedTexts(activity))
    }

    @Test
    fun barsGrowToTheirShareOfTheParentAndACountReadsPrefixNumberSuffix() {
        val activity = AppTesting.startMainActivity()
        val parent = FrameLayout(activity)
        val bar = View(activity)
        parent.addView(bar, FrameLayout.LayoutParams(0, 0))
        // The parent is laid out at exactly 400 by 800 pixels, so the fractions below have a known
        // base.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 400, 800)
        // Runs the bar's current animation to its end by asking for its transformation at time
        // zero and at its full duration.
        fun finish() = bar.animation.run { getTransformation(0, Transformation()); getTransformation(duration, Transformation()) }
        // The bar is widened to half of the parent's width and then heightened to a quarter of its
        // height.
        FCAnimationFunctions().expandX(bar, 0.5f)
        finish()
        FCAnimationFunctions().expandY(bar, 0.25f)
        finish()
        // 0.5 × 400 = 200 wide and 0.25 × 800 = 200 high, both written into the bar's layout
        // params.
        assertEquals(200 to 200, bar.layoutParams.width to bar.layoutParams.height)

        val count = TextView(activity)
        // Counts from 0 to 5 over 100 ms; the fourth argument is the suffix and the fifth the
        // prefix, so the final text reads prefix, number, suffix.
        FCAnimationFunctions().startCountAnimation(count, 0, 5, 100, "%", "Rs ")
        repeat(10) { AppTesting.step() }
        // After the count ends: "Rs " + 5 + "%".
        assertEquals("Rs 5%", count.text.toString())
    }

    @Test
    fun theResultDialogShowsItsLinesAndOffersPrintAndEmailOnlyToPro() {
        val activity = AppTesting.startMainActivity()
        var dismissed = false
        activity.addContentView(ComposeView(activity).apply {
            setContent {
                // The activity, a title, two subtitles and three lines, and a dismiss callback
                // that records the call.
                JCResultDialog(activity, "Result", "Sub 1", "Sub 2", "Line 1", "Line 2", "Line 3") { dismissed = true }
            }
        }, android.view.ViewGroup.LayoutParams(1, 1))
        // Steps so the dialog's composition settles before its texts are read.
        repeat(10) { AppTesting.step() }
        assertTrue(AppTesting.composeTexts(activity).containsAll(listOf("Result", "Sub 1", "Sub 2", "Line 1", "Line 2", "Line 3")))
        AppTesting.tapText(activity, "Print")
        // In this edition, Print only shows a "Pro Feature" toast.
        assertEquals("Pro Feature", ShadowToast.getTextOfLatestToast())
        // Clears the toast record so the Email check can't pass on the toast left by Print.
        ShadowToast.reset()
        AppTesting.tapText(activity, "Email")
        assertEquals("Pro Feature", ShadowToast.getTextOfLatestToast())
        AppTesting.tapText(activity, "Dismiss")
        // Dismiss must reach the caller's callback.
        assertTrue(dismissed)
    }
}

/*
 * A row of icon buttons that each hand off to a tool helper built on the hosting MainActivity. The
 * tools are the app gallery, calculator, tasks, feedback, buying pro, sharing and rating. Each tap
 * constructs a fresh helper, so the bar keeps no state of its own. The buy button's presence is
 * decided once, from FreePaid.proVersion, when the bar is built.
 */
package `in`.co.obtato.feelcom.fcviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.tools.feedback.JCFeedbackFunctions
import `in`.co.obtato.feelcom.tools.freepaid.FCFreePaidFunctions
import `in`.co.obtato.feelcom.tools.rate.FCRateFunctions
import `in`.co.obtato.feelcom.tools.share.FCShareFunctions
import `in`.co.obtato.feelcom.tools.simplecalculator.FCSimpleCalculatorFunctions
import `in`.co.obtato.feelcom.tools.tasks.FCTasksFunctions
import `in`.co.obtato.marketing.FCMarketingFunctions

class FCDarkMenuBar(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {

        // Every helper below takes this activity, so the view can only be inflated inside
        // MainActivity; another context makes the cast throw.
        val mainActivity = context as MainActivity
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fcview_dark_menu_bar_layout, this, true)
        // The inflated layout's root must be a LinearLayout holding all the button ids looked up
        // below.
        val rootView = getChildAt(0) as LinearLayout

        val moreAppsButton = rootView.findViewById<ImageView>(R.id.appsButton)
        // A new helper object is created on each tap rather than kept in a field.
        moreAppsButton.setOnClickListener{
            FCMarketingFunctions(mainActivity).showAppGallery()
        }

        val simpleCalculatorButton = rootView.findViewById<ImageView>(R.id.simpleCalculatorButton)
        simpleCalculatorButton.setOnClickListener {
            FCSimpleCalculatorFunctions(mainActivity).showSimpleCalculator()
        }

        val taskManagerButton = rootView.findViewById<ImageView>(R.id.taskManagerButton)
        taskManagerButton.setOnClickListener {
            FCTasksFunctions(mainActivity).showTasks()
        }

        val feedbackButton = rootView.findViewById<ImageView>(R.id.feedbackButton)
        feedbackButton.setOnClickListener {
            JCFeedbackFunctions(mainActivity).showFeedBack()
        }


        val buyButton = rootView.findViewById<ImageView>(R.id.buyButton)
        // Checked only in init; if proVersion changes later, the button keeps its state until the
        // bar is rebuilt. GONE removes it from layout, so the other buttons close the gap.
        if(FreePaid.proVersion) {
            buyButton.visibility = View.GONE
        }
        else{
            // The buy listener is attached only in the free version, so a hidden button never has
            // one.
            buyButton.setOnClickListener{
                FCFreePaidFunctions(mainActivity).buyPro()
            }
        }


        val shareButton = rootView.findViewById<ImageView>(R.id.shareButton)
        shareButton.setOnClickListener { FCShareFunctions(mainActivity).shareThisApp() }

        val rateButton = rootView.findViewById<ImageView>(R.id.rateButton)
        rateButton.setOnClickListener { FCRateFunctions(mainActivity).rateThisApp() }

    }
}

/*
 * Shows an error screen for a database failure inside MainActivity, with a looping animation and
 * three ways out: feedback, rating the app, or closing the activity. On view creation it records
 * this screen in the shared FCMainData state, with the main fragment as its parent. It sets the
 * toolbar title and prefixes the stored title. Each button hands off to a helper built on the host
 * activity.
 */
package `in`.co.obtato.feelcom.database

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcDatabaseErrorLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.feelcom.tools.rate.FCRateFunctions

class FCDBErrorFragment : Fragment(R.layout.fc_database_error_layout) {

    private lateinit var  binding: FcDatabaseErrorLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FcDatabaseErrorLayoutBinding.bind(view)

        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        val context=activity as MainActivity

        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
        FCMainData.currentFragmentClass = this.javaClass.canonicalName

        context.toolbar.title = "Database Error"

        // The layout must give this view an AnimatedVectorDrawable background, or the cast throws.
        val animationDrawable: AnimatedVectorDrawable = binding.databaseErrorAnimationView.background as AnimatedVectorDrawable
        animationDrawable.start()


        // The stored title gets a prefix on every call, so "Home" becomes "DB Error:Home".
        FCMainData.currentToolBarTitle = "DB Error:"+FCMainData.currentToolBarTitle

        binding.feedbackButton.setOnClickListener{
            // The target fragment is named by a plain string, so renaming that class needs this
            // string changed too.
            FCFragmentFunctions(context).loadFragmentByName("in.co.obtato.feelcom.tools.feedback.JCFeedBackFragment")
        }

        binding.locateAppButton.setOnClickListener{
            FCRateFunctions(context).rateThisApp()
        }

        binding.exitAppButton.setOnClickListener{
            context.finish()
        }

    }
}

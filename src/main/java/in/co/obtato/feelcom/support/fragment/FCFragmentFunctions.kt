/*
 * Replaces the fragment in R.id.container with a new instance built by reflection from a class
 * name. Before that, it shows the toolbar and, outside the pro version, the banner.
 */
package `in`.co.obtato.feelcom.support.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCFragmentFunctions (private val activity: MainActivity) {
    /**
     * Dynamically loads a fragment by its fully qualified class name.
     *
     * @param classname of fragment to be loaded
     */
    fun loadFragmentByName(classname: String) {
        // Any failure, such as an unknown class name or a class that is not a Fragment, is caught
        // and ignored, but toolbar and banner changes made before it remain.
        try {
            activity.toolbar.visibility = View.VISIBLE


            if (!FreePaid.proVersion) {
                if(activity.adView != null)
                {
                    activity.adView!!.visibility = AdView.VISIBLE
                }
            }

            // Reflection needs the class to have a public no-argument constructor.
            val newfragment = Class.forName(classname).newInstance()

            val args = Bundle()

            // The fragment gets an empty Bundle as its arguments, so it never sees null arguments.
            val setArgMethod = newfragment.javaClass.getMethod("setArguments", Bundle::class.java)
            setArgMethod.invoke(newfragment, args)

            val transaction = activity.supportFragmentManager.beginTransaction()
            // The last two animations play when this transaction is popped off the back stack.
            transaction.setCustomAnimations(
                R.animator.fragment_slide_right_enter,
                R.animator.fragment_slide_right_exit,
                R.animator.fragment_slide_left_enter,
                R.animator.fragment_slide_left_exit
            )
            // ...and here's the fragment that replaces the current one
            transaction.replace(R.id.container, newfragment as Fragment, null)
            // Adding the transaction to the back stack lets Back restore the previous fragment.
            transaction.addToBackStack(null)
            transaction.commit()

        } catch (throwaway: Exception) {
        }

    }
}

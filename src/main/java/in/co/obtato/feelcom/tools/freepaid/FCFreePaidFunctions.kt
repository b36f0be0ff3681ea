/*
 * Routes users between free and paid content. One path opens the paid app's Play listing; the
 * others load fragments by fully qualified class name through FCFragmentFunctions. The paid-only
 * path checks FreePaid.proVersion and substitutes the buy screen when it is false, so callers need
 * not check the flag themselves.
 */
package `in`.co.obtato.feelcom.tools.freepaid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import `in`.co.obtato.feelcom.FreePaid
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions

class FCFreePaidFunctions(private val activity: MainActivity) {
    fun buyPro(){
        //open the App page on the Google Play App Store
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=in.co.obtato.ganeshaarti.paid")
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=in.co.obtato.ganeshaarti.paid")
            activity.startActivity(intent)
        }
    }

    fun showProThanks(){
        FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.freepaid.JCProThanksFragment")
    }

    fun showProFragment(proFragment: String){
        //Checks if this is the free app
        if(!FreePaid.proVersion){
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.feelcom.tools.freepaid.JCBuyProFragment")
        }else{
            // proFragment is relative to in.co.obtato, so "tools.Foo" loads in.co.obtato.tools.Foo.
            FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.$proFragment")
        }
    }
}

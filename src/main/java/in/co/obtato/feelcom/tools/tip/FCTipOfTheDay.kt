/*
 * Shows a web page loaded from AppConstants.tipOfTheDayAPI inside a WebView, with a progress bar
 * that follows page loading. When the view is created it binds the layout, records itself in the
 * shared FCMainData as the current fragment with the main fragment as its parent, sets the toolbar
 * title and gives the WebView to the host activity. The inner chrome client passes each progress
 * update to setValue, which moves the bar. Because binding is assigned before loadUrl, progress
 * callbacks always find the bar ready.
 */
package `in`.co.obtato.feelcom.tools.tip

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.application.databinding.FcWebviewInternetLayoutBinding
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.string.FCStringFunctions
import `in`.co.obtato.feelcom.tools.share.ShareButtonClicker

class FCTipOfTheDay : Fragment(R.layout.fc_webview_internet_layout) {

    private lateinit var binding : FcWebviewInternetLayoutBinding
    private lateinit var activity: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FcWebviewInternetLayoutBinding.bind(view)
        // The host must be a MainActivity, or this cast throws ClassCastException.
        activity = getActivity() as MainActivity
        // The !! holds because this is a named top-level class, so canonicalName is not null.
        FCMainData.currentFragmentClass = this.javaClass.canonicalName!!
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass

        activity.toolbar.title = FCStringFunctions.removeNewLine(FCMainData.currentMainMenu)

        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets the value go
        // straight into the bar.
        binding.progressBar.max = 100
        activity.webview = binding.webview

        binding.webview.webChromeClient = MyWebChromeClient()
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(AppConstants.tipOfTheDayAPI)
        binding.webview.reload()
        // Starts the bar empty until the first progress callback arrives.
        binding.progressBar.progress = 0

        //Share Button
        binding.shareButton.setOnClickListener(ShareButtonClicker(activity))
    }

    /**
     * Called from MyWebChromeClient on each progress change, for example 35 leaves the bar about a
     * third full.
     */
    fun setValue(myprogress: Int) {
        binding.progressBar.progress  = myprogress
    }

    /**
     * Declared inner so that it can reach setValue and the fragment's binding.
     */
    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            setValue(newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }
}

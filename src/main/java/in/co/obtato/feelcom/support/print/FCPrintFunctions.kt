/*
 * Sends HTML to the system print service in two ways: by printing a WebView that already shows
 * content, or by wrapping a body string in the app's header and footer HTML, rendering it in an
 * off-screen WebView and printing once loading has finished. The second path parks the WebView in
 * the activity's webview field while it loads and clears it after printing has been started.
 */
package `in`.co.obtato.feelcom.support.print

import android.content.Context
import android.os.Build
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.MainActivity

class FCPrintFunctions(private val activity: MainActivity) {

    fun createWebViewPrintJob(webView: WebView) {

        val printManager =
            activity.getSystemService(Context.PRINT_SERVICE) as PrintManager

        val printAdapter: PrintDocumentAdapter =
            webView.createPrintDocumentAdapter(FCHtmlData.webviewTitle)



        // With a title of "Report", the job is named "Report Document", while the adapter itself
        // is given the bare title.
        val jobName: String =
            FCHtmlData.webviewTitle + " Document"

        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build());

    }
    //-----------------------------------------PRINT FEATURE FOR HTML CONTENT-----------------------------------------------------------------------------

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun createPrintJob(htmlBodyString: String, printJobName: String) {
        // we need WebView object here to render the HTML for printing
        val webView = WebView(activity)
        val fullHtml = AppConstants.headerHtml + htmlBodyString + AppConstants.footerHtml

        // The client is set before loading so onPageFinished cannot be missed, since an adapter
        // built earlier could print a page that is not rendered yet.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            // After view finishes,print the job
            override fun onPageFinished(view: WebView, url: String) {
                val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                if (printManager != null) {
                    val printAdapter = webView.createPrintDocumentAdapter(printJobName)
                    printManager.print(printJobName, printAdapter, PrintAttributes.Builder().build())
                }
                // The reference is cleared even when no print service is found, so the WebView can
                // then be released.
                activity.webview = null
            }
        }
        webView.loadDataWithBaseURL(AppConstants.baseUrl, fullHtml, "text/HTML", "UTF-8", null)
        // Keep a reference so the WebView is not collected before printing
        activity.webview = webView
    }

}

/*
 * Shows one numbered aarti page from the html assets in a WebView inside Compose, with buttons
 * below it that step to the previous and next page. On creation it picks the starting page from
 * FCMainData.currentContentFilter after a deep link or site search, and from
 * FCHtmlData.localWebPage otherwise. showAarti then records the page in JCAartiStatics, FCHtmlData
 * and the view model and sets the toolbar title. The WebView loads the page the view model names,
 * and the button labels also come from the view model.
 */
package `in`.co.obtato.feelcom.content.aarti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.mainframe.ParentClass
import `in`.co.obtato.theme.AppTheme

/**
 * Shows one aarti page of assets/html in a WebView, with buttons to the previous and next of the
 * nine aartis in JCAartiStatics.aartiNames. Opens FCHtmlData.localWebPage, or, when reached from a
 * deep link or a search result, the page in FCMainData.currentContentFilter.
 */
class JCAartiFragment : Fragment() {
    internal lateinit var activity: MainActivity
    private val viewModel: JCAartiViewModel by viewModels()
    /**
     * Pages run from 1 to this last index of aartiNames, so aartiNames[n] titles page n and index
     * 0 is never shown. For example, a list of ten names gives pages 1 to 9.
     */
    private val lastAarti = JCAartiStatics.aartiNames.size - 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before showAarti runs, because showAarti writes activity.toolbar.title.
        activity = getActivity() as MainActivity
        FCMainData.parentFragmentClass = AppConstants.mainFragmentClass
        FCMainData.currentFragmentClass = this::class.java.canonicalName!!
        val page = if (FCMainData.entryPoint == ParentClass.DEEPLINK || FCMainData.entryPoint == ParentClass.SITESEARCH) FCMainData.currentContentFilter
            else FCHtmlData.localWebPage
        // Resetting the entry point after reading it means a later re-creation of this fragment
        // opens localWebPage, which showAarti keeps on the current page.
        FCMainData.entryPoint = ParentClass.MAINMENU
        // "aarti4.html" gives 4 and a number above lastAarti is clamped to lastAarti. A name with
        // no match gives page 1.
        showAarti(Regex("aarti(\\d+)\\.html").find(page)?.groupValues?.get(1)?.toInt()?.coerceIn(1, lastAarti) ?: 1)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Column(modifier = Modifier.fillMaxSize()) {
                        AndroidView(
                            factory = { context -> WebView(context).also { activity.webview = it } },
                            update = { webView ->
                                val html = webView.context.assets.open("html/" + viewModel.getAartiName())
                                    .bufferedReader().use { it.readText() }
                                webView.loadDataWithBaseURL(AppConstants.baseUrl,
                                    AppConstants.headerHtml + html + AppConstants.footerHtml, "text/html", "UTF-8", null)
                            },
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                            // On page 1 this asks for page 0, which showAarti clamps back to 1, so
                            // the button stays on the first page.
                            Button(onClick = { showAarti(viewModel.getAartiNumber() - 1) }) {
                                Text(viewModel.getLeftButtonText())
                            }
                            Spacer(Modifier.weight(1f))
                            // On the last page this asks for lastAarti + 1, which showAarti clamps
                            // back, so the button stays on the last page.
                            Button(onClick = { showAarti(viewModel.getAartiNumber() + 1) }) {
                                Text(viewModel.getRightButtonText())
                            }
                        }
                    }
                }
            }
        }
    }

    /** Moves to aarti number, staying on the first or last when asked to go past it. */
    private fun showAarti(number: Int) {
        // For example, 0 becomes 1, and lastAarti + 1 becomes lastAarti.
        val aarti = number.coerceIn(1, lastAarti)
        JCAartiStatics.currentAartiNumber = aarti
        JCAartiStatics.aartiPageName = "aarti$aarti.html"
        // The left label changes only on page 1, and the right label changes only on page
        // lastAarti.
        JCAartiStatics.leftButtonLabel = if (aarti == 1) "आरंभ" else "मागील आरती"
        JCAartiStatics.rightButtonLabel = if (aarti == lastAarti) "शेवट" else "पुढील आरती"
        // Keeping localWebPage on the current page makes it the page reopened when the fragment is
        // next created from the main menu.
        FCHtmlData.localWebPage = JCAartiStatics.aartiPageName
        viewModel.setaartiNumber(aarti)
        viewModel.setaartiName(JCAartiStatics.aartiPageName)
        viewModel.setleftButtonText(JCAartiStatics.leftButtonLabel)
        viewModel.setrightButtonText(JCAartiStatics.rightButtonLabel)
        activity.toolbar.title = JCAartiStatics.aartiNames[aarti]
    }
}

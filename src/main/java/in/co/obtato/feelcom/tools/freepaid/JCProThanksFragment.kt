/*
 * Builds the thank-you screen for paid users as Compose UI hosted in a fragment. onCreateView
 * records navigation state in FCMainData, titles the toolbar, then returns a ComposeView. That
 * view's content stacks a header, the thank_you_gif image, a thank-you message and a button in a
 * themed column. The button loads the app gallery fragment by class name through
 * FCFragmentFunctions.
 */
package `in`.co.obtato.feelcom.tools.freepaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCGIFImage
import `in`.co.obtato.composables.JCPageHeader
import `in`.co.obtato.composables.JCRoundedRectangleText
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.theme.AppTheme

class JCProThanksFragment: Fragment() {
    internal lateinit var activity: MainActivity
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws a ClassCastException if the host is not MainActivity; it must succeed
        // before the toolbar and the button's loader can be used.
        activity = getActivity() as MainActivity
        // Unlike FCBuyProFragment, the parent is overwritten unconditionally, so recreating this
        // fragment while it is already current makes its own name the parent.
        FCMainData.parentFragmentClass = FCMainData.currentFragmentClass
        FCMainData.currentFragmentClass = javaClass.canonicalName!!
        activity.toolbar.title = "Thank you."
        // requireContext is valid here because onCreateView runs only while the fragment is
        // attached to its activity.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Scaffold(
                        containerColor = MaterialTheme.colorScheme.background
                    ) {
                        // it is the Scaffold's PaddingValues; applying it keeps the content clear
                        // of any space the Scaffold reserves.
                        Surface(
                            modifier = Modifier
                                .padding(it)
                                .background(MaterialTheme.colorScheme.background)
                        ) {
                            // Padding is 16dp at start, top and end, and 0dp at the bottom.
                            Column(
                                modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(16.dp,16.dp,16.dp,0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                JCPageHeader(headerText = "The Professional..!!")
                                // The four weight(1f) spacers share the leftover height equally.
                                // For example, 400dp left over gives each 100dp, spreading the
                                // image, message and button down the screen below the header.
                                Spacer(Modifier.weight(1f))
                                // Width is fixed at 200dp; the height is left to JCGIFImage.
                                JCGIFImage(
                                    gifID = R.drawable.thank_you_gif,
                                    modifier = Modifier.width(200.dp)
                                )
                                Spacer(Modifier.weight(1f))
                                JCRoundedRectangleText(
                                    message = "Thank you for buying paid version of this app and helping support development of this app. More tools will be added exclusively for paid users."
                                )
                                Spacer(Modifier.weight(1f))
                                // RoundedCornerShape(50) means a 50 percent corner radius, so the
                                // 4dp white border traces a pill outline around the button.
                                M3ElevatedButtonWithIcon(
                                    text = "More apps from the developer.",
                                    icon = R.drawable.more_24dp,
                                    modifier = Modifier.border(
                                        width = 4.dp,
                                        shape = RoundedCornerShape(50),
                                        color = Color.White
                                    )
                                ) {
                                    // The trailing lambda is the button's click handler; it loads
                                    // the gallery fragment by its fully qualified class name.
                                    FCFragmentFunctions(activity).loadFragmentByName("in.co.obtato.marketing.AppGalleryFragment")
                                }
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }
}

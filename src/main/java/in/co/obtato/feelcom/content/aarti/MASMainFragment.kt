/*
 * Shows the opening screen of a Marathi aarti collection, built in Compose and hosted inside a
 * Fragment. onCreateView stores this class's name in shared FCMainData, sets the host toolbar
 * title and resets JCAartiStatics. It then returns a ComposeView that draws side bars, heading
 * text, an image with pulsing borders, and a bottom image. Tapping the image writes a page name
 * into shared FCHtmlData and then asks FCFragmentFunctions to load the fragment named by
 * AppConstants.aartiFragmentClass. The host activity must be a MainActivity, because its toolbar
 * and the fragment loader are both reached through it.
 */
package `in`.co.obtato.feelcom.content.aarti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.JCVerticalBar
import `in`.co.obtato.feelcom.html.FCHtmlData
import `in`.co.obtato.feelcom.mainframe.FCMainData
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.fragment.FCFragmentFunctions
import `in`.co.obtato.theme.AppTheme

/**
 * Has no state of its own apart from the activity reference, and everything it draws is rebuilt
 * each time onCreateView runs.
 */
class MASMainFragment: Fragment(){

    /**
     * Set at the start of onCreateView and read later by the image's click handler. Reading it
     * before onCreateView has run throws UninitializedPropertyAccessException.
     */
    internal  lateinit var activity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The cast throws if the fragment is attached to any activity other than MainActivity.
        activity = getActivity() as MainActivity
        // canonicalName is non-null for a named top-level class like this one, so the !! does not
        // throw here. It would throw for an anonymous or local class.
        FCMainData.currentFragmentClass = this::class.java.canonicalName!!
        activity.toolbar.title = "Marathi Aarti Sangrah"
        // Called on every view creation, before any content is composed.
        JCAartiStatics.reset()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme{
                    // Both colour animations below run from this single transition, so they share
                    // one clock and pulse in step.
                    val transition = rememberInfiniteTransition(label = "Animation")

                    // Animated colours for the two circular borders around the image
                    val borderColor by transition.animateColor(
                        initialValue = Color.Yellow,
                        targetValue = Color(0xFF800000),
                        label = "colorAnim",
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                easing = LinearEasing,
                                durationMillis = 1000,
                                delayMillis = 0,
                            ),
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                    // Reverse mode makes each one-second tween run there and back, so one full
                    // cycle (white to red to white) takes 2000 ms.
                    val borderColor2 by transition.animateColor(
                        initialValue = Color.White,
                        targetValue = Color.Red,
                        label = "colorAnim",
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                easing = LinearEasing,
                                durationMillis = 1000,
                                delayMillis = 0,
                            ),
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                    // The Scaffold's content padding, passed in as it, goes to the Surface, so
                    // content stays clear of any Scaffold insets.
                    Scaffold(containerColor = MaterialTheme.colorScheme.background) {
                        Surface(
                            modifier = Modifier
                                .padding(it)
                                .background(MaterialTheme.colorScheme.background)
                        ) {
                            // The dark background colour is parsed from a hex string at
                            // composition time.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier
                                    .background(color = Color(android.graphics.Color.parseColor("#450d00")))
                            ) {
                                // The Row fills the screen, and the fixed-width bars sit on both
                                // sides of a centre column that takes the remaining width.
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // The left pair uses the same colour strings as the right pair
                                    // in reverse order, so the two edges mirror each other.
                                    JCVerticalBar("#EEEB10", 6.dp, 12.dp)
                                    JCVerticalBar("#F03F0B", 6.dp, 6.dp)
                                    // weight(1f) gives this column all the Row width left over
                                    // after the four bars.
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f)
                                    ) {

                                        Text(
                                            modifier = Modifier
                                                .padding(top = 36.dp, bottom = 24.dp),
                                            text = "|| आरती संग्रह ||",
                                            color = Color(android.graphics.Color.parseColor("#EEEB10")),
                                            fontSize = 24.sp
                                        )
                                        Text(
                                            modifier = Modifier
                                                .padding(bottom = 8.dp),
                                            text = "तू सकलांचा भाग्यविधाता ||",
                                            color = Color.White,
                                            fontSize = 16.sp
                                        )
                                        Text(
                                            modifier = Modifier
                                                .padding(bottom = 36.dp),
                                            text = "तू विद्येचा स्वामीदाता ||",
                                            color = Color.White,
                                            fontSize = 16.sp
                                        )
                                        // The order of the modifiers decides the layout. The box
                                        // is 150dp square and clipped to a circle, with the outer
                                        // border drawn at its edge. Padding of 10dp then leaves
                                        // 130dp, where the inner border is drawn. Clickable also
                                        // applies to that 130dp area, so the outer 10dp ring does
                                        // not respond to taps. The last 16dp of padding leaves 130
                                        // minus 32, or 98dp, for the picture, and FillBounds
                                        // stretches the picture to that square.
                                        Image(
                                            painterResource(id = R.drawable.ganapati_icon_up),
                                            "",
                                            modifier = Modifier
                                                .width(150.dp)
                                                .height(150.dp)
                                                .clip(CircleShape)
                                                .border(8.dp, borderColor, CircleShape)
                                                .padding(10.dp)
                                                .border(8.dp, borderColor2, CircleShape)
                                                .clickable {

                                                    // The page name is stored in shared static state
                                                    // before the fragment switch, so it is already set
                                                    // when the switch begins.
                                                    FCHtmlData.localWebPage = ("aarti1.html")
                                                    // A new FCFragmentFunctions is built on every tap
                                                    // from the activity field captured in onCreateView.
                                                    FCFragmentFunctions(activity).loadFragmentByName(AppConstants.aartiFragmentClass)
                                                }
                                                .padding(16.dp),
                                            contentScale = ContentScale.FillBounds
                                        )
                                        // The weighted spacer takes up the column's leftover
                                        // height, which pushes the next image to the bottom of the
                                        // screen.
                                        Spacer(Modifier.fillMaxHeight().weight(1f))
                                        // FillWidth scales the image to the full column width and
                                        // keeps its aspect ratio, so its height follows from the
                                        // width.
                                        Image(painterResource(id = R.drawable.gas_bottom_image), "",
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            contentScale = ContentScale.FillWidth
                                        )
                                    }
                                    // Mirrors the left bars, with the extra dp value passed in a
                                    // later parameter position than on the left side.
                                    JCVerticalBar("#F03F0B", 6.dp, 0.dp, 6.dp)
                                    JCVerticalBar("#EEEB10", 6.dp, 0.dp, 12.dp)
                                }
                            }
                        }
                    }
                }
            }
        }

        }
}

/*
 * Renders one entry of an app gallery as a Material 3 card, built from an AppLocalGalleryItem and
 * the hosting MainActivity. The card shows the app name, then the app icon beside its description,
 * then up to three store buttons. The activity is used both to look up a bundled drawable for the
 * icon and to open store links in a browser. Each store button appears only when its link field is
 * not the "NA" marker.
 */
package `in`.co.obtato.marketing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import `in`.co.obtato.application.R
import `in`.co.obtato.composables.M3ElevatedButtonWithIcon
import `in`.co.obtato.feelcom.html.FCHtmlFunctions
import `in`.co.obtato.feelcom.mainframe.MainActivity
import `in`.co.obtato.feelcom.support.image.FCImageFunctions

@Composable
fun AppGalleryRow(app: AppLocalGalleryItem, activity: MainActivity) {
    // The card fills the width of its parent, with an 8dp outer margin, 16dp rounded corners and a
    // 6dp shadow.
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(16.dp)) // rounded corners
            .shadow(
                elevation = 6.dp,
            ),
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = app.appName,
                modifier = Modifier.padding(bottom = 6.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Icon: local drawable if bundled, otherwise loaded from the web
                val resID: Int = FCImageFunctions(activity).getDrawableID(app.appIcon)
                // getDrawableID returns an Int resource ID, and 0 is taken to mean no bundled
                // drawable. Any nonzero value is passed straight to painterResource. Otherwise the
                // icon is fetched asynchronously by Coil.
                val iconPainter = if(resID != 0) {
                    painterResource(id = resID)
                } else {
                    // The URL is a fixed web path plus appIcon and ".png", so an appIcon of chess
                    // requests chess.png. Coil remembers the painter across recompositions, so the
                    // image is not requested again on every redraw.
                    rememberAsyncImagePainter(model = "https://www.appstudio.example/images/app_icons/${app.appIcon}.png")
                }
                // Because padding comes after size, it sits inside the fixed 100dp box: the drawn
                // image is 88dp by 88dp, and the 12dp left on the right and bottom is the gap
                // before the description.
                Image(
                    painter = iconPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(100.dp) // Fixed icon size
                        .clip(RoundedCornerShape(16.dp))
                        .padding(end = 12.dp,bottom = 12.dp),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Crop,

                )
                // The description takes whatever row width the 100dp icon leaves and is aligned to
                // the top of the row.
                Text(
                    text = app.appDetails,
                    modifier = Modifier.padding(end = 12.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // A link of "NA" means the app is not offered on that store
            if(app.iosLink!="NA") {
                // The click lambda reads iosLink from the app item given to this composition. The
                // activity is the context used to launch the browser.
                M3ElevatedButtonWithIcon(
                    text = "iOS Paid App",
                    icon = R.drawable.apple_logo,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        FCHtmlFunctions().openPageInBrowser(activity, app.iosLink)
                    }
                )
                // The spacer sits inside the condition, so the 6dp gap appears only when this
                // button is shown.
                Spacer(Modifier.height(6.dp))
            }

            // This uses the same "NA" rule and spacer pattern as the iOS button, but with the paid
            // Android link.
            if(app.androidPaidLink!="NA") {
                M3ElevatedButtonWithIcon(
                    text = "Android Paid App",
                    icon = R.drawable.android_logo,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        FCHtmlFunctions().openPageInBrowser(activity, app.androidPaidLink)
                    }
                )
                Spacer(Modifier.height(6.dp))
            }

            // This is the last button, so no spacer follows it.
            if(app.androidFreeLink!="NA") {
                M3ElevatedButtonWithIcon(
                    text = "Android Free app",
                    icon = R.drawable.android_logo,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        FCHtmlFunctions().openPageInBrowser(activity, app.androidFreeLink)
                    }
                )
            }
        }
    }
}

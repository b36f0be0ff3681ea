/*
 * Shows a drawable resource, normally an animated GIF, by loading it through Coil with an image
 * loader that has a GIF-capable decoder. The loaded image is drawn with an `Image` composable, and
 * the caller's modifier controls its layout.
 */
package `in`.co.obtato.composables

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun JCGIFImage(
    @DrawableRes gifID: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // `ImageDecoderDecoder` uses the platform `ImageDecoder`, which exists only from API
            // 28 (P). Older devices use Coil's `GifDecoder` instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // `Size.ORIGINAL` decodes the image at its own pixel size rather than the layout size. The
    // null content description makes accessibility services treat the image as decorative.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(data = gifID).apply(block = {
                size(Size.ORIGINAL)
            }).build(), imageLoader = imageLoader
        ),
        modifier = modifier,
        contentDescription = null
    )
}

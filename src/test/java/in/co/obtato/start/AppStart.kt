package `in`.co.obtato.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.testing.AppTesting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * Starts the app: launches MainActivity under Robolectric, its host here, as Android would, prints the
 * toolbar title and writes the screen to target/screen.png, then with the drawer open to
 * target/screen-drawer.png. With -Dapp.server=http://127.0.0.1:PORT the app talks to the server stand-in
 * there. Not part of the test suite; the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        System.getProperty("app.server")?.let { server ->
            AppConstants.emailAPI = "$server/api/email/app_feedback_email.php"
            AppConstants.appGalleryAPI = "$server/api/database/server_table.php"
        }
        val activity = AppTesting.startMainActivity()
        println("Toolbar title: " + activity.toolbar.title)
        repeat(10) { AppTesting.step() }
        write(activity.window.decorView, "target/screen.png")
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START, false)
        repeat(10) { AppTesting.step() }
        write(activity.window.decorView, "target/screen-drawer.png")
    }

    private fun write(view: View, path: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $path (${view.width}x${view.height})")
    }
}

package `in`.co.obtato.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appserver.AppServer
import `in`.co.obtato.application.AppConstants
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The server stand-in of stubs/server on a free port of 127.0.0.1, with the app pointed at it. */
class ServerTesting : AutoCloseable {
    val messages: Path = Files.createTempFile("feedback", ".txt")
    val server = AppServer(0, messages, Paths.get("stubs/server"))
    private val saved = AppConstants.emailAPI to AppConstants.appGalleryAPI

    init {
        AppConstants.emailAPI = "http://127.0.0.1:${server.port()}/api/email/app_feedback_email.php"
        AppConstants.appGalleryAPI = "http://127.0.0.1:${server.port()}/api/database/server_table.php"
    }

    override fun close() {
        runCatching { server.stop() }
        AppConstants.emailAPI = saved.first
        AppConstants.appGalleryAPI = saved.second
    }

    companion object {
        /** Gives the device an internet connection, or none. */
        fun setInternet(available: Boolean) {
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = ShadowNetworkCapabilities.newInstance()
            if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }
}

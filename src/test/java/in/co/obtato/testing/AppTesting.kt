package `in`.co.obtato.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts the app as Android would and reads what it shows. */
object AppTesting {

    /**
     * Runs the main looper for one short step of app time. The main screen animates without end, so
     * frames are drawn only as this clock moves (the choreographer is paused in startMainActivity).
     */
    fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Steps the main looper until condition holds, letting background coroutines finish. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            step()
            if (condition() || System.currentTimeMillis() > end) return
            Thread.sleep(10)
        }
    }

    /**
     * Android creates the manifest's content providers before the app starts; Robolectric does not, so
     * Firebase's FirebaseInitProvider is created here, once, as the device would.
     */
    fun startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "in.co.obtato.application.firebaseinitprovider")
        }
    }

    /** Launches MainActivity and waits until the drawer menu has loaded (or the error screen shows). */
    fun startMainActivity(): MainActivity {
        ShadowChoreographer.setPaused(true)
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor {
            activity.findViewById<RecyclerView>(R.id.drawer_recycler_view).adapter != null ||
                activity.supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.simpleName == "FCDBErrorFragment"
        }
        return activity
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /** Every text the Compose screens under the activity's window show. */
    fun composeTexts(activity: MainActivity): List<String> =
        roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

package `in`.co.obtato.testing

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Starts the app as Android would, and reads and taps what it shows. */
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

    /**
     * The app's server settings point at a closed port of this machine unless a test starts the server
     * stand-in (ServerTesting): the start's table refresh then fails at once instead of holding a
     * background thread while a name that does not resolve is looked up.
     */
    private fun pointServersAtThisMachine() {
        if (!AppConstants.appGalleryAPI.startsWith("http://127.0.0.1")) {
            AppConstants.appGalleryAPI = "http://127.0.0.1:1/api/database/server_table.php"
            AppConstants.emailAPI = "http://127.0.0.1:1/api/email/app_feedback_email.php"
        }
    }

    /**
     * Compose runs its main-thread work through one dispatcher for the whole process. Robolectric keeps
     * that process from test to test but empties the main looper and choreographer between them, so a
     * dispatch the last test had scheduled never comes; the dispatcher is set back to idle here, as a
     * new process on a device would start.
     */
    private fun resetComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        (AndroidUiDispatcher::class.java.getDeclaredField("toRunTrampolined").apply { isAccessible = true }
            .get(dispatcher) as MutableCollection<*>).clear()
        (AndroidUiDispatcher::class.java.getDeclaredField("toRunOnFrame").apply { isAccessible = true }
            .get(dispatcher) as MutableList<*>).clear()
        // Material's snackbar queue is process-wide too: a snackbar whose time-out was emptied away
        // would hold back every later one.
        val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val manager = snackbars.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) {
            snackbars.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
        }
    }

    /**
     * Launches MainActivity, with the intent Android would give it, and waits until the drawer menu has
     * loaded (or the error screen shows).
     */
    fun startMainActivity(intent: Intent? = null): MainActivity {
        pointServersAtThisMachine()
        ShadowChoreographer.setPaused(true)
        resetComposeDispatcher()
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor {
            activity.findViewById<RecyclerView>(R.id.drawer_recycler_view).adapter != null ||
                currentFragment(activity)?.javaClass?.simpleName == "FCDBErrorFragment"
        }
        return activity
    }

    fun currentFragment(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The drawer's rows, laid out, by title. */
    fun drawerRows(activity: MainActivity): Map<String, View> {
        val list = activity.findViewById<RecyclerView>(R.id.drawer_recycler_view)
        step()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.drawer_item_title).text.toString() }
    }

    /** Taps a drawer row as a user would, then lets the screen it opens settle. */
    fun tapDrawerRow(activity: MainActivity, title: String) {
        drawerRows(activity).getValue(title).performClick()
        repeat(10) { step() }
    }

    /** Every text the views under v show. */
    fun viewTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The texts a node shows, a text field's value included. */
    private fun texts(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /**
     * The activity's own window and the dialogs and pop-ups it opened; earlier tests' windows are left out.
     * Each is measured and laid out as the next drawn frame would do: Robolectric draws none, and Compose
     * remeasures a changed list (a LazyColumn's rows) only when drawn.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeRoots(activity: MainActivity) =
        (listOf(activity.window.decorView) + windows().filter { view ->
            view.isAttachedToWindow && generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }).distinct().flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }

    /** Root views of every window the app shows, dialogs included. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    /** Every text the Compose screens of the activity and its dialogs show. */
    fun composeTexts(activity: MainActivity): List<String> =
        composeRoots(activity).flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { texts(it) } }

    /** The texts of the Compose elements that show as selected, such as a picked radio option. */
    fun selectedTexts(activity: MainActivity): List<String> =
        composeRoots(activity).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { texts(it) }

    /** Taps the Compose element that shows text (a button shows its label), then lets the app settle. */
    fun tapText(activity: MainActivity, text: String) =
        tap(activity) { text in texts(it) }

    /** Types text into the Compose text field labelled label, then lets the app settle. */
    fun typeInto(activity: MainActivity, label: String, text: String) {
        val field = composeRoots(activity).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null && label in texts(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        repeat(10) { step() }
    }

    /** Taps the first clickable Compose element matching the condition. */
    fun tap(activity: MainActivity, matches: (SemanticsNode) -> Boolean) {
        val node = composeRoots(activity).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && matches(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { step() }
    }
}

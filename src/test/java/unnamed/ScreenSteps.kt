package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import health.hms.launcher.ScreenDriver
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Test steps over a Compose activity: waiting for the screen, and clicking one of several equal buttons. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object ScreenSteps {
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles the main looper, measuring and laying out the Compose roots as ui-test's idling does,
     * until [condition] holds (the screens' loads run on Room's and Ktor's threads).
     */
    fun until(activity: Activity, condition: () -> Boolean) {
        wakeComposeDispatcher()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // State written outside composition reaches the screen once the apply notifications go
            // out (Compose's own sender runs on the first test's main dispatcher only).
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ScreenDriver.windowRoots(activity).flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + ScreenDriver.texts(activity))
    }

    /**
     * Runs what a test left queued on the main looper. Compose's main dispatcher is made once per
     * process; a frame or task of it dropped at a test's end would stall it in the tests after.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Compose's main dispatcher is made once per process, in the first test that composes. A task
     * or frame it had posted that a test left on the looper is dropped with that test's looper,
     * and the dispatcher then waits for it forever: it is told here that nothing is posted.
     */
    private fun wakeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * FileProvider keeps each authority's roots in a static map, made from the first test's files
     * and cache folders; Robolectric gives every test new ones, as a new process would.
     */
    fun forgetFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Clicks the last button reading [label] in the activity's window (the last row's). */
    fun clickLast(activity: Activity, label: String) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == label } }
            .config[SemanticsActions.OnClick].action!!()
    }
}

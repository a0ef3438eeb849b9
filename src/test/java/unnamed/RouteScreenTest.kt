package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.math.abs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.launcher.ScreenDriver
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The steps the route-screen tests share: idle the looper, wait for the screen, tap, type and read. */
abstract class RouteScreenTest {
    protected lateinit var activity: ComponentActivity
    protected lateinit var nav: NavHostController
    protected var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    /** Hosts the app's route graph over [repository] in a plain activity, starting at home, and opens [route]. */
    protected fun open(repository: HmsRepository, route: String) {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        idle()
        nav.navigate(route)
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the database's threads and the main looper run until [done] holds (at most 10 s). */
    protected fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue("timed out on " + ScreenDriver.texts(activity), done())
    }

    protected fun tap(label: String) = ScreenDriver.click(activity, label).also { idle() }

    protected fun type(label: String, text: String) = ScreenDriver.type(activity, label, text).also { idle() }

    protected fun shows(text: String) = ScreenDriver.texts(activity).any { it.contains(text) }

    /** Taps the switch on the row of [label] (the toggleable nearest to it vertically). */
    protected fun toggleBeside(label: String) {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = all(views(ScreenDriver.windowRoots(activity).last()).filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode)
        val text = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        nodes.filter { SemanticsProperties.ToggleableState in it.config }
            .minBy { abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) }.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}

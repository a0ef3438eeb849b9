package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import health.hms.launcher.ScreenDriver
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The steps the route-screen tests share: idle the looper, wait for the screen, tap, type and read. */
abstract class RouteScreenTest {
    protected lateinit var activity: ComponentActivity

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
}

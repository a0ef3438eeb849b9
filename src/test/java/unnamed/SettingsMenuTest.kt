/*
 * Drives the settings menu and the way from the welcome screen to the server address, using the
 * repository from getInstance and its own tap and shows steps. startAt hosts a new activity at a
 * given route, so a test can start over from the menu. tap waits until the label can be scrolled
 * to and clicked, then idles 300 ms. shows waits until a text appears exactly. Results are checked
 * in shared preferences, in the share intent the app starts, and in the saved crash reports.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings menu, its crash-report card, and the way from the first screens to the server address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SettingsMenuTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * getInstance, not a freshly opened database as in the route-screen tests.
     */
    private val repository by lazy { HmsRepository.getInstance(context) }
    private lateinit var screen: ComponentActivity

    @Before
    fun host() = SoftwareKeyStore.install()

    private fun startAt(route: String) {
        // Each call builds a new activity; screen points at the newest one.
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                val controller = rememberNavController()
                NavHost(controller, route, builder = RouteGraph(repository, AuthCallbacks(controller)))
            }
        }
    }

    private fun tap(label: String) {
        // The condition both scrolls and clicks, so the click is retried until it returns true or
        // ScreenSteps.until times out after 20 s.
        ScreenSteps.until(screen) { ScreenDriver.scrollTo(screen, label); ScreenDriver.click(screen, label) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * Needs a whole text to match, unlike RouteScreenTest.shows, and fails by timing out rather
     * than returning false.
     */
    private fun shows(text: String) = ScreenSteps.until(screen) { ScreenDriver.texts(screen).contains(text) }

    @Test
    fun appLockSwitchIsKeptAndRowsLeadToTheirRoutes() {
        startAt("settings")
        tap("App lock")
        // The switch is kept as the "enabled" flag of the "app-lock" preferences; 0 is private
        // mode.
        assertTrue(context.getSharedPreferences("app-lock", 0).getBoolean("enabled", false))
        tap("Staff")
        shows("Not signed in")
    }

    /** The letterhead layouts and the templates (edited and deleted there) are opened from the menu. */
    @Test
    fun layoutsAndTemplatesAreReachedFromTheMenu() {
        startAt("settings")
        tap("Layout")
        shows("Logo in the centre")
        // Starts again at the menu rather than navigating back.
        startAt("settings")
        tap("Templates")
        shows("No templates yet")
    }

    @Test
    fun crashReportIsSentThroughTheShareSheetAndLeavesTheList() {
        // Writes one crash report through the app's writer before the menu opens, so the card
        // counts one.
        CrashLogWriter.writeCrashReport(IllegalStateException("ward list broke"), Thread.currentThread(), context)
        startAt("settings")
        shows("1 crash report")
        tap("Send")
        // Send starts a chooser, and the report's intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(context).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("IllegalStateException: ward list broke"))
        // After sending, the card leaves the menu and the stored reports are empty.
        ScreenSteps.until(screen) { !ScreenDriver.texts(screen).contains("1 crash report") }
        assertEquals(0, crashReports(context).size)
    }

    @Test
    fun serverAddressIsReachedBeforeSignIn() {
        startAt("welcome")
        tap("Sign in")
        tap("Sync")
        shows("Save address")
    }
}

/*
 * Checks that the home dashboard's counters come from the database. Two patients and two queue
 * entries, one waiting and one seen, are written before the screen is composed. The activity hosts
 * the app's RouteGraph at the home route, and the test polls the drawn texts until a patient name
 * appears. It then checks the counter row and that tapping the Patients tile moves the navigation
 * controller to the patients route.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.Patient
import health.hms.data.QueueEntry
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home dashboard (route "home", HomeScreenUi.HomeScreen) over the database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1800dp")
class HomeDashboardTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs everything queued on the main looper, which is how composition and database results
     * reach the screen in a Robolectric test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun countsComeFromTheDatabaseAndATileNavigates() {
        SoftwareKeyStore.install()
        val repository = HmsRepository(context, HmsRepository.openDatabase(context))
        runBlocking {
            repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
            repository.dao.upsertPatient(Patient("p-2", "Ravi Kumar", 51, "YEARS", "M", "9800000002", null, null, "active", 2L))
            repository.dao.insertQueueEntry(QueueEntry("q-1", "p-1", 2, null, null, null, null, null, "WAITING", 5L))
            // With one WAITING and one SEEN entry, the dashboard should show 1 waiting and 1 seen
            // today.
            repository.dao.insertQueueEntry(QueueEntry("q-2", "p-2", 1, null, null, null, null, null, "SEEN", 4L))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds and stops as soon as the queued patient's name is drawn.
        while ("Asha Patil" !in ScreenDriver.texts(activity) && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        val texts = ScreenDriver.texts(activity)
        val stats = texts.indexOf("Waiting")
        // Each number is drawn just before its label, so the slice starts one text ahead of
        // "Waiting". It should read 1 Waiting, 1 Seen today and 0 Prescriptions, since no
        // prescription was written.
        assertEquals(texts.toString(), listOf("1", "Waiting", "1", "Seen today", "0", "Prescriptions"), texts.subList(stats - 1, stats + 5))
        assertTrue(texts.toString(), "Asha Patil" in texts)

        assertTrue(ScreenDriver.click(activity, "Patients"))
        idle()
        assertEquals("patients", nav.currentDestination?.route)
    }
}

/*
 * Checks walk-in registration, the queue and the home card by hosting the route graph in a bare
 * activity over a freshly opened repository. start seeds one patient and optionally queues that
 * patient. It then waits for a text the starting route is known to show before any step runs.
 * Tests type and tap through RouteScreenTest's helpers and wait with ScreenSteps.until. They
 * confirm results on screen, in the navigation route and in the repository's outbox.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.Patient
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Registering a walk-in (route register) and today's queue (route queue). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2600dp")
class QueueRegisterTest : RouteScreenTest() {
    /**
     * Set in start, since each test seeds and opens its own repository.
     */
    private lateinit var repository: HmsRepository

    private fun start(route: String, queued: Boolean = false) {
        SoftwareKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        repository = HmsRepository(context, HmsRepository.openDatabase(context))
        runBlocking {
            // This mobile is the one sameMobileWarnsAndQueuesTheMatch types, and the age, unit and
            // sex make the home card's summary.
            repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
            // Only the home test asks for a queued patient, for its next-patient card.
            if (queued) repository.addToQueue("p-1", null, null, null, null, null)
        }
        // Assigns the base class's activity, and nav inside the composition, so tap, type and
        // shows act on this screen.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = route, builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        // Picks the text to wait for by route: queue waits for "Today", home for "Waiting", and
        // any other route, here register, for "Next token 1".
        ScreenSteps.until(activity) { shows(mapOf("queue" to "Today", "home" to "Waiting").getOrDefault(route, "Next token 1")) }
    }

    @Test
    fun blankNameIsRefusedThenTheWalkInIsQueuedWithVitals() {
        start("register")
        // tap returns ScreenDriver.click's result; with the name still blank it must be false.
        assertFalse(tap("Register and add to queue"))
        type("Full name", "Ravi Kumar")
        type("Age", "51")
        type("BP", "130/85")
        type("SpO2 %", "97")
        tap("Register and add to queue")
        // Registration lands on the queue route with one entry waiting.
        ScreenSteps.until(activity) { shows("1 waiting") && shows("Ravi Kumar") }
        assertEquals("queue", nav.currentDestination?.route)
        // BP and SpO2 appear together on the queue row; on failure the message lists every text on
        // screen.
        assertTrue(ScreenDriver.texts(activity).toString(), shows("130/85   97%"))
        // Exactly two pending outbox rows, both upserts, come from the one registration; up to 10
        // are read.
        assertEquals(listOf("upsert", "upsert"), runBlocking { repository.dao.pendingOutbox(10).map { it.op } })
    }

    @Test
    fun sameMobileWarnsAndQueuesTheMatch() {
        start("register")
        type("Mobile", "9800000001")
        // Typing the seeded number alone brings up the warning.
        ScreenSteps.until(activity) { shows("1 patient(s) already use this number") }
        // The queue then lists the seeded patient as the one waiting.
        tap("Queue \u203a")
        ScreenSteps.until(activity) { shows("Asha Patil") && shows("1 waiting") }
    }

    @Test
    fun emptyQueueSaysNobodyWaitingAndOpensRegister() {
        start("queue")
        ScreenSteps.until(activity) { shows("0 waiting") && shows("Nobody waiting") && shows("On this phone only") }
        tap("+ Add patient")
        // The add button leads to the register route.
        ScreenSteps.until(activity) { nav.currentDestination?.route == "register" }
    }

    @Test
    fun homeShowsTheNextPatientCard() {
        start("home", queued = true)
        // "34y · F" is built from the seeded age, unit and sex.
        ScreenSteps.until(activity) { shows("Next patient") && shows("Asha Patil") && shows("34y \u00b7 F") }
    }
}

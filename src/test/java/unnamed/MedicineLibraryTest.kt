/*
 * Covers the medicine library route with a fresh database per test and a software keystore
 * installed before each one. openLibrary hosts the app's RouteGraph, starts at home and navigates
 * to medicines; add fills the new-medicine form and waits for it to close. One test adds two
 * medicines, edits one, filters by search and deletes the other, then checks both the stored list
 * and the outbox. The other test checks that a name made only of spaces keeps the form open and
 * stores nothing.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The medicine library (route medicines): add, edit, search, delete, and the blank name refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class MedicineLibraryTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The repository is opened directly, not through the singleton, so each test works on its own
     * database.
     */
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    @Before
    fun keys() = SoftwareKeyStore.install()

    private fun openLibrary() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        // The graph must be composed before navigate is called, because the controller is only
        // assigned inside setContent.
        idle()
        nav.navigate("medicines")
        idle()
    }

    /**
     * Lets the database work still running end. Compose's main dispatcher is shared by the tests of a
     * sandbox, and work it posted that the host drops at the test's end stalls it for the next test.
     */
    @After
    fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    private fun add(name: String, dose: String, frequency: String) {
        tap("Add medicine")
        type("Name", name)
        type("Dose", dose)
        // Every medicine gets 5 days, which is why the summary line reads "5 days".
        type("Days", "5")
        tap(frequency)
        tap("AFTER")
        tap("Save")
        // The form's title disappears when the form closes, which shows that the save went
        // through.
        until { shows(name) && !shows("New medicine") }
    }

    @Test
    fun medicinesAreAddedEditedFoundAndDeleted() {
        openLibrary()
        add("Paracetamol 500", "1 tab", "1-0-1")
        add("Cetirizine 10", "1 tab", "0-0-1")
        tap("Paracetamol 500")
        until { shows("Edit medicine") }
        type("Dose", "2 tab")
        tap("Save")
        // The summary joins dose, frequency, days and the lower-cased timing with middle dots.
        until { shows("2 tab · 1-0-1 · 5 days · after") }
        // These lower-case queries match names that start with a capital letter, so the search
        // ignores case.
        type("Search your library", "para")
        until { shows("2 tab · 1-0-1 · 5 days · after") && !shows("Cetirizine 10") }
        type("Search your library", "ceti")
        until { !shows("Paracetamol 500") && shows("Cetirizine 10") }
        tap("Cetirizine 10")
        tap("Delete from library")
        // The delete removes the medicine from storage as well as from the view, as the check
        // below confirms.
        until { !shows("Cetirizine 10") }
        runBlocking {
            assertEquals(listOf("Paracetamol 500"), repository.observeMedicines().first().map { it.name })
            assertEquals(4, repository.dao.pendingOutboxCount()) // two adds, the edit, the delete
        }
    }

    @Test
    fun aMedicineWithABlankNameIsNotSaved() {
        openLibrary()
        tap("Add medicine")
        type("Name", "   ")
        type("Dose", "1 tab")
        tap("Save")
        // The form title still showing means the blank name was refused and the form stayed open.
        assertTrue(shows("New medicine"))
        assertEquals(0, runBlocking { repository.observeMedicines().first().size })
    }
}

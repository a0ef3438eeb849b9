package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.Medicine
import health.hms.data.Patient
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The templates (routes templates, templates/{patientId}): made with two items, used in a consultation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class TemplatesTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }


    @Before
    fun patientAndLibrary() = runBlocking {
        SoftwareKeyStore.install()
        repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
        repository.dao.upsertMedicine(Medicine(0, 5, "m-1", "Paracetamol 500", "1 tab", "1-0-1", "AFTER"))
    }


    /**
     * Lets the database work still running end. Compose's main dispatcher is shared by the tests of a
     * sandbox, and work it posted that the host drops at the test's end stalls it for the next test.
     */
    @After
    fun settle() {
        // Its window leaves, so the next test's taps (which search every shown window) cannot land on this screen.
        activity.windowManager.removeViewImmediate(activity.window.decorView)
        repeat(25) { idle(); Thread.sleep(20) }
    }

    @Test
    fun aTemplateWithTwoItemsFillsAConsultation() {
        open(repository, "templates")
        until { shows("No templates yet") }
        tap("New template")
        type("Name", "Fever")
        type("Diagnosis", "Viral fever")
        tap("+ Add medicine")
        type("Search medicines", "Para")
        until { shows("Paracetamol 500 · 1 tab") }
        tap("Paracetamol 500 · 1 tab")
        tap("+ Add medicine")
        type("Search medicines", "ORS")
        tap("New medicine: ORS")
        tap("Add")
        until { shows("ORS") && !shows("Add to template") }
        tap("Save")
        until { shows("Viral fever · 2 medicines") }

        nav.navigate("consult/p-1")
        until { shows("Asha Patil") }
        tap("Use template")
        until { shows("Pick one to fill this consultation.") }
        tap("Fever")
        until { shows("Paracetamol 500") && shows("ORS") && shows("Issue prescription") }
        runBlocking {
            assertEquals(listOf("ORS", "Paracetamol 500"), repository.searchMedicines("").first().map { it.name }.sorted())
            // the new medicine, the template and its two items
            assertEquals(4, repository.dao.pendingOutboxCount())
        }
    }

    @Test
    fun aDeletedTemplateLeavesWithItsItems() {
        runBlocking { repository.saveTemplate(health.hms.data.Template("t-1", "Cough", null, null), listOf(
            Medicine(0, 5, "m-1", "Paracetamol 500", "1 tab", "1-0-1", "AFTER").asTemplateItem("t-1", 0))) }
        open(repository, "templates")
        until { shows("Cough") }
        tap("Delete")
        tap("Delete")
        until { shows("No templates yet") }
        assertEquals(0, runBlocking { repository.dao.templateItems("t-1").size })
    }
}

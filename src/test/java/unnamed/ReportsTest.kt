/*
 * Seeds one day's activity before each test, then checks the figures on the reports route against
 * it. today writes two patients with one prescription each, a charge and two receipts. The test
 * opens home, navigates to reports, and reads the screen's flat text list. It takes each figure as
 * the text just before its label. settle idles the looper after each test so work left queued does
 * not carry into the next one.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.LedgerEntry
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The reports (route reports): today's counts, amounts and lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ReportsTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    /** Two patients seen today with a prescription each, a ₹500 charge, ₹300 paid in cash and ₹100 by UPI. */
    @Before
    fun today() = runBlocking {
        SoftwareKeyStore.install()
        repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
        repository.dao.upsertPatient(Patient("p-2", "Ravi Kumar", 51, "YEARS", "M", "9800000002", null, null, "active", 1L))
        val paracetamol = PrescriptionItem(0, 5, "", "Paracetamol 500", "1 tab", "1-0-1", "AFTER")
        repository.issuePrescription("p-1", null, "", "Fever", "", listOf(paracetamol), null)
        repository.issuePrescription("p-2", null, "", "Fever", "", listOf(paracetamol), null)
        // The charge is stored directly as 50_000 and shown as ₹500, whereas recordReceipt below
        // takes 300 and 100 as shown.
        repository.dao.insertLedgerEntry(LedgerEntry("l-1", "p-1", null, "CHARGE", 50_000, null, "Consultation", null, System.currentTimeMillis()))
        repository.recordReceipt("p-1", 300, "CASH")
        // Collected works out to 300 + 100 = ₹400, and Outstanding to 500 − 400 = ₹100.
        repository.recordReceipt("p-1", 100, "UPI")
    }

    @After
    fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    @Test
    fun todaysReportShowsTheCountsAmountsAndLists() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A local nav shadows the base class's, which this test leaves unset.
        lateinit var nav: NavHostController
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        // The graph must be composed and nav assigned before navigate can run.
        idle()
        nav.navigate("reports")
        until { shows("Prescriptions") && shows("Medicines prescribed") }
        val texts = health.hms.launcher.ScreenDriver.texts(activity)
        // Each figure sits just before its label in the text list; a missing label gives index -1,
        // so the read at -2 throws.
        val at = { label: String -> texts[texts.indexOf(label) - 1] }
        // Two prescriptions and two patients, one of each per seeded patient.
        assertEquals("2", at("Prescriptions"))
        assertEquals("2", at("Patients seen"))
        assertEquals("₹400", at("Collected"))
        assertEquals("₹100", at("Outstanding"))
        // The lists carry the diagnosis, the medicine, the charge and the cash receipt.
        assertTrue(texts.containsAll(listOf("Fever", "Paracetamol 500", "₹500", "₹300")))
    }
}

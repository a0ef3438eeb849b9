/*
 * Admits a patient to a bed through BedAdmitAction, then drives the stay's bill screen as a user
 * would, finding shown texts and clicking or typing into fields by their labels. Before each test,
 * data() writes one patient, one active bed and the clinic settings through the repository's dao;
 * settle() runs after each. A screen test sets billScreen as an activity's content for the stay
 * that admissionOnBed reads back, and waits with ScreenSteps.until for the expected texts before
 * each next step. At the end it checks the closed admission in the database and the shared PDF.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.rememberNavController
import health.hms.data.AppSettings
import health.hms.data.Bed
import health.hms.data.Patient
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Admitting to a bed (BedAdmitAction) and the stay bill (BillScreen.kt), driven as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StayBillTest {
    /**
     * Lazy, so HmsRepository.getInstance is first called from data(), and every later use in the
     * test returns the same value.
     */
    private val repository by lazy { HmsRepository.getInstance(RuntimeEnvironment.getApplication()) }
    private val patient = Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L)
    /**
     * The discharge step below expects one day of this bed to cost ₹1,000, which matches 100_000
     * counted in hundredths of a rupee.
     */
    private val bed = Bed("b-1", "4", "General", 100_000L, "active", 0)

    @Before
    fun data() = runBlocking {
        // Runs before the first touch of repository on the lines below.
        SoftwareKeyStore.install()
        ScreenSteps.forgetFileProviderRoots()
        repository.dao.upsertPatient(patient)
        repository.dao.upsertBed(bed)
        // The numberPrefix "SC" is where the shared bill's file name gets its "SC-" start.
        repository.dao.upsertSettings(AppSettings(hospitalName = "Sai Clinic", numberPrefix = "SC"))
    }

    @After
    fun settle() = ScreenSteps.settle()

    /**
     * Runs one admission of this patient to this bed and blocks until it ends. The diagnosis "
     * Fever " carries spaces that the stored stay must lose. Tests count calls of admitted and
     * read error to see which admission went through.
     */
    private fun admit(error: ActionState, admitted: ComposableAction) = runBlocking {
        // Invoked with the runBlocking scope, so anything it launches in that scope has finished
        // when admit returns.
        BedAdmitAction(repository, patient, bed, admitted, mutableStateOf<Any?>(" Fever "), mutableStateOf<Any?>("Dr Rao"), error)(this)
    }


    @Test
    fun secondAdmissionToATakenBedIsRefused() {
        var admitted = 0
        val error = mutableStateOf<Any?>(null)
        admit(error) { admitted++ }
        admit(error) { admitted++ }
        // The first admission takes the bed. The second finds it taken, so admitted runs once and
        // error holds the refusal, which names the bed by its number 4.
        assertEquals(1, admitted)
        assertEquals("Bed 4 was just taken. Pick another.", error.value)
    }

    @Test
    fun chargeAddedThroughAChargeHead() {
        // chargeHeads holds one head per line. The picker is expected to offer both heads plus a
        // free-text choice, "Something else…".
        runBlocking { repository.dao.upsertSettings(AppSettings(hospitalName = "Sai Clinic", chargeHeads = "Dressing\nInjection")) }
        admit(mutableStateOf(null)) {}
        val stay = runBlocking { repository.dao.admissionOnBed("b-1")!! }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { billScreen(repository, AuthCallbacks(rememberNavController()), stay.id) }
        fun shows(text: String) = ScreenDriver.texts(activity).contains(text)
        ScreenSteps.until(activity) { shows("Nothing charged yet.") }
        ScreenDriver.click(activity, "Add a charge")
        ScreenSteps.until(activity) { shows("Injection") && shows("Something else\u2026") }
        ScreenDriver.click(activity, "Injection")
        ScreenDriver.type(activity, "Amount \u20B9", "250")
        ScreenDriver.click(activity, "Save")
        // After Save the head picker has closed, and the charge shows under the head's name with
        // the typed amount.
        ScreenSteps.until(activity) { !shows("Something else\u2026") && shows("Injection") && shows("\u20B9250") }
    }

    @Test
    fun chargePaymentDischargeAndSharedBill() {
        admit(mutableStateOf(null)) {}
        val stay = runBlocking { repository.dao.admissionOnBed("b-1")!! }
        // The spaces around " Fever " passed by admit are gone in the stored stay.
        assertEquals("Fever", stay.diagnosis)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { billScreen(repository, AuthCallbacks(rememberNavController()), stay.id) }
        fun shows(text: String) = ScreenDriver.texts(activity).contains(text)
        ScreenSteps.until(activity) { shows("Asha Patil") && shows("Nothing charged yet.") }

        ScreenDriver.click(activity, "Add a charge")
        ScreenSteps.until(activity) { shows("What for") }
        ScreenDriver.type(activity, "Amount \u20B9", "500")
        ScreenDriver.type(activity, "What for", "X-ray")
        ScreenDriver.click(activity, "Save")
        ScreenSteps.until(activity) { shows("X-ray") && shows("\u20B9500") }

        ScreenDriver.click(activity, "Take a payment")
        ScreenSteps.until(activity) { shows("Mode") }
        // The payment dialog labels its field "Amount (₹)", unlike the charge dialog's "Amount ₹",
        // and ScreenDriver.type finds the field by that exact label.
        ScreenDriver.type(activity, "Amount (\u20B9)", "800")
        ScreenDriver.click(activity, "Save")
        // More paid than charged: the patient is owed the difference.
        ScreenSteps.until(activity) { shows("TO REFUND") && shows("\u20B9300") && shows("Payment (Cash)") }

        ScreenDriver.click(activity, "Discharge patient")
        // The discharge dialog counts as open once "[7]" shows. No follow-up is chosen, yet the
        // followUpAt check below finds 7 days, so 7 is the value the dialog starts with.
        ScreenSteps.until(activity) { shows("[7]") }
        ScreenDriver.type(activity, "Notes", "Review with reports")
        ScreenDriver.click(activity, "Discharge")
        // One day of the bed (Rs 1,000) is charged first.
        ScreenSteps.until(activity) { shows("Share bill") && shows("BALANCE DUE") && shows("\u20B9700") && shows("Review with reports") }
        // The ₹700 waited for above is ₹500 for the X-ray plus ₹1,000 for the bed day minus ₹800
        // paid, so the earlier refund has become a balance due.
        val closed = runBlocking { repository.dao.findAdmissionById(stay.id)!! }
        assertEquals("discharged", closed.status)
        assertEquals("Review with reports", closed.dischargeSummary)
        // 7 × 86,400,000 ms is exactly seven days between discharge and follow-up.
        assertEquals(7 * 86_400_000L, closed.followUpAt!! - closed.dischargedAt!!)
        // Discharge frees the bed, so no open stay is found on it any more.
        assertNull(runBlocking { repository.dao.admissionOnBed("b-1") })

        ScreenDriver.click(activity, "Share bill")
        // The name is the settings' prefix, "-IP-" and the stay id's first 8 characters in upper
        // case. For example, an id starting "ab12cd34" gives SC-IP-AB12CD34.pdf under
        // cacheDir/bills.
        val file = File(activity.cacheDir, "bills/SC-IP-${stay.id.take(8).uppercase()}.pdf")
        // The file's length is read only after a share activity has been started, which the test
        // takes as the PDF being written.
        ScreenSteps.until(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(file.length() > 0)
        // The started intent carries the share intent under EXTRA_INTENT. Its stream Uri must end
        // with this PDF's name, which ties the share to the file written in cacheDir.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", shared.type)
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(file.name))
    }
}

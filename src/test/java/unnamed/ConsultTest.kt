/*
 * Drives the consultation, correction, issued-prescription and plans routes through
 * RouteScreenTest. Before each test one waiting patient and one library medicine are seeded. The
 * prescription tests check what issuing writes: numbered prescriptions, encounters, items, ledger
 * charges, outbox rows, and the PDFs that are shared. The plan tests sign a new clinic in against
 * a local SyncServerStub, then follow an order from the checkout intent to payment results posted
 * on PaymentResults.channel. After each test the screen controller is torn down and FileProvider's
 * static root cache is emptied.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import health.hms.data.HeaderDoctor
import health.hms.data.Medicine
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import health.hms.data.QueueEntry
import health.hms.launcher.ScreenDriver
import health.hms.stub.SyncServerStub
import health.hms.stubs.SoftwareKeyStore
import health.hms.sync.RegisterBody
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The consultation, the issued prescription with its PDF, and the plans screen, through their routes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class ConsultTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }
    private val patient = Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", "Penicillin", null, "active", 1L)
    private val paracetamol = PrescriptionItem(0, 5, "", "Paracetamol 500", "1 tab", "1-0-1", "AFTER")
    /**
     * Numbers carry the current year and a five-digit counter, so the first two issued in a test
     * end in 00001 and 00002.
     */
    private val rx1 = "RX-" + java.time.Year.now().value + "-00001"
    private val rx2 = "RX-" + java.time.Year.now().value + "-00002"

    @Before
    fun patientInQueue() = runBlocking {
        SoftwareKeyStore.install()
        repository.dao.upsertPatient(patient)
        // A WAITING entry, so issuing for this patient can clear it; one test checks that no
        // waiting entry is left.
        repository.dao.insertQueueEntry(QueueEntry("q-1", "p-1", 1, 120, 80, null, null, null, "WAITING", 5L))
        // The library entry that the picker finds when searching for "Para".
        repository.dao.upsertMedicine(Medicine(0, 5, "m-1", "Paracetamol 500", "1 tab", "1-0-1", "AFTER"))
    }

    /**
     * FileProvider keeps each authority's roots in a static map; the sandbox outlives this test's
     * data directory, so the next test would meet stale roots.
     */
    /** Ends the screen, so its payment result reader stops before the next test posts results. */
    @After
    fun closeScreen() {
        // controller is nullable, so teardown is skipped when no screen was opened; idle then runs
        // what the teardown posted.
        controller?.pause()?.stop()?.destroy()
        idle()
    }

    @After
    fun forgetFileProviderRoots() {
        // Reads FileProvider's private static sCache by reflection and clears it while holding
        // that map's own lock, so each authority is resolved afresh in the next test.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(cache.get(null)!!) { (cache.get(null) as HashMap<*, *>).clear() }
    }

    private fun open(route: String) = open(repository, route)

    /** Adds Paracetamol from the library through the picker. */
    private fun addParacetamol() {
        tap("+ Add")
        type("Search medicines", "Para")
        // The picker lists a library entry as its name and dose joined by a middle dot.
        until { shows("Paracetamol 500 · 1 tab") }
        tap("Paracetamol 500 · 1 tab")
    }

    @Test
    fun prescriptionForAQueuedPatientIsWrittenAndTheEntrySeen() {
        open("consult/p-1")
        until { shows("Asha Patil") }
        addParacetamol()
        tap("+ Add")
        type("Search medicines", "Cetirizine 10")
        // A name that is not in the library is offered as a new medicine; Add confirms it, and the
        // wait ends when the row is listed and the offer is gone.
        tap("New medicine: Cetirizine 10")
        tap("Add")
        until { shows("Cetirizine 10") && !shows("New medicine") }
        // Sets the follow-up a week on: 7 × 86_400_000 ms = 604_800_000 ms after the encounter
        // starts, as checked below.
        tap("1 week")
        type("DIAGNOSIS — REQUIRED", "Viral fever")
        tap("Issue prescription")
        until { shows("Prescription $rx1 issued") && shows("Prescription only.") }
        // The toggle both changes the summary line and is saved in the settings, so the wait
        // covers both.
        toggleBeside("Print the bill too")
        until { shows("Two documents: the prescription, and the bill.") && runBlocking { repository.loadSettings() }.printBillWithPrescription }
        runBlocking {
            val issued = repository.dao.prescriptionByNumber(rx1)!!
            val encounter = repository.dao.encounterById(issued.encounterId)!!
            assertEquals("Viral fever", encounter.diagnosis)
            assertEquals(7 * 86_400_000L, encounter.followUpAt!! - encounter.startedAt)
            assertEquals(listOf("Paracetamol 500", "Cetirizine 10"), repository.prescriptionItems(encounter.id).map { it.medicineName })
            assertEquals(null, repository.dao.findWaitingEntry("p-1"))
            // Each medicine was used once: the seeded one, and the new one added to the library.
            assertEquals(listOf(1, 1), repository.dao.searchMedicines("").map { it.useCount })
            assertEquals(6, repository.dao.pendingOutboxCount()) // the new medicine, encounter, prescription, 2 items, the settings
        }
    }

    @Test
    fun issuingWithoutADiagnosisIsRefused() {
        open("consult/p-1")
        until { shows("Asha Patil") }
        addParacetamol()
        until { shows("Remove") }
        // The tap must not succeed while the diagnosis is empty; the field keeps its REQUIRED
        // label and no prescription is stored.
        assertFalse(tap("Issue prescription"))
        assertTrue(shows("DIAGNOSIS — REQUIRED"))
        assertEquals(0, runBlocking { repository.dao.prescriptionCount() })
    }

    @Test
    fun seeingTheNextPatientLeavesTheFinishedConsultation() {
        open("queue")
        // Navigates on the same controller from the queue, so after the next-patient tap the
        // consult entry is popped and only home and queue remain.
        nav.navigate("consult/p-1")
        until { shows("Issue prescription") }
        addParacetamol()
        type("DIAGNOSIS — REQUIRED", "Viral fever")
        tap("Issue prescription")
        until { shows("Prescription $rx1 issued") }
        tap("Save and see the next patient")
        until { shows("Nobody waiting") }
        assertEquals(listOf("home", "queue"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }

    /** A correction is no new visit: the fee is charged once, on the first prescription's visit. */
    @Test
    fun correctionSupersedesTheIssuedPrescription() {
        // A fee of ₹300 is stored as 30_000 paise (300 × 100); after the correction that single
        // charge must still sit on the first encounter.
        runBlocking { repository.dao.upsertSettings(health.hms.data.AppSettings(consultationFee = 300L)) }
        val first = runBlocking { repository.issuePrescription("p-1", null, "Fever", "Viral fever", "", listOf(paracetamol), null) }
        // The correction route takes the patient and the first prescription's encounter id.
        open("correct/p-1/${first.encounterId}")
        // A correction's diagnosis field is labelled without REQUIRED and starts with the existing
        // item listed.
        until { shows("Paracetamol 500") && shows("DIAGNOSIS") && !shows("REQUIRED") }
        type("DIAGNOSIS", "Dengue")
        tap("Issue correction")
        until { shows("Prescription $rx2 issued") }
        runBlocking {
            assertEquals("SUPERSEDED", repository.dao.prescriptionById(first.id)!!.status)
            assertEquals(first.id, repository.dao.prescriptionByNumber(rx2)!!.supersedesId)
            assertEquals(listOf(first.encounterId to 30_000L), repository.dao.ledgerByPatient("p-1").map { it.encounterId to it.amountPaise })
            assertEquals(30_000L, repository.outstandingBalance("p-1"))
        }
    }

    @Test
    fun issuedPrescriptionIsWrittenAsPdfAndShared() {
        runBlocking {
            repository.dao.upsertHeaderDoctor(HeaderDoctor("d1", "Dr. Meera Rao", "MBBS", "MH-123", "General", "", null, 0))
            repository.issuePrescription("p-1", null, "Fever", "Viral fever", "Rest", listOf(paracetamol), 3)
        }
        open("issued/$rx1")
        until { shows("Diagnosis: Viral fever") }
        tap("Share again")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until { app.peekNextStartedActivity() != null }
        val chooser = app.nextStartedActivity
        // Sharing goes through a chooser that wraps the send intent; its stream is a content URI
        // under the app's file authority, pointing at the cached PDF.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://health.hms.files/prescriptions/$rx1.pdf", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        val file = File(activity.cacheDir, "prescriptions/$rx1.pdf")
        // PDFBox opens the cached file to check that it has one page.
        assertEquals(1, Loader.loadPDF(file).use { it.numberOfPages })
    }

    /**
     * The Marathi sheet's last argument is its Investigations row (the sheet reads its wording from
     * the settings itself); a visit records none. Its vitals boxes are the visit's: the patient's only
     * vitals here were taken on another day. So the issued PDF is the sheet with neither.
     */
    @Test
    fun theMarathiSheetPrintsOnlyTheVisitsOwnDetails() {
        // Writes the issued PDF through the app's own path, then a second one directly with null
        // in every optional slot after the items; the two openPdf results are then compared, so
        // the issued sheet must carry none of those details.
        val pdf = runBlocking {
            repository.dao.upsertSettings(health.hms.data.AppSettings(templateStyle = "MARATHI", sheetLabels = "en"))
            repository.issuePrescription("p-1", null, "Fever", "Viral fever", "Rest", listOf(paracetamol), null)
            writeIssuedPrescriptionPdf(context, repository, rx1)!!
        }
        val issued = openPdf(pdf).second
        val none = runBlocking {
            val dao = repository.dao
            val encounter = dao.encounterById(dao.prescriptionByNumber(rx1)!!.encounterId)!!
            PrescriptionPdfWriter.writePrescriptionPdf(context, dao.getSettings()!!, emptyList<HeaderDoctor>(), patient, rx1, "Viral fever", "Fever", "Rest",
                dao.prescriptionItemsByEncounter(encounter.id), null, null, null, PageSpec.A4, null)
        }
        assertEquals(openPdf(none).second, issued)
    }

    /** "Print the bill too": the visit's bill (its consultation fee) is shared with the prescription. */
    @Test
    fun theBillIsSharedWithThePrescriptionWhenTheClinicPrintsBoth() {
        runBlocking {
            repository.dao.upsertSettings(health.hms.data.AppSettings(consultationFee = 300L, printBillWithPrescription = true))
            repository.issuePrescription("p-1", null, "Fever", "Viral fever", "Rest", listOf(paracetamol), null)
        }
        open("issued/$rx1")
        until { shows("Diagnosis: Viral fever") }
        tap("Share again")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until { app.peekNextStartedActivity() != null }
        val share = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With the bill printed too, the send intent carries several streams: the prescription,
        // then a receipt named after the prescription number; the paths are compared without their
        // leading slash.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals(listOf("prescriptions/$rx1.pdf", "bills/$rx1-receipt.pdf"),
            share.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.map { it.path!!.removePrefix("/") })
        assertEquals(1, Loader.loadPDF(File(activity.cacheDir, "bills/$rx1-receipt.pdf")).use { it.numberOfPages })
    }

    /** Signs a new clinic in against a server stand-in, runs [body], stops the server. */
    private fun signedIn(body: (SyncServerStub) -> Unit) {
        val server = SyncServerStub()
        // try/finally stops the server even when registration or the test body fails.
        try {
            val baseUrl = "http://127.0.0.1:" + server.start("127.0.0.1", 0)
            runBlocking {
                val client = repository.syncService().client
                // The sync client is given the base URL with a trailing slash, while SyncApi gets
                // it without one.
                client.setBaseUrl("$baseUrl/")
                val api = SyncApi(baseUrl, null)
                // The devCode returned to the API request is used to verify, so no mailed code is
                // read here.
                val code = api.requestOtp("asha@example.org", "REGISTER").getOrThrow().devCode
                val token = api.verifyOtp("asha@example.org", code, "REGISTER").getOrThrow().verificationToken
                api.close()
                client.register(RegisterBody("Asha Clinic", "Dr Asha", "9000000001", "secret-1", "AC", "", "", "asha@example.org", token)).getOrThrow()
            }
            body(server)
        } finally {
            server.stop()
        }
    }

    @Test
    fun plansScreenShowsTheTrialAndTheOptionsAndBuysOnlyPaidPlans() = signedIn {
        open("plans")
        until { shows("Hospital") }
        // A newly registered clinic starts on a trial with 14 days left, and the paid options are
        // listed beside it.
        assertTrue(shows("Free trial") && shows("14 days left") && shows("₹499 / month") && shows("Up to 15 users"))
        assertTrue(shows("Your plan")) // the trial is the current plan
        assertFalse(tap("Free")) // the trial costs nothing: its card takes no tap
    }

    @Test
    fun buyingAPlanOpensTheCheckoutWithTheOrder() = signedIn {
        open("plans")
        until { shows("Hospital") }
        tap("Clinic")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The checkout start may be recorded on the activity or on the application, so both
        // shadows are polled and read.
        until { shadowOf(activity).peekNextStartedActivity() != null || app.peekNextStartedActivity() != null }
        val checkout = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", checkout.component!!.className)
        // the app declares the checkout activity, so a phone can start it
        assertTrue(context.packageManager.resolveActivity(checkout, 0) != null)
        val options = org.json.JSONObject(checkout.getStringExtra("OPTIONS")!!)
        // The amount is in paise: 49900 is ₹499.
        assertEquals(49900, options.getInt("amount"))
        // The order id comes from the server's payment order, and the key is the one the server
        // supplies.
        assertTrue(options.getString("order_id").startsWith("order_"))
        assertEquals("rzp_test_standin", options.getString("key"))
    }

    @Test
    fun aPaymentResultIsConfirmedOrRefusedAsTheServerSays() = signedIn { server ->
        open("plans")
        until { shows("Hospital") }
        // Starts a HOSPITAL order directly through the client, so the test holds its order id.
        val order = runBlocking { repository.syncService().client.runRequest { it.startPayment("HOSPITAL") }!!.getOrThrow() }
        // The first confirmation is posted before the server treats the order as paid, so it is
        // refused; after markPaid the same confirmation is accepted and the plan changes.
        PaymentResults.channel.post(Outcome(PaymentConfirmation(order.orderId, "pay_1", "sig_1")))
        until { shows("Payment not received for this order.") }
        server.markPaid(order.orderId)
        PaymentResults.channel.post(Outcome(PaymentConfirmation(order.orderId, "pay_1", "sig_1")))
        until { shows("Payment received. Your plan is now Hospital.") }
        assertEquals("HOSPITAL", runBlocking { repository.fetchPlanStatus().getOrThrow().plan })
    }
}

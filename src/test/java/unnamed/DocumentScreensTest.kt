/*
 * Drives the documents screen and the patients list through the shared repository singleton, with
 * a software keystore installed before each test. The screen test seeds a receipt, opens the
 * documents route and follows the certificate entry. The list test calls the repository's search
 * and the PatientSaveAction and PatientDeleteAction objects directly. The last test runs
 * CertificateSender and SendReceiptContinuation against a real activity, then reads back the
 * issued documents, the chooser intents and the PDF files they leave in the cache.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import health.hms.data.Patient
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The patients list (search, edit, soft delete) and the documents (certificate, receipt) of DocumentScreensKt. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h1400dp")
class DocumentScreensTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository.getInstance(context) }
    /**
     * These two active patients have mobiles that differ only in the last digits, so a search on
     * "0002" picks out Ravi alone.
     */
    private val asha = Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L)
    private val ravi = Patient("p-2", "Ravi Kumar", 52, "YEARS", "M", "9800000002", null, null, "active", 2L)

    @Before
    fun keystore() = SoftwareKeyStore.install()

    @Test
    fun theDocumentsScreenListsWhatCanBeIssuedAndWhatWasAndOpensTheCertificate() {
        // This receipt is issued before the screen opens, so the list of issued documents shows it
        // as R-1 beside the kinds that can still be issued.
        runBlocking { repository.issueDocument("RECEIPT", null, "Ravi Kumar", "Consultation", 30_000L) }
        open(repository, "documents")
        until { shows("Medical certificate") && shows("In-patient register") && shows("RECEIPT R-1") }
        tap("Medical certificate")
        until { nav.currentDestination?.route == "certificate" }
    }

    @Test
    fun searchFindsByNameOrMobileAndEditAndSoftDeleteChangeTheList() = runBlocking {
        repository.dao.upsertPatient(asha)
        repository.dao.upsertPatient(ravi)
        // An empty query returns every active patient, in name order.
        assertEquals(listOf("Asha Patil", "Ravi Kumar"), repository.searchPatients("").first().map { it.fullName })
        assertEquals(listOf("p-2"), repository.searchPatients("0002").first().map { it.id })

        val editing = mutableStateOf<Any?>(ravi)
        // The actions launch into runBlocking's own event loop, so their work runs only while the
        // test suspends in yield or delay below.
        val scope = kotlinx.coroutines.CoroutineScope(coroutineContext)
        PatientSaveAction(scope, repository, editing, 1).invoke(Patient("p-2", "Ravi K", 52, "YEARS", "M", "9800000002", null, null, "active", 2L))
        kotlinx.coroutines.yield()
        // The save action clears the editing state when it finishes, and this loop waits for that.
        while (editing.value != null) kotlinx.coroutines.delay(10)
        assertEquals(listOf("Ravi K"), repository.searchPatients("ravi").first().map { it.fullName })

        PatientDeleteAction(scope, repository, asha, mutableStateOf(asha), 1).invoke()
        // The delete marks the row removed instead of dropping it, and removed patients no longer
        // come back from search.
        while (repository.dao.patientById("p-1")?.status == "active") kotlinx.coroutines.delay(10)
        assertEquals("removed", repository.dao.patientById("p-1")?.status)
        assertEquals(listOf("p-2"), repository.searchPatients("").first().map { it.id })
    }

    @Test
    fun aCertificateAndAReceiptAreIssuedListedExportedAndShared() = runBlocking {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        repository.dao.upsertPatient(asha)
        val error = mutableStateOf<String?>(null)
        // The diagnosis has spaces around it, the second field is 3 and the third is empty; the
        // error state stays null on success.
        CertificateSender(repository, asha, activity, mutableStateOf(" Viral fever "), mutableStateOf("3"), mutableStateOf(""), error)
            .invoke(kotlinx.coroutines.CoroutineScope(coroutineContext))
        assertNull(error.value)
        val issued = repository.issuedDocuments.first().single()
        assertEquals("CERTIFICATE", issued.documentKind)
        // The first certificate issued in a fresh database is numbered C-1.
        assertEquals("C-1", issued.documentNumber)
        assertTrue(issued.details.contains("Viral fever"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send certificate", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val file = java.io.File(context.cacheDir, "documents/C-1.pdf")
        // Every PDF file begins with the four bytes %PDF.
        assertTrue(file.length() > 0 && file.readBytes().copyOf(4).decodeToString() == "%PDF")

        // The receipt (in the same test: FileProvider keeps its roots per process, and each test has its own cache).
        repository.dao.upsertPatient(ravi)
        val amount = mutableStateOf("250")
        error.value = null
        // The 250 rupees are passed both as the number 250 and as the text the amount field holds.
        SendReceiptContinuation(repository, ravi, 250L, activity, mutableStateOf("UPI"), mutableStateOf(" "), amount, error).invoke(this)
        assertNull(error.value)
        // The receipt comes before the certificate issued above, so the issued list puts the
        // newest first.
        val receipt = repository.issuedDocuments.first().first()
        assertEquals("RECEIPT", receipt.documentKind)
        assertEquals(25_000L, receipt.amountPaise)
        // Ravi has no charge, so his 25_000 paise payment leaves a balance of -25_000.
        assertEquals(-25_000L, repository.outstandingBalance("p-2"))
        // The amount field is cleared once a receipt is sent.
        assertEquals("", amount.value)
        assertEquals("Send receipt", shadowOf(activity).nextStartedActivity.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertTrue(java.io.File(context.cacheDir, "documents/${receipt.documentNumber}.pdf").length() > 0)
    }
}

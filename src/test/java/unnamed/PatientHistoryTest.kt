/*
 * Checks, without any screen, the repository calls the patient history relies on. These are the
 * outstanding balance from ledger entries, the queue entries that carry vitals, the ledger itself,
 * and deletePatient. Rows are written straight through the DAO, so the outbox stays empty until
 * the delete.
 */
package unnamed

import health.hms.data.LedgerEntry
import health.hms.data.Patient
import health.hms.data.QueueEntry
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository members the patient history (PatientDetail.kt) reads and writes. */
@RunWith(RobolectricTestRunner::class)
class PatientHistoryTest {
    private val repository by lazy { HmsRepository.getInstance(RuntimeEnvironment.getApplication()) }
    private val patient = Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L)

    @Before
    fun keystore() = SoftwareKeyStore.install()

    @Test
    fun historyShowsBalanceAndVitalsAndDeleteRemovesThePatientForSync() = runBlocking {
        repository.dao.upsertPatient(patient)
        repository.dao.insertLedgerEntry(LedgerEntry("l-1", "p-1", null, "CHARGE", 50_000L, null, "Consultation", null, 2L))
        repository.dao.insertLedgerEntry(LedgerEntry("l-2", "p-1", null, "PAYMENT", 20_000L, "CASH", null, null, 3L))
        // Only the entry with vitals is a vitals row.
        repository.dao.insertQueueEntry(QueueEntry("q-1", "p-1", 1, null, null, null, null, null, "SEEN", 4L))
        repository.dao.insertQueueEntry(QueueEntry("q-2", "p-1", 2, 120, 80, null, null, null, "WAITING", 5L))

        // A 50_000 charge less a 20_000 payment leaves 30_000 paise owed.
        assertEquals(30_000L, repository.outstandingBalance("p-1"))
        // q-1 has no readings and is left out, so only q-2, with the readings 120 and 80, is
        // returned.
        assertEquals(listOf("q-2"), repository.dao.observeQueueEntries("p-1").first().map { it.id })
        assertEquals(2, repository.dao.observeLedger("p-1").first().size)

        repository.deletePatient(patient)
        assertEquals("removed", repository.dao.patientById("p-1")?.status)
        // The delete marks the patient removed and queues a single delete operation, the only
        // outbox entry, since the direct DAO inserts above queued none.
        assertEquals(listOf("delete"), repository.dao.pendingOutbox(10).map { it.op })
    }
}

/*
 * Checks under Robolectric that the clinic database, reached through HmsRepository, keeps patient,
 * queue and ledger rows after it is closed and opened again, and that its schema accepts every
 * statement the query and binder types prepare. Before each test SoftwareKeyStore.install() runs,
 * and both tests open the database after it. The first test writes through the singleton
 * repository's dao, closes that database, then reads through a second instance from
 * HmsRepository.openDatabase. The second test opens the database directly and does all its checks
 * inside one DbRunner.runQuery call.
 */
package health.hms.data

import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DatabaseQuery
import unnamed.DatabaseQueryFunction
import unnamed.DbRunner
import unnamed.EntityInsertBinder
import unnamed.HmsRepository

/** The clinic database through the repository: records survive reopening; the given SQL fits the schema. */
@RunWith(RobolectricTestRunner::class)
class HmsDatabaseTest {
    /**
     * Robolectric's application, shared by both tests for opening the database.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun keystore() = SoftwareKeyStore.install()

    @Test
    fun recordsWrittenThroughTheRepositoryAreReadBackAfterReopening() = runBlocking {
        val repository = HmsRepository.getInstance(context)
        val patient = Patient("p-1", "Asha Patil", 34, "Y", "F", "9800000001", null, "BP", "active", 1_700_000_000_000L)
        // The patient goes in first; the queue and ledger entries carry its id "p-1", which the
        // reads below look up by.
        repository.dao.upsertPatient(patient)
        repository.dao.insertQueueEntry(QueueEntry("q-1", "p-1", 1, 120, 80, 98.6, 97, 61.5, "WAITING", 1_700_000_000_100L))
        repository.dao.insertLedgerEntry(LedgerEntry("l-1", "p-1", null, "CHARGE", 30_000L, null, "Consultation", null, 1_700_000_000_200L))
        // Once the repository's database is closed, the reads below can come only from the
        // reopened instance.
        repository.database.close()

        // A second Room instance on the same file, keyed again from the sealed passphrase.
        val reopened = HmsRepository.openDatabase(context)
        try {
            val dao = reopened.dao()
            // Comparing with a one-element list also checks that exactly one patient has this
            // mobile number.
            assertEquals(listOf(patient), dao.findPatientsByMobile("9800000001"))
            assertEquals(QueueEntry("q-1", "p-1", 1, 120, 80, 98.6, 97, 61.5, "WAITING", 1_700_000_000_100L), dao.findWaitingEntry("p-1"))
            assertEquals(listOf(30_000L), dao.ledgerByPatient("p-1").map { it.amountPaise })
        } finally {
            // Closed in finally, so a failed assertion still releases the reopened database.
            reopened.close()
        }
    }

    @Test
    fun theSeventeenTablesHoldEveryColumnTheGivenSqlUses() = runBlocking {
        val database = HmsRepository.openDatabase(context)
        try {
            DbRunner.runQuery(database, false, true) { connection ->
                val tables = connection.prepare("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table')")
                    .use { it.step(); it.getLong(0) }
                // Room's own android_metadata and room_master_table are left out, so 17 counts
                // only the app's tables.
                assertEquals(17L, tables)
                // Every statement the DAO's queries and binders hold is prepared (and run) here.
                for (kind in (4..28) + 29) DatabaseQuery("x", kind.toByte()).invoke(connection)
                for (kind in 0..24) DatabaseQueryFunction(kind.toByte()).invoke(connection)
                // The insert SQL is only prepared and closed, so no rows are written, but
                // preparing still fails on an unknown table or column.
                for (kind in 1..27) connection.prepare(EntityInsertBinder(kind.toByte()).insertSql).close()
            }
        } finally {
            database.close()
        }
        // This makes the runBlocking block end in Unit, so the test method returns nothing, as
        // JUnit requires.
        Unit
    }
}

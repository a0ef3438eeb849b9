/*
 * Runs sync passes between two SyncClient instances, each on its own in-memory Room database,
 * through one SyncServerStub. device() builds a database, keeps it in databases so stop() can
 * close it, and points a client at the server. register() gets a verification token with a
 * separate SyncApi and signs the first device up with it. Tests then queue outbox entries with
 * createEntry and check what sync() returns, what loadServerInfo keeps and what the other database
 * holds.
 */
package unnamed

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import health.hms.data.HmsDatabase
import health.hms.data.Patient
import health.hms.stub.SyncServerStub
import health.hms.sync.RegisterBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SyncClient's sync pass between two devices' databases through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncPassTest {
    private val server = SyncServerStub()
    private val baseUrl = "http://127.0.0.1:" + server.start("127.0.0.1", 0)
    private val databases = ArrayList<HmsDatabase>()

    @After
    fun stop() {
        databases.forEach { it.close() }
        server.stop()
    }

    /** A device: its own database, pointed at the stand-in. */
    private suspend fun device(): SyncClient {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HmsDatabase::class.java)
            .allowMainThreadQueries().build()
        databases.add(db)
        return SyncClient(db.dao()).also { it.setBaseUrl("$baseUrl/") }
    }

    /** Creates the clinic's account on [device] (emailed code, verify, register). */
    private suspend fun register(device: SyncClient) {
        val api = SyncApi(baseUrl, null)
        val code = api.requestOtp("asha@example.org", "REGISTER").getOrThrow().devCode
        val token = api.verifyOtp("asha@example.org", code, "REGISTER").getOrThrow().verificationToken
        api.close()
        device.register(RegisterBody("Asha Clinic", "Dr Asha", "9000000001", "secret-1", "AC", "", "", "asha@example.org", token)).getOrThrow()
    }

    @Test
    fun recordMadeOnOneDeviceReachesTheOther() = runBlocking<Unit> {
        val phone = device()
        val tablet = device()
        register(phone)
        // The second device signs in to the same account with the password set at registration.
        assertTrue(tablet.signIn("9000000001", SignInCredential.Password("secret-1"), "Tablet") != null)
        val patient = Patient("p-1", "Ravi Kumar", 40, "Y", "M", "9811111111", "", "", "active", 1L)
        // The entry's payload is the patient serialized with its generated serializer, the form
        // the other device must read back.
        phone.createEntry("patient", patient.id, Json.encodeToString(Patient.`$serializer`.INSTANCE, patient), "upsert")
        assertEquals(1, (phone.sync() as SyncOutcome.Success).pushedCount)
        // The plan status read during the sync stays stored: the trial has room for more staff.
        assertTrue(phone.loadServerInfo().canAddStaff)
        val pulled = tablet.sync() as SyncOutcome.Success
        assertEquals(1, pulled.appliedCount)
        // The cursor is 1 because the clinic's log holds just the one op the phone pushed.
        assertEquals(1L, tablet.loadServerInfo().cursor)
        // databases[1] belongs to the tablet, since device() ran for the phone first.
        val store = databases[1].dao()
        assertEquals("Ravi Kumar", store.findPatientsByMobile("9811111111").single().fullName)
        // The phone's own op comes back to it and is skipped, not applied twice.
        assertEquals(0, (phone.sync() as SyncOutcome.Success).appliedCount)
    }

    @Test
    fun unreachableServerIsOfflineAndKeepsTheOutbox() = runBlocking<Unit> {
        val phone = device()
        register(phone)
        phone.createEntry("medicine", "m-1", "{}", "upsert")
        server.stop()
        assertTrue(phone.sync() is SyncOutcome.Offline)
        assertTrue(phone.loadServerInfo().lastError!!.isNotEmpty())
        // The failed pass leaves the entry pending in the outbox for a later sync.
        assertEquals(1, databases[0].dao().pendingOutboxCount())
        // Started again so that server.stop() in stop() has a running server to stop.
        server.start("127.0.0.1", 0)
    }

    @Test
    fun rejectedTokenMeansSignedOut() = runBlocking<Unit> {
        val phone = device()
        register(phone)
        val state = phone.loadServerInfo()
        // The stored token is swapped for one the server never issued, so the next pass is refused
        // as signed out.
        databases[0].dao().upsertState(state.copy(token = "revoked"))
        assertEquals(SyncOutcome.SignedOut, phone.sync())
        phone.logout()
        // After logout there is no token at all, and sync gives the same SignedOut.
        assertEquals(SyncOutcome.SignedOut, phone.sync())
    }
}

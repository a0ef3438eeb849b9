/*
 * Drives the sync route's screen through RouteScreenTest's open, tap and until, against a
 * SyncServerStub that start() launches before each test on a free port held in port. The
 * repository is built from HmsRepository.openDatabase, and stop() gives queued work time to run
 * before the server goes down. The tests save and check a server address, fail a check against a
 * stopped server, send a failed outbox record again and watch the status card follow
 * SyncController.
 */
package unnamed

import android.os.Looper
import health.hms.launcher.ScreenDriver
import health.hms.stub.SyncServerStub
import health.hms.stubs.SoftwareKeyStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The sync screen (route sync): the server address saved and checked, set-aside records sent again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
class SyncScreenTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database opens only after start() has installed the key store.
     */
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }
    private val server = SyncServerStub()
    private var port = 0


    @Before
    fun start() {
        SoftwareKeyStore.install()
        port = server.start("127.0.0.1", 0)
    }

    @After
    fun stop() {
        // About half a second of settling (25 rounds of idle plus a 20 ms sleep) before the server
        // stops, so nothing still in flight calls a closed server.
        repeat(25) { idle(); Thread.sleep(20) }
        server.stop()
    }

    private fun open() = open(repository, "sync")

    @Test
    fun theStandInsAddressIsSavedAndChecked() {
        open()
        until { shows("Up to date") }
        ScreenDriver.type(activity, "Server address", "http://127.0.0.1:$port/")
        tap("Save address")
        until { shows("Server saved.") }
        // The saved address has lost the trailing slash it was typed with.
        assertEquals("http://127.0.0.1:$port", runBlocking { repository.syncState().baseUrl })
        tap("Check connection")
        until { shows("Connected.") }
    }

    @Test
    fun anUnreachableServerFailsTheCheck() {
        server.stop()
        runBlocking { repository.api.saveServer("http://127.0.0.1:$port") }
        open()
        tap("Check connection")
        until { shows("Cannot reach the server") }
        // Started again so that stop() has a running server to stop.
        server.start("127.0.0.1", 0)
    }

    @Test
    fun aSetAsideRecordIsTriedAgain() {
        runBlocking {
            // The entry carries an error text, which the screen counts as a record that could not
            // be sent.
            repository.dao.insertOutbox(OutboxEntry(8, 1L, "op-1", "patient", "p-1", "UPSERT", "{}", "h-1", "HTTP 422"))
        }
        open()
        until { shows("1 record could not be sent") }
        var syncsAsked = 0
        repository.syncService().refreshCallback = { syncsAsked++ }
        tap("Try them again")
        until { !shows("could not be sent") }
        assertEquals(0, runBlocking { repository.failedOutboxCount() })
        // Trying again clears the failure mark but keeps the entry pending, so it is still in the
        // outbox.
        assertEquals(1, runBlocking { repository.dao.pendingOutbox(10).size })
        // and a sync is asked for, so they go out now
        assertEquals(1, syncsAsked)
    }

    /** The status card follows the sync controller: a pass refused for want of sign-in says so. */
    @Test
    fun theStatusFollowsTheController() {
        open()
        until { shows("Up to date") }
        val controller = SyncController.getInstance(context)
        try {
            controller.launchSyncJob()
            until { shows("Sign in again to keep this device in step.") }
        } finally {
            // Cleared in finally so that a later test starts with a fresh SyncController even when
            // the wait fails.
            SyncController.instance = null
        }
    }
}

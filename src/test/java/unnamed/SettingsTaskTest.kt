package unnamed

import androidx.compose.runtime.mutableStateOf
import health.hms.stub.SyncServerStub
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync screen's task (SettingsTask): saving the server address, then checking it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTaskTest {
    /** The states written here wake Compose's snapshot sender, which must run before the next test. */
    @After
    fun settle() = ScreenSteps.settle()

    @Test
    fun serverAddressIsSavedAndChecked() = runBlocking {
        SoftwareKeyStore.install()
        val repository = HmsRepository.getInstance(RuntimeEnvironment.getApplication())
        val server = SyncServerStub()
        val address = mutableStateOf<Any?>("http://127.0.0.1:" + server.start("127.0.0.1", 0) + "/")
        val result = mutableStateOf<Any?>(null)
        SettingsTask(repository, address, result)(this)
        assertEquals("Server saved.", result.value)
        assertEquals((address.value as String).trimEnd('/'), repository.syncService().client.loadServerInfo().baseUrl)
        // Mode 3 stores whether the check failed.
        SettingsTask(3, repository, result)(this)
        assertEquals(false, result.value)
        server.stop()
        SettingsTask(3, repository, result)(this)
        assertEquals(true, result.value)
    }
}

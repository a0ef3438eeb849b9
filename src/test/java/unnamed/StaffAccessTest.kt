/*
 * Drives the staff screen as a user would, against SyncServerStub on a free local port. The server
 * starts when the test instance is built. host points the shared repository's sync client at it
 * before each test, and stop settles the looper and then stops the server.
 * signedOutAndNonAdminAreRefused changes only the stored sync state.
 * adminAddsChangesRolesAndRemovesStaff first registers an administrator through the OTP exchange.
 * It then adds, edits and removes a staff member on screen and checks each step through the
 * repository's staff list.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import health.hms.launcher.ScreenDriver
import health.hms.stub.SyncServerStub
import health.hms.stubs.SoftwareKeyStore
import health.hms.sync.RegisterBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The staff screen (StaffAccessScreen.kt) against the server stand-in, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class StaffAccessTest {
    private val server = SyncServerStub()
    /**
     * Port 0 lets the server choose a free port; start returns it for the URL.
     */
    private val baseUrl = "http://127.0.0.1:" + server.start("127.0.0.1", 0)
    private val repository by lazy { HmsRepository.getInstance(RuntimeEnvironment.getApplication()) }
    /**
     * Lazy, so the activity is built on first use inside a test, after host has run.
     */
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @Before
    fun host() = runBlocking {
        SoftwareKeyStore.install()
        repository.syncService().client.setBaseUrl(baseUrl)
    }

    @After
    fun stop() {
        // Runs what the screen left on the looper before the server is stopped.
        ScreenSteps.settle()
        server.stop()
    }

    private fun open() = activity.setContent { StaffAccessContent(repository, AuthCallbacks(rememberNavController())) }

    private fun shows(text: String) = ScreenDriver.texts(activity).contains(text)



    @Test
    fun signedOutAndNonAdminAreRefused() {
        open()
        ScreenSteps.until(activity) { shows("Not signed in") }
        runBlocking {
            // Copies the stored server info with a token and roles that hold no administrator
            // role; the open screen picks this up without reopening.
            val state = repository.syncService().client.loadServerInfo()
            repository.dao.upsertState(state.copy(token = "t", role = "DOCTOR,RECEPTIONIST"))
        }
        ScreenSteps.until(activity) { shows("Administrators only") }
        assertFalse(shows("Add staff"))
    }

    @Test
    fun adminAddsChangesRolesAndRemovesStaff() {
        runBlocking {
            // A separate SyncApi on the same URL handles the OTP exchange and is closed before
            // registering.
            val api = SyncApi(baseUrl, null)
            // The code for verification is taken from the response's devCode field.
            val code = api.requestOtp("asha@example.org", "REGISTER").getOrThrow().devCode
            val token = api.verifyOtp("asha@example.org", code, "REGISTER").getOrThrow().verificationToken
            api.close()
            // Registers through the repository's own client; the screen then lists the registered
            // doctor and offers "Add staff".
            repository.syncService().client.register(
                RegisterBody("Asha Clinic", "Dr Asha", "9000000001", "secret-1", "AC", "", "", "asha@example.org", token),
            ).getOrThrow()
        }
        open()
        ScreenSteps.until(activity) { shows("Dr Asha") && shows("Add staff") }
        // The button's "+" carries its click (its label is not merged into it).
        ScreenDriver.click(activity, "+")
        ScreenSteps.until(activity) { shows("Registration no.") }
        ScreenDriver.type(activity, "Name", "Ravi")
        ScreenDriver.type(activity, "Mobile", "9000000005")
        ScreenDriver.type(activity, "Email", "ravi@example.org")
        // Seven characters, one short of the eight the form asks for.
        ScreenDriver.type(activity, "Password", "short-7")
        ScreenDriver.click(activity, "Receptionist")
        // The masked field shows one dot per character, seven here; waiting for it confirms the
        // text landed before Add.
        ScreenSteps.until(activity) { shows("[•••••••]") }
        ScreenDriver.click(activity, "Add")
        // A password under 8 characters keeps the form open and adds no one.
        ScreenSteps.until(activity) { shows("Registration no.") }
        // Only the registering account is listed.
        assertEquals(1, staff().size)
        ScreenDriver.type(activity, "Password", "long-enough")
        // Eleven dots for the eleven characters of the new password.
        ScreenSteps.until(activity) { shows("[•••••••••••]") }
        ScreenDriver.click(activity, "Add")
        // The trial's two seats are now taken: adding is no longer offered.
        ScreenSteps.until(activity) { shows("Ravi") && !shows("Registration no.") && shows("Every seat is taken. Upgrade to add more.") }
        assertFalse(shows("Add staff"))
        // The plan card (ComposableLambdaImpl kind 6) offers "Upgrade" rather than "Plans" while seats are full.
        assertFalse(shows("Plans"))
        ScreenSteps.until(activity) { shows("Upgrade") }
        // The new member holds DOCTOR as well as the RECEPTIONIST role that was tapped.
        assertEquals(listOf("DOCTOR", "RECEPTIONIST"), staff().last().roles)
        // The email goes out as the new account's email (the body's fifth argument), so Ravi can sign in with it.
        assertEquals("ravi@example.org", staff().last().email)

        // clickLast targets the newest member's row, the last one listed.
        ScreenSteps.clickLast(activity, "Change roles")
        ScreenSteps.until(activity) { shows("Administrator") }
        // Clicking Doctor clears that role, so after Save only RECEPTIONIST remains.
        ScreenDriver.click(activity, "Doctor")
        ScreenDriver.click(activity, "Save")
        ScreenSteps.until(activity) { staff().last().roles == listOf("RECEPTIONIST") }

        ScreenSteps.clickLast(activity, "Remove access")
        ScreenSteps.until(activity) { shows("Remove Ravi?") }
        ScreenDriver.click(activity, "Remove")
        // shows matches whole texts, so this waits until no text equals the name exactly.
        ScreenSteps.until(activity) { !shows("Ravi") }
        assertEquals(listOf("Dr Asha"), staff().map { it.fullName })
    }

    /**
     * Blocks on listStaff and throws if the request failed.
     */
    private fun staff() = runBlocking { repository.listStaff().getOrThrow() }
}

/*
 * Runs the account, sign-in, clinic setup and password flows end to end against a SyncServerStub
 * on a free local port, with the app's route graph hosted in a bare ComponentActivity. Tests that
 * need an existing account create it straight through SyncApi, then start at a route and type and
 * tap by label through ScreenDriver. settle advances the main looper between steps, and shown
 * polls for an exact text. Results are read back from the shared repository singleton: settings,
 * the sync state's token and user, and patient rows. The server is stopped after each test.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.startup.InitializationProvider
import health.hms.data.Patient
import health.hms.launcher.ScreenDriver
import health.hms.stub.SyncServerStub
import health.hms.stubs.SoftwareKeyStore
import health.hms.sync.RegisterBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Welcome, create an account, sign in, clinic setup, change password and sign out, driven on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AuthScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = SyncServerStub()
    private val url = "http://127.0.0.1:" + server.start("127.0.0.1", 0)
    private val repository by lazy { HmsRepository.getInstance(context) }
    private lateinit var screen: Activity

    @Before
    fun host() {
        SoftwareKeyStore.install()
        // The lock is cleared and pending snapshot changes are applied at once, so the first
        // composition reads the unlocked value.
        AppLock.locked.value = false
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Runs the androidx startup initializers registered under this authority, which building
        // an activity on its own does not start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "health.hms.androidx-startup")
        // Points the repository's sync client at this test's server before any screen sends a
        // request.
        runBlocking { repository.syncService().client.setBaseUrl(url) }
    }

    @After
    fun stop() = server.stop()

    /**
     * The app's route graph (RouteGraph, RouteContent) in an activity of its own, started at [route]:
     * under MainActivity the screen a tap navigates to is composed but never laid out in Robolectric.
     */
    private fun startAt(route: String) {
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                val controller = rememberNavController()
                NavHost(controller, route, builder = RouteGraph(repository, AuthCallbacks(controller)))
            }
        }
        settle()
    }

    /**
     * Each of the five rounds idles the main looper for 50 ms of virtual time, then sleeps 20 ms
     * of real time, so both posted UI work and work finishing on other threads get a chance to
     * land.
     */
    private fun settle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Taps [label] once it is on screen (a new route slides in first). */
    private fun tap(label: String) {
        // Up to 40 rounds of scrolling the label into view, settling and clicking; any stops at
        // the first successful click, and on failure the message lists the texts on screen.
        assertTrue(label + " in " + ScreenDriver.texts(screen), (1..40).any {
            ScreenDriver.scrollTo(screen, label)
            settle()
            ScreenDriver.click(screen, label)
        })
        settle()
    }

    private fun type(label: String, text: String) {
        // Types once, with no retry, so the field must already be on screen; callers tap into the
        // route first.
        assertTrue(label + " in " + ScreenDriver.texts(screen), ScreenDriver.type(screen, label, text))
        settle()
    }

    private fun shown(text: String): Boolean {
        // Up to 100 polls, each followed by a settle (about 100 × 5 × 20 ms = 10 s of real sleep
        // at most); a text matches only when it equals the whole string.
        repeat(100) {
            if (ScreenDriver.texts(screen).any { it == text }) return true
            settle()
        }
        return false
    }

    /**
     * Registers over HTTP directly: request a code, verify it with the devCode the server returns,
     * then register with the verification token. getOrThrow fails the test at any refused step,
     * and the client is closed once registration returns. The register result is returned, and one
     * test compares its userId.
     */
    private fun account(email: String, mobile: String) = runBlocking {
        val api = SyncApi(url, null)
        val code = api.requestOtp(email, "REGISTER").getOrThrow().devCode
        val token = api.verifyOtp(email, code, "REGISTER").getOrThrow().verificationToken
        api.register(RegisterBody("Asha Clinic", "Dr Asha", mobile, "secret-12", "AC", "", "", email, token)).getOrThrow()
            .also { api.close() }
    }

    @Test
    fun newUserCreatesAnAccountWithAnEmailedCodeAndGoesHome() {
        // An account with a different email but the same mobile as the one typed below exists
        // first, so the first good code meets the taken-mobile error.
        account("other@example.org", "9000000001")
        startAt("welcome")
        tap("Create an account")
        // Tapped on the empty form to bring up the message listing the required fields.
        tap("Send me a code")
        assertTrue(shown("Fill in the hospital, your name, mobile, email, password and number prefix."))
        type("Hospital or clinic name", "Asha Clinic")
        type("Your name", "Dr Asha")
        type("Mobile", "9000000001")
        type("Email", "asha@example.org")
        type("Password", "secret-12")
        // Typed in lower case; the stored prefix is checked as "AC" at the end.
        type("Number prefix", "ac")
        tap("Send me a code")
        assertTrue(shown("Code sent to asha@example.org."))
        // A malformed code first, to show the refusal before the real code is entered.
        type("Code from the email", "000000x")
        tap("Verify and finish")
        assertTrue(shown("Wrong or expired code."))
        // The code the server mailed to this address, read the way a user would receive it.
        type("Code from the email", server.lastCodeMailedTo("asha@example.org"))
        tap("Verify and finish")
        // The code was good and is used up, but the mobile is taken: corrected, a new code finishes.
        assertTrue(shown("An account with this mobile or email exists."))
        // No account made in this test uses this mobile, so a fresh code then finishes the
        // registration.
        type("Mobile", "9000000003")
        tap("Send me a code")
        type("Code from the email", server.lastCodeMailedTo("asha@example.org"))
        tap("Verify and finish")
        assertTrue(shown("Waiting"))
        val settings = runBlocking { repository.loadSettings() }
        assertEquals("Asha Clinic" to "AC", settings.hospitalName to settings.numberPrefix)
        assertTrue(settings.setupComplete)
        assertEquals("Dr Asha", runBlocking { repository.syncState() }.userName)
    }

    @Test
    fun signInWithAnEmailedCode() {
        account("ravi@example.org", "9000000002")
        startAt("welcome")
        tap("Sign in")
        // The first tap on welcome opens the sign-in route; the second submits the empty form to
        // bring up the prompt.
        tap("Sign in")
        assertTrue(shown("Enter your email or mobile."))
        type("Email or mobile", "ravi@example.org")
        tap("Email me a code")
        type("Code from the email", server.lastCodeMailedTo("ravi@example.org"))
        tap("Sign in")
        assertTrue(shown("Waiting"))
        assertEquals("Asha Clinic", runBlocking { repository.syncState() }.hospitalName)
    }

    @Test
    fun passwordSignInByAnotherUserClearsTheLocalData() {
        val created = account("mira@example.org", "9000000003")
        runBlocking {
            repository.dao.upsertPatient(Patient("p-1", "Asha Patil", 34, "YEARS", "F", "9800000001", null, null, "active", 1L))
            // Marks the local data as another user's, so signing in as the new account must remove
            // the seeded patient.
            repository.dao.upsertState(repository.syncState().copy(userId = "someone-else"))
        }
        startAt("welcome")
        tap("Sign in")
        tap("Use my password instead")
        // Signs in by mobile number rather than by email.
        type("Email or mobile", "9000000003")
        type("Password", "secret-12")
        tap("Sign in")
        assertTrue(shown("Waiting"))
        assertEquals(created.userId, runBlocking { repository.syncState() }.userId)
        assertNull(runBlocking { repository.dao.patientById("p-1") })
    }

    @Test
    fun aWrongPasswordIsRefused() {
        account("kiran@example.org", "9000000004")
        startAt("welcome")
        tap("Sign in")
        tap("Use my password instead")
        type("Email or mobile", "kiran@example.org")
        type("Password", "wrong-one")
        tap("Sign in")
        assertTrue(shown("Sign-in failed. Check the details, or the server address."))
        // A refused sign-in leaves no token in the sync state.
        assertNull(runBlocking { repository.syncState() }.token)
    }

    @Test
    fun setupFormUpperCasesAndCutsThePrefixAndKeepsOnlyDigitsOfTheFee() {
        startAt("welcome")
        tap("Set up this clinic")
        // "ab-clinic" has 9 characters; upper-cased and cut to 6 it becomes "AB-CLI", and the fee
        // "ab12-3" keeps only its digits, giving "123".
        type("Number prefix", "ab-clinic")
        type("Consultation fee (₹)", "ab12-3")
        assertTrue(shown("[AB-CLI]"))
        assertTrue(shown("[123]"))
        // The numbering preview text is built by the same function from the cut prefix, so the
        // screen must use the cut value.
        assertTrue(shown(numberingPreview("AB-CLI")))
        tap("Save")
        // Saving without the hospital and doctor's names is refused first.
        assertTrue(shown("Enter the hospital and the doctor's name."))
        type("Hospital or clinic name", "Asha Clinic")
        type("Doctor's name", "Dr Asha")
        tap("Save")
        assertTrue(shown("Waiting"))
        val settings = runBlocking { repository.loadSettings() }
        // The fee is compared as text, so the digits-only 123 is checked against "123".
        assertEquals(listOf("Asha Clinic", "AB-CLI", "123"), listOf(settings.hospitalName, settings.numberPrefix, settings.consultationFee.toString()))
    }

    @Test
    fun changePasswordKeepsItsRulesThenSignsOut() {
        account("lata@example.org", "9000000005")
        // Signed in directly, so the test can start on the sync route with a session.
        runBlocking { repository.signIn("lata@example.org", SignInCredential.Password("secret-12")) }
        startAt("sync")
        tap("Change password")
        type("Current password", "secret-12")
        type("New password", "short")
        type("Confirm new password", "short")
        tap("Save and sign in again")
        // "short" has 5 characters, under the 8 required.
        assertTrue(shown("The new password needs at least 8 characters."))
        type("New password", "secret-12")
        type("Confirm new password", "secret-12")
        tap("Save and sign in again")
        assertTrue(shown("The new password must differ from the current one."))
        // Only the new password is retyped here, so the confirmation still holds secret-12 and the
        // mismatch message comes next.
        type("New password", "better-pass-1")
        tap("Save and sign in again")
        assertTrue(shown("The two new passwords differ."))
        type("Confirm new password", "better-pass-1")
        tap("Save and sign in again")
        assertTrue(shown("Password changed. Sign in with your new one."))
        // The same text that marks the signed-out screen after signing out of sync below.
        assertTrue(shown("No account yet?"))
        assertNull(runBlocking { repository.syncState() }.token)
        // The session is gone, yet the account now accepts the new password.
        assertTrue(runBlocking { repository.signIn("lata@example.org", SignInCredential.Password("better-pass-1")) } != null)
    }

    @Test
    fun signOutOfSync() {
        account("dev@example.org", "9000000006")
        runBlocking { repository.signIn("dev@example.org", SignInCredential.Password("secret-12")) }
        startAt("sync")
        tap("Sign out of sync")
        assertTrue(shown("No account yet?"))
        assertNull(runBlocking { repository.syncState() }.token)
    }
}

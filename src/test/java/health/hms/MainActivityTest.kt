/*
 * Robolectric tests of MainActivity's start and its app-lock rule. Before each test, host installs
 * a software key store, runs the startup provider, points AppLock's clock at the mutable now and
 * resets the lock fields, so every test starts unlocked on a secure device. Tests move time by
 * adding to now between stop and restart, then read the result from AppLock.locked.
 */
package health.hms

import android.app.KeyguardManager
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import health.hms.stubs.SoftwareKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import health.hms.data.AppSettings
import health.hms.launcher.ScreenDriver
import kotlinx.coroutines.runBlocking
import unnamed.HmsRepository
import unnamed.ScreenSteps
import unnamed.AppLock
import unnamed.CrashReportingHandler

/** The start (MainActivity.onCreate) and the app-lock rule of onStart/onStop. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * now starts well above zero. A reset lastBackgroundedAt of 0 therefore lies 10,000,000 ms in
     * the past, which the first-start case relies on.
     */
    private var now = 10_000_000L

    @Before
    fun host() {
        SoftwareKeyStore.install()
        // Running the androidx.startup provider initialises WorkManager, so
        // WorkManager.getInstance in the tests finds an instance.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "health.hms.androidx-startup")
        // The lambda reads now on every call, so a later now += moves the lock's clock without
        // replacing it.
        AppLock.clock = AppLock.Clock { now }
        AppLock.lastBackgroundedAt = 0L
        AppLock.locked.value = false
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    /**
     * commit writes synchronously, so the setting is stored before start() reads it.
     */
    private fun lockEnabled(enabled: Boolean) =
        context.getSharedPreferences("app-lock", 0).edit().putBoolean("enabled", enabled).commit()

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun startSchedulesTheHourlySyncInstallsTheCrashHandlerAndShowsCompose() {
        val activity = start().get()
        // Expects exactly one unique job named hms-sync, repeating every 3,600,000 ms, which is
        // one hour.
        val jobs = WorkManager.getInstance(context).getWorkInfosForUniqueWork("hms-sync").get()
        assertEquals(1, jobs.size)
        assertEquals(3_600_000L, jobs[0].periodicityInfo!!.repeatIntervalMillis)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReportingHandler)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(root!!.getChildAt(0) is ComposeView)
    }

    /** Appearance's brand colour is the header colour of the screens, the home screen's first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBrandColourHeadsTheScreens() {
        // The colour is held as an ARGB Long. toInt keeps its low 32 bits, which match the packed
        // ints that getPixels returns.
        val maroon = 0xFF7A2E2EL
        runBlocking {
            HmsRepository.getInstance(context).saveSettings(AppSettings(hospitalName = "Sai Clinic", doctorName = "Dr Rao", setupComplete = true, brandColor = maroon))
        }
        val activity = start().get()
        ScreenSteps.until(activity) { ScreenDriver.texts(activity).contains("Quick actions") }
        val decor = activity.window.decorView
        val frame = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(frame))
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        // Requires more than 10,000 pixels of exactly the brand colour in the drawn window.
        assertTrue(pixels.count { it == maroon.toInt() } > 10_000)
        // The header's buttons take its text colour, as the greeting does.
        for (label in listOf("Follow-ups", "Day close", "Settings")) {
            val layouts = mutableListOf<TextLayoutResult>()
            // The GetTextLayoutResult action adds the node's text layout to the list, and
            // layouts[0] is the one checked for a white text colour.
            ScreenDriver.node(activity, label)!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            assertEquals(Color.White, layouts[0].layoutInput.style.color)
        }
    }

    @Test
    fun firstStartLocksAndSoDoesABackgroundOfMoreThanFiveMinutes() {
        lockEnabled(true)
        val controller = start()
        assertEquals(true, AppLock.locked.value)
        // Clears the lock directly, as the device credential check would, so that the background
        // rule is tested on its own.
        AppLock.locked.value = false // unlocked by the phone's credential check
        controller.pause().stop()
        // 300,001 ms is one millisecond past five minutes. The grace test below stays unlocked at
        // exactly 300,000, so only a longer gap locks.
        now += 300_001L
        controller.restart()
        assertEquals(true, AppLock.locked.value)
    }

    /** Unlocking returns to the screen that was open when the app locked. */
    @Test
    fun unlockingReturnsToTheOpenScreen() {
        runBlocking { HmsRepository.getInstance(context).saveSettings(AppSettings(hospitalName = "Sai Clinic", setupComplete = true)) }
        val activity = start().get()
        ScreenSteps.until(activity) { ScreenDriver.texts(activity).contains("Quick actions") }
        ScreenDriver.click(activity, "Patients")
        ScreenSteps.until(activity) { ScreenDriver.texts(activity).contains("Search by name or mobile") }
        // Setting locked while a screen is open must show the unlock screen. Clearing it must
        // bring back the Patients search, not the home screen.
        AppLock.locked.value = true
        ScreenSteps.until(activity) { ScreenDriver.texts(activity).contains("Unlock") }
        AppLock.locked.value = false
        ScreenSteps.until(activity) { ScreenDriver.texts(activity).contains("Search by name or mobile") }
    }

    @Test
    fun withinTheGracePeriodTheLockStateStays() {
        lockEnabled(true)
        // A backgrounded time equal to now makes the gap zero, so this start does not lock.
        AppLock.lastBackgroundedAt = now
        val controller = start()
        assertEquals(false, AppLock.locked.value)
        controller.pause().stop()
        now += 300_000L
        controller.restart()
        assertEquals(false, AppLock.locked.value)
    }

    @Test
    fun aDisabledLockUnlocks() {
        lockEnabled(false)
        // A lock left set from before must be cleared by start when the setting is disabled.
        AppLock.locked.value = true
        start()
        assertEquals(false, AppLock.locked.value)
    }
}

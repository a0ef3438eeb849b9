package health.hms

import android.app.KeyguardManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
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
import unnamed.AppLock
import unnamed.CrashReportingHandler

/** The start (MainActivity.onCreate) and the app-lock rule of onStart/onStop. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private var now = 10_000_000L

    @Before
    fun host() {
        SoftwareKeyStore.install()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "health.hms.androidx-startup")
        AppLock.clock = AppLock.Clock { now }
        AppLock.lastBackgroundedAt = 0L
        AppLock.locked.value = false
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    private fun lockEnabled(enabled: Boolean) =
        context.getSharedPreferences("app-lock", 0).edit().putBoolean("enabled", enabled).commit()

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun startSchedulesTheHourlySyncInstallsTheCrashHandlerAndShowsCompose() {
        val activity = start().get()
        val jobs = WorkManager.getInstance(context).getWorkInfosForUniqueWork("hms-sync").get()
        assertEquals(1, jobs.size)
        assertEquals(3_600_000L, jobs[0].periodicityInfo!!.repeatIntervalMillis)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReportingHandler)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(root!!.getChildAt(0) is ComposeView)
    }

    @Test
    fun firstStartLocksAndSoDoesABackgroundOfMoreThanFiveMinutes() {
        lockEnabled(true)
        val controller = start()
        assertEquals(true, AppLock.locked.value)
        AppLock.locked.value = false // unlocked by the phone's credential check
        controller.pause().stop()
        now += 300_001L
        controller.restart()
        assertEquals(true, AppLock.locked.value)
    }

    @Test
    fun withinTheGracePeriodTheLockStateStays() {
        lockEnabled(true)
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
        AppLock.locked.value = true
        start()
        assertEquals(false, AppLock.locked.value)
    }
}

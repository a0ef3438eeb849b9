/*
 * Composes the shortcut-pin section on its own and checks that its button pins one shortcut
 * labelled with the hospital name from the given settings. ShortcutPinSection is called directly,
 * with currentComposer and 0 as its last two arguments. After the click the test polls the main
 * looper for up to 5 s until the confirmation text appears. It then reads the pinned shortcuts
 * from the system ShortcutManager.
 */
package unnamed

import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import health.hms.data.AppSettings
import health.hms.launcher.ScreenDriver
import health.hms.stubs.SoftwareKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add to home screen (HomeScreenUi.ShortcutPinSection): pins a shortcut under the hospital's name. */
@RunWith(RobolectricTestRunner::class)
class ShortcutPinTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pinsAShortcutNamedAfterTheHospital() {
        SoftwareKeyStore.install()
        val repository = HmsRepository(context, HmsRepository.openDatabase(context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HomeScreenUi.ShortcutPinSection(AppState(repository), AppSettings(hospitalName = "City Clinic"), currentComposer, 0)
        }
        // One idle so the first composition's texts exist before the click.
        shadowOf(Looper.getMainLooper()).idle()
        // The message lists every text on screen if the button is not found.
        assertTrue(ScreenDriver.texts(activity).toString(), ScreenDriver.click(activity, "Add to home screen"))
        val end = System.currentTimeMillis() + 5_000
        // Polls with looper idles and 20 ms sleeps; on timeout the loop just ends and the next
        // assertion fails.
        while ("Sent to the home screen." !in ScreenDriver.texts(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(ScreenDriver.texts(activity).toString(), "Sent to the home screen." in ScreenDriver.texts(activity))
        val pinned = context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        // single() fails unless exactly one shortcut is pinned.
        assertEquals("City Clinic", pinned.single().shortLabel)
    }
}

/*
 * Drives the appearance and letterhead-layout routes through the inherited RouteScreenTest
 * helpers, using a repository built on its own opened database. The software key store is
 * installed before each route is composed. Each test acts on screen with tap, then polls with
 * ScreenSteps.until until either the shown text or the stored AppSettings reach the expected
 * state. Two tests first seed settings, and for one of them a header doctor, so the layout preview
 * has content to draw.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Assert.assertTrue
import health.hms.data.AppSettings
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Appearance (route appearance) and letterhead layouts (route layouts), HomeScreenUi's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1800dp")
class AppearanceLayoutTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database opens on first use inside a test, after Robolectric has built the
     * application; the seeding writes and the opened screen use this same instance.
     */
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    private fun open(route: String) {
        SoftwareKeyStore.install()
        open(repository, route)
    }

    @Test
    fun aBrandColourIsSavedAndShownPicked() {
        open("appearance")
        ScreenSteps.until(activity) { shows("Brand colour") }
        tap("Maroon")
        tap("Save")
        // Polls the stored settings instead of asserting once, because the save lands after the
        // tap; the safe call lets a not-yet-written null row keep the loop going.
        ScreenSteps.until(activity) { runBlocking { repository.loadSettings() }?.brandColor == 4286197294L }
        ScreenSteps.until(activity) { shows("\u2713") }
    }

    @Test
    fun aLayoutIsApplied() {
        open("layouts")
        ScreenSteps.until(activity) { shows("Logo in the centre") }
        tap("Logo in the centre")
        // The label with the check mark and "In use" appears only once the tapped layout is the
        // applied one, so the direct read below sees the saved header layout.
        ScreenSteps.until(activity) { shows("Logo in the centre  \u2713 In use") }
        assertEquals("LOGO_CENTER", runBlocking { repository.loadSettings() }!!.headerLayout)
    }

    @Test
    fun eachLayoutPreviewsTheLetterheadWithItsDoctors() {
        runBlocking {
            repository.saveSettings(AppSettings(hospitalName = "Sai Clinic", city = "Pune"))
            repository.saveHeaderDoctor(health.hms.data.HeaderDoctor("d1", "Dr. Asha Rao", "MBBS", "", "", "", null, 0))
        }
        open("layouts")
        // ComposableBlock tag 5: the name, the city, the doctor with a blank registration left out
        ScreenSteps.until(activity) { shows("Sai Clinic") && shows("Pune") && shows("Dr. Asha Rao") }
        // Runs once the preview has drawn: the qualification shows, no registration line is drawn
        // for the blank value, and the preview names its A4 page.
        assertTrue(shows("MBBS") && !shows("Reg.") && shows("preview \u00b7 A4"))
    }

    @Test
    fun aPreprintedLetterheadPreviewsItsPlaceholder() {
        runBlocking { repository.saveSettings(AppSettings(hospitalName = "Sai Clinic", preprintedLetterhead = true, topOffsetMm = 30)) }
        open("layouts")
        // With a pre-printed letterhead the preview shows a placeholder carrying the 30 mm top
        // offset instead of the clinic's header, so the hospital name must be absent.
        ScreenSteps.until(activity) { shows("your pre-printed header \u00b7 30mm") }
        assertTrue(!shows("Sai Clinic"))
    }
}

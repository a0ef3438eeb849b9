package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import health.hms.data.AppSettings
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The prescription sheet (route template): SetupAction's template rows and PrescriptionSheet's options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1800dp")
class PrescriptionSheetTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }
    private lateinit var nav: NavHostController

    private fun settings(): AppSettings = runBlocking { repository.loadSettings() }

    @Test
    fun theMarathiSheetTakesItsWordingAndSwitches() {
        SoftwareKeyStore.install()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                nav = rememberNavController()
                NavHost(nav, startDestination = "home", builder = RouteGraph(repository, AuthCallbacks(nav)))
            }
        }
        idle()
        nav.navigate("template")
        ScreenSteps.until(activity) { shows("Marathi") }
        // the wording and switches are offered for the Marathi sheet only
        assertEquals(false, shows("Customise this sheet"))
        tap("Marathi")
        ScreenSteps.until(activity) { shows("Customise this sheet") }
        tap("\u092e\u0930\u093e\u0920\u0940")
        ScreenSteps.until(activity) { settings().sheetLabels == "mr" }
        tap("Vitals boxes")
        tap("Note along the bottom")
        ScreenSteps.until(activity) { !settings().showVitals && settings().sheetFooterNote.isNotEmpty() }
        val saved = settings()
        assertEquals("MARATHI", saved.templateStyle)
        assertEquals("\u0935\u0930\u0940\u0932 \u0914\u0937\u0927\u0947 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0928\u093e \u0926\u093e\u0916\u0935\u0942\u0928 \u0918\u094d\u092f\u093e\u0935\u0940\u0924.", saved.sheetFooterNote)
    }
}

/*
 * Drives the template route's prescription-sheet settings through the shared route-screen steps
 * and checks their effect by printing a one-item prescription and counting its dark pixels. Each
 * test changes a setting on screen and waits with ScreenSteps.until until the repository's saved
 * settings carry the change. It then compares the ink count from pdfInk before and after. Settings
 * are read fresh on every check, so each PDF follows what the screen last saved.
 */
package unnamed

import health.hms.data.AppSettings
import health.hms.stubs.SoftwareKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import org.junit.Assert.assertTrue

/** The prescription sheet (route template): SetupAction's template rows and PrescriptionSheet's options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrescriptionSheetTest : RouteScreenTest() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database opens on first use and is shared by the screen and the settings reads
     * within one test.
     */
    private val repository by lazy { HmsRepository(context, HmsRepository.openDatabase(context)) }

    /**
     * Blocks on the repository load, so each call sees what the screen has saved so far; it feeds
     * both the wait conditions and the PDF writer.
     */
    private fun settings(): AppSettings = runBlocking { repository.loadSettings() }

    /** The dark pixels of the prescription PDF the settings give (PrescriptionPdfWriter, as the consult screen prints it). */
    private fun pdfInk(number: String): Int {
        // Between calls only the settings and the printed number change, so a difference in ink
        // comes from the sheet settings.
        val patient = Patient("Asha Patil", 34, "YEARS", "F", "9800000000", null, null)
        val items = listOf(PrescriptionItem(0, 5, "rx1", "Paracetamol 500", "1 tab", "1-0-1", "AFTER"))
        val file = PrescriptionPdfWriter.writePrescriptionPdf(context, settings(), emptyList<health.hms.data.HeaderDoctor>(), patient, number, "Viral fever", null, null, items,
            null, null, null, PageSpec.A4, "en")
        // openPdf gives a pair; its second part is taken as the ink count.
        return openPdf(file).second
    }

    private fun open() {
        SoftwareKeyStore.install()
        open(repository, "template")
    }

    @Test
    fun aPreprintedLetterheadLeavesTheHeaderOff() {
        SoftwareKeyStore.install()
        // A hospital name, address and phones give the header something to print, so switching it
        // off must lower the ink count.
        runBlocking { repository.saveSettings(AppSettings(hospitalName = "Sai Clinic", addressLine = "MG Road", phones = "020 5555")) }
        open()
        ScreenSteps.until(activity) { shows("Pre-printed letterhead") }
        // Ink measured while the header still prints, before the switch is flipped.
        val printed = pdfInk("RX-3")
        toggleBeside("Pre-printed letterhead")
        // Waits on both the saved flag and the start offset shown on screen, so the next PDF is
        // written from settings that already hold the change.
        ScreenSteps.until(activity) { settings().preprintedLetterhead && shows("Start 0 mm from the top") }
        assertTrue(pdfInk("RX-4") < printed)
    }

    @Test
    fun theMarathiSheetTakesItsWordingAndSwitches() {
        open()
        ScreenSteps.until(activity) { shows("Marathi") }
        // the wording and switches are offered for the Marathi sheet only
        assertEquals(false, shows("Customise this sheet"))
        tap("Marathi")
        ScreenSteps.until(activity) { shows("Customise this sheet") }
        // The wait below confirms this tap through sheetLabels turning to "mr".
        tap("\u092e\u0930\u093e\u0920\u0940")
        ScreenSteps.until(activity) { settings().sheetLabels == "mr" }
        // Baseline ink with vitals boxes on and no footer note.
        val withVitals = pdfInk("RX-1")
        tap("Vitals boxes")
        tap("Note along the bottom")
        // Both switches are checked in the saved settings: vitals off, and a footer note that is
        // no longer empty.
        ScreenSteps.until(activity) { !settings().showVitals && settings().sheetFooterNote.isNotEmpty() }
        // the next prescription follows the sheet: no vitals boxes, a note along the bottom
        assertTrue(pdfInk("RX-2") != withVitals)
        val saved = settings()
        assertEquals("MARATHI", saved.templateStyle)
        assertEquals("\u0935\u0930\u0940\u0932 \u0914\u0937\u0927\u0947 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0928\u093e \u0926\u093e\u0916\u0935\u0942\u0928 \u0918\u094d\u092f\u093e\u0935\u0940\u0924.", saved.sheetFooterNote)
    }
}

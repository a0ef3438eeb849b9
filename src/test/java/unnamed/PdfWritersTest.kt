/*
 * Writes each kind of PDF into the cache with fixed clinic settings, one letterhead doctor, one
 * patient and two prescription items, then reopens the file with PDFBox through openPdf. Every
 * test checks the page count, and every test except the long ledger one also checks where the file
 * lands and that it has enough dark pixels to rule out a blank page. The prescription test also
 * checks the share intent, and the receipt test checks the Indian grouping of amounts.
 */
package unnamed

import android.content.Context
import android.content.Intent
import health.hms.data.Admission
import health.hms.data.AppSettings
import health.hms.data.HeaderDoctor
import health.hms.data.LedgerEntry
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import health.hms.data.QueueEntry
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Opens the file with PDFBox: its page count and how many dark pixels its first page image has (the PDF tests share it). */
fun openPdf(file: File): Pair<Int, Int> = Loader.loadPDF(file).use { pdf ->
    val resources = pdf.getPage(0).resources
    // The cast to PDImageXObject requires page 0's first object to be an image, so the writer is
    // expected to draw the page as one image.
    val image = (resources.getXObject(resources.xObjectNames.first()) as PDImageXObject).image
    var dark = 0
    // The infix and binds before the comparison, so a pixel counts as dark when its low byte, the
    // blue channel, is below 128.
    for (y in 0 until image.height) for (x in 0 until image.width) if (image.getRGB(x, y) and 0xFF < 128) dark++
    pdf.numberOfPages to dark
}

/** The PDF writers: prescription (bordered and Marathi sheets), stay bill and patient receipt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfWritersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Only these fields are set; the rest keep the defaults of AppSettings.
     */
    private val settings = AppSettings(hospitalName = "Sai Clinic", addressLine = "MG Road", city = "Pune", phones = "020 5555", footerNote = "Open 9 to 5")
    private val doctors = listOf(HeaderDoctor("d1", "Dr. Meera Rao", "MBBS", "MH-123", "General", null, null, 0))
    private val patient = Patient("Asha Patil", 34, "YEARS", "F", "9800000000", null, "Diabetes")
    private val items = listOf(
        PrescriptionItem(0, 5, "rx1", "Paracetamol 500", "1 tab", "1-0-1", "AFTER"),
        PrescriptionItem(1, 3, "rx1", "Cetirizine 10", "1 tab", "0-0-1", "BEFORE"),
    )
    /**
     * A vitals row for the same patient, passed to the first prescription and left out of the
     * Marathi one.
     */
    private val vitals = QueueEntry(patient.id, 1, 120, 80, 98.6, 97, 61.5, 0)

    @Test
    fun prescriptionPdfIsWrittenUnderItsNumber() {
        val file = PrescriptionPdfWriter.writePrescriptionPdf(context, settings, doctors, patient, "RX-0007", "Viral fever", "Fever 3 days",
            "Plenty of fluids", items, vitals, 1_700_000_000_000L, null, PageSpec.A5, "en")
        // The file is named after the prescription number, under the prescriptions cache folder.
        assertEquals(File(context.cacheDir, "prescriptions/RX-0007.pdf"), file)
        val (pages, dark) = openPdf(file)
        assertEquals(1, pages)
        // More than 2000 dark pixels means text and lines were actually drawn.
        assertTrue("blank page", dark > 2000)
        val share = PrescriptionPdfWriter.createShareIntent(context, file)
        assertEquals("application/pdf", share.type)
        // The share intent carries a content URI under the app's file provider authority, not the
        // file path.
        assertEquals("content://health.hms.files/prescriptions/RX-0007.pdf", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun marathiSheetCarriesTheCorrection() {
        // This sheet uses the Marathi style with empty sheet labels on an A4 page. RX-0007 goes in
        // the argument the English test leaves null, and it is the earlier prescription that the
        // test name calls the correction.
        val marathi = settings.copy(templateStyle = "MARATHI", sheetLabels = "")
        val file = PrescriptionPdfWriter.writePrescriptionPdf(context, marathi, doctors, patient, "RX-0008", "Viral fever", null,
            null, items, null, null, "RX-0007", PageSpec.A4, "CBC")
        assertEquals(File(context.cacheDir, "prescriptions/RX-0008.pdf"), file)
        val (pages, dark) = openPdf(file)
        assertEquals(1, pages)
        assertTrue("blank page", dark > 2000)
    }

    @Test
    fun billPdfIsWrittenUnderTheBillNumber() {
        val stay = Admission("a1", patient.id, "b1", "Dengue", "Dr. Meera Rao", 1_700_000_000_000L, 1_700_300_000_000L,
            "Rest for a week", 1_700_900_000_000L, "DISCHARGED", null)
        val ledger = listOf(
            LedgerEntry("l1", patient.id, null, "BED_CHARGE", 300_000L, null, "Bed, 3 days", "a1", 1_700_300_000_000L),
            LedgerEntry("l2", patient.id, null, "PAYMENT", 100_000L, "UPI", null, "a1", 1_700_300_000_000L),
        )
        // The closing 200_000 matches the 300_000 bed charge less the 100_000 payment; the bill is
        // named by the last argument.
        val file = BillPdf.createBill(context, settings, doctors, AdmissionRecord(stay, patient, "B-2", "General", ledger, 200_000L), "SC-IP-A1")
        assertEquals(File(context.cacheDir, "bills/SC-IP-A1.pdf"), file)
        val (pages, dark) = openPdf(file)
        assertEquals(1, pages)
        assertTrue("blank page", dark > 2000)
    }

    @Test
    fun longLedgerContinuesOnASecondPage() {
        val stay = Admission("a2", patient.id, "b1", "Dengue", "Dr. Meera Rao", 1_700_000_000_000L, null, null, null, "ADMITTED", null)
        // Sixty ledger rows are too many for one page; 60 × 100_000 gives the 6_000_000 passed as
        // the total.
        val ledger = (1..60).map { LedgerEntry("l$it", patient.id, null, "BED_CHARGE", 100_000L, null, "Bed, day $it", "a2", 1_700_000_000_000L) }
        val file = BillPdf.createBill(context, settings, doctors, AdmissionRecord(stay, patient, "B-2", "General", ledger, 6_000_000L), "SC-IP-A2")
        assertEquals(2, openPdf(file).first)
    }

    @Test
    fun receiptPdfIsWrittenBesideTheBill() {
        val entries = listOf(
            LedgerEntry("l1", patient.id, "e1", "CONSULTATION", 50_000L, null, "Consultation", null, 1L),
            LedgerEntry("l2", patient.id, "e1", "PAYMENT", 50_000L, "CASH", null, null, 2L),
        )
        val file = ReceiptPrinter.writeReceipt(context, settings, doctors, patient, "SC-0012", entries, PageSpec.A5)
        // The receipt goes into the bills folder, with "-receipt" after its number.
        assertEquals(File(context.cacheDir, "bills/SC-0012-receipt.pdf"), file)
        val (pages, dark) = openPdf(file)
        assertEquals(1, pages)
        assertTrue("blank page", dark > 2000)
        // Indian grouping: lakhs and thousands in pairs.
        assertEquals("12,34,567.89", ReceiptPrinter.formatAmount(123_456_789L))
    }
}

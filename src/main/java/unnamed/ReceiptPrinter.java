/*
 * Renders a one-page PDF receipt of a patient's ledger entries into the app cache and returns the
 * file. writeReceipt draws the header, the patient, bill number and date, one row per entry, the
 * totals and balance, the amount in words and the signatory. It lays them out by moving a y cursor
 * down the page in fixed steps. formatAmount turns paise into rupee strings, and createPaint
 * builds text paints from a style mask.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.LedgerEntry;
import health.hms.data.Patient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class ReceiptPrinter {

    /**
     * Shared formatter with English month names. The receipt shows the moment of rendering, not an
     * entry date.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH);

    /** Formats an amount in paise as rupees with Indian digit grouping. */
    public static String formatAmount(long paise) {
        // The sign is dropped, so a negative amount prints like its positive value. writeReceipt
        // adds a minus sign where it needs one.
        long abs = Math.abs(paise);

        long rupees = abs / 100L;
        String number = String.valueOf(rupees);

        // Trace for 12345678 paise: 123456 rupees. The leading 123 is reversed to 321, chunked and
        // joined as 32,1, reversed back to 1,23, then joined with 456 to give 1,23,456, followed
        // by .78. Three or fewer digits skip grouping.
        if (number.length() > 3) {
            String grouped = CollectionOps.joinToString(StringExtensions.chunkInPairs(new StringBuilder((CharSequence) StringUtils.dropLast(3, number)).reverse().toString()), ",", null, null, null, 62);
            number = Concat.concat(new StringBuilder((CharSequence) grouped).reverse().toString(), ",", StringUtils.takeLast(3, number));
        }
        // Paise are always two digits, so 5 becomes 05.
        return Concat.concat(number, ".", String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(abs % 100L)}, 1)));
    }

    public static Paint createPaint(int style, float textSize) {
        // A clear bit 4 selects the first color and a clear bit 2 selects bold. So style 2 gives
        // plain text in the first color, style 4 gives bold text in the second, and style 6 gives
        // plain text in the second.
        boolean mono = (style & 4) == 0;
        boolean bold = (style & 2) == 0;
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        int color = mono ? -10855846 : -15658735;
        paint.setColor(color);

        Typeface typeface;
        if (bold) {
            typeface = Typeface.DEFAULT_BOLD;
        } else {
            typeface = Typeface.DEFAULT;
        }
        paint.setTypeface(typeface);
        return paint;
    }

    public static File writeReceipt(Context context, AppSettings settings, List doctors, Patient patient, String billNo, List entries, PageSpec spec)
            throws IOException {
        PdfDocument document = new PdfDocument();
        short width;
        short height;
        // The page size comes from the spec. width and height are kept for the right edge and the
        // footer position.
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width = spec.width, height = spec.height, 1).create());
        // Tracks whether finishPage has run, so the outer finally finishes the page at most once
        // before closing the document.
        boolean pageFinished = false;
        try {
        Canvas headerCanvas = page.getCanvas();

        float margin = 30.0f;
        // The header draws first and returns the y where it ended; the body starts 8 points below
        // that.
        float y = PdfHeader.layoutHeader(headerCanvas, context, settings, doctors, spec.width, margin) + 8.0f;
        Canvas canvas = page.getCanvas();
        float pageWidth = width;
        float right = pageWidth - margin;

        Paint caption = createPaint(2, 7.0f);
        Paint regular = createPaint(6, 9.0f);
        Paint medium = createPaint(4, 9.0f);
        Paint fine = new Paint();
        fine.setColor(-4473925);
        fine.setStrokeWidth(0.7f);
        Paint bold = new Paint();
        bold.setColor(-15658735);
        bold.setStrokeWidth(1.3f);
        DevanagariFontHelper.drawTextCentered(canvas, context, "RECEIPT", pageWidth / 2.0f, y, createPaint(4, 11.0f));
        y += 12.0f;
        canvas.drawLine(margin, y, right, y, bold);
        y += 14.0f;
        DevanagariFontHelper.drawTextWithFallback(canvas, context, "PATIENT", margin, y, caption);
        // The bill number is right-aligned 120 points left of the right margin, and the date at
        // the margin itself.
        float col2 = right - 120.0f;
        DevanagariFontHelper.drawTextRightAligned(canvas, context, "NO.", col2, y, caption);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, "DATE", right, y, caption);
        y += 11.0f;
        String patientName = patient.fullName;
        // The name is cut short to leave 230 points for the number and date columns.
        float maxWidth = (right - margin) - 230.0f;
        DevanagariFontHelper.drawTextEllipsized(canvas, context, patientName, margin, y, medium, maxWidth);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, billNo, col2, y, regular);
        String format = dateFormat.format(new Date());
        DevanagariFontHelper.drawTextRightAligned(canvas, context, format, right, y, regular);
        y += 14.0f;
        canvas.drawLine(margin, y, right, y, fine);
        Iterator iterator = entries.iterator();
        y += 14.0f;
        long totalCharges = 0L;
        long totalPaid = 0L;
        while (iterator.hasNext()) {
            LedgerEntry entry = (LedgerEntry) iterator.next();
            String entryType = entry.entryType;
            long amount = entry.amountPaise;
            // PAYMENT and REFUND entries both count toward paid and print with a leading minus.
            // Any other type counts as a charge.
            boolean payCol = StringMatcher.matches(entryType, "PAYMENT") || StringMatcher.matches(entry.entryType, "REFUND");
            if (payCol) {
                totalPaid += amount;
            } else {
                totalCharges += amount;
            }
            String desc = entry.description;
            if (desc == null) {
                // A missing description becomes Paid (mode) for payment-type rows and Charge for
                // the rest.
                desc = payCol ? Concat.concat("Paid (", MapFactory.displayName(entry.paymentMode), ")") : "Charge";
            }
            DevanagariFontHelper.drawTextEllipsized(canvas, context, desc, margin, y, regular, (right - margin) - 90.0f);
            DevanagariFontHelper.drawTextRightAligned(canvas, context, (payCol ? "\u2212 " : "").concat(formatAmount(amount)), right, y, regular);
            y += 13.0f;
        }
        y += 2.0f;
        canvas.drawLine(margin, y, right, y, fine);
        y += 14.0f;
        // Example: charges 50000 and paid 30000 give 20000, shown as Balance due 200.00. Paid
        // 60000 gives -10000, shown as Settled 100.00, because formatAmount drops the sign.
        long balance = totalCharges - totalPaid;
        float labelX = right - 90.0f;
        DevanagariFontHelper.drawTextRightAligned(canvas, context, "Total", labelX, y, regular);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, formatAmount(totalCharges), right, y, regular);
        y += 13.0f;
        DevanagariFontHelper.drawTextRightAligned(canvas, context, "Paid", labelX, y, regular);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, formatAmount(totalPaid), right, y, regular);
        y += 14.0f;
        DevanagariFontHelper.drawTextRightAligned(canvas, context, balance > 0L ? "Balance due" : "Settled", labelX, y, medium);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, formatAmount(balance), right, y, medium);
        y += 16.0f;

        // The words cover whole rupees only. Balance 20050 gives 200. With balance -10000 and
        // charges 50000, the words are for 500.
        List words = AmountWords.words;
        // Amount in words: the balance due, or the total when nothing is due
        DevanagariFontHelper.drawTextWithFallback(canvas, context, Concat.concat("Rupees ", AmountWords.toWords(Math.abs(balance > 0L ? balance : totalCharges) / 100L), " only"), margin, y, createPaint(2, 8.0f));

        y += 20.0f;
        HeaderDoctor doctor = (HeaderDoctor) CollectionsKt.firstOrNull(doctors);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, Numbers.concat("For ", settings.hospitalName), right, y, caption);
        y += 11.0f;
        String signatory;
        // The signatory is the first doctor's name. It falls back to the settings' doctor name
        // when the list is empty or that name is null.
        if (doctor == null || (signatory = doctor.fullName) == null) {
            signatory = settings.doctorName;
        }
        DevanagariFontHelper.drawTextRightAligned(canvas, context, signatory, right, y, regular);

        Canvas footerCanvas = page.getCanvas();
        String footer = settings.footerNote;
        // The footer is drawn 14 points above the bottom edge, and only when it is not blank,
        // regardless of how far the body reached.
        if (!StringUtils.isNullOrBlank(footer)) {
            Paint footerPaint = new Paint();
            footerPaint.setTextSize(6.5f);
            footerPaint.setAntiAlias(true);
            footerPaint.setColor(-7829368);
            footerCanvas.drawText(footer, margin, height - 14.0f, footerPaint);
        }
        // The page must be finished before writeTo; setting the flag stops the finally block from
        // finishing it again.
        document.finishPage(page);
        pageFinished = true;

        File billsDir = new File(context.getCacheDir(), "bills");
        billsDir.mkdirs();
        // The same bill number maps to the same file name, so the earlier PDF is replaced.
        File path = new File(billsDir, billNo.concat("-receipt.pdf"));
        FileOutputStream stream = new FileOutputStream(path);

        try {
            document.writeTo(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Coroutines.closeFinally(stream, e);
            }
        }
        stream.close();
        return path;
        } finally {
            if (!pageFinished) {
                document.finishPage(page);
            }
            // The document is closed on every path, success or failure.
            document.close();
        }
    }
}

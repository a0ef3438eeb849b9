/*
 * Renders a discharge bill onto PdfDocument pages of 595 by 842 points and writes it into the app
 * cache. createBill draws the clinic header, the patient and admission fields, an itemised ledger
 * that sums charges and payments, the totals, the balance in words, any advice, a follow-up date
 * and a signature block. A LayoutCursor carries the vertical position through the drawField and
 * drawTotal helpers, which read or advance cursor.y. createPaint and formatAmount supply the text
 * styles and rupee strings. Ledger rows start a new page once the cursor passes 692, so everything
 * after the ledger lands on the last page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import health.hms.data.Admission;
import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.LedgerEntry;
import health.hms.data.Patient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Draws a discharge bill, continuing a long ledger on further pages, and writes it to
 * cache/bills/<billNumber>.pdf, replacing any
 * earlier file of that name.
 */
public final class BillPdf {

    public static final BillPdf INSTANCE = new BillPdf();
    /**
     * Both formats use English month names whatever the device locale, and both are static
     * instances shared by every call.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH);

    /**
     * Dereferences rec.patient, patient.gender, rec.admission and rec.ledger directly, so none of
     * them may be null. billNumber becomes the file name. An IOException from writing reaches the
     * caller only after the document has been closed.
     */
    public static File createBill(final Context ctx, final AppSettings s, final List<HeaderDoctor> doctors, final AdmissionRecord rec, final String billNumber) throws IOException {
        final PdfDocument doc = new PdfDocument();
        final PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(595, 842, 1).create();
        PdfDocument.Page pg = doc.startPage(info);
        Canvas cv = pg.getCanvas();
        // Decoding the flags in createPaint: small is regular grey at 7.5, body is regular dark (6
        // has both bits), value is bold dark (4), and title is bold dark at 12.
        final Paint small = createPaint(2, 7.5f);
        final Paint body = createPaint(6, 9.5f);
        final Paint value = createPaint(4, 9.5f);
        final Paint title = createPaint(4, 12.0f);
        // rule draws the thin separators at 0.7 points; strong draws the heavier line under the
        // title at 1.4.
        final Paint rule = new Paint();
        rule.setColor(-4473925);
        rule.setStrokeWidth(0.7f);
        final Paint strong = new Paint();
        strong.setColor(-15658735);
        strong.setStrokeWidth(1.4f);
        final LayoutCursor cur = new LayoutCursor();
        final int left = 36;
        final int width = 595;
        // The title baseline sits 6 points below the y that layoutHeader returns. Every later
        // position is measured from there through cur.y.
        cur.y = PdfHeader.layoutHeader(cv, ctx, s, doctors, 595, (float)left) + 6.0f;
        DevanagariFontHelper.drawTextCentered(cv, ctx, "DISCHARGE BILL", (float)width / 2.0f, cur.y, title);
        cur.y += 18.0f;
        cv.drawLine((float)left, cur.y, (float)(width - left), cur.y, strong);
        cur.y += 16.0f;

        // Three columns of labelled fields.
        final Patient patient = rec.patient;
        // Each row has three columns starting at 36, 210.33 and 384.67. Each column is 166.33 wide
        // with 8 points between, and drawField ellipsizes the value to that width. Each row
        // advances the cursor 30 points.
        drawField(cv, ctx, cur, small, value, 36.0f, 166.33333f, "PATIENT", patient.fullName);
        final int age = patient.ageValue;
        final String sex = patient.gender.toLowerCase(Locale.ROOT);
        // Yields text such as "34 male · " followed by the mobile number; the gender is
        // lower-cased with the root locale.
        drawField(cv, ctx, cur, small, value, 210.33333f, 166.33333f, "AGE / SEX", age + " " + sex + " \u00b7 " + patient.mobile);
        drawField(cv, ctx, cur, small, value, 384.66666f, 166.33333f, "BILL NO.", billNumber);
        cur.y += 30.0f;
        drawField(cv, ctx, cur, small, value, 36.0f, 166.33333f, "BED / WARD", rec.bed + " \u00b7 " + rec.ward);
        final Admission adm = rec.admission;
        final String admitted = DATE_TIME_FORMAT.format(new Date(adm.admittedAt));
        drawField(cv, ctx, cur, small, value, 210.33333f, 166.33333f, "ADMITTED", admitted);
        final Long dischargedAt = adm.dischargedAt;
        String discharged;
        // A patient still admitted has no discharge time, so the field shows an em dash.
        if (dischargedAt == null) {
            discharged = "\u2014";
        } else {
            discharged = DATE_TIME_FORMAT.format(new Date(dischargedAt.longValue()));
            if (discharged == null) {
                discharged = "\u2014";
            }
        }
        drawField(cv, ctx, cur, small, value, 384.66666f, 166.33333f, "DISCHARGED", discharged);
        cur.y += 30.0f;
        // The diagnosis spans the full content width, 523 = 559 − 36.
        drawField(cv, ctx, cur, small, value, 36.0f, 523.0f, "DIAGNOSIS", adm.diagnosis);
        cur.y += 30.0f;
        cv.drawLine((float)left, cur.y, (float)(width - left), cur.y, rule);
        cur.y += 14.0f;
        // Column layout: the date sits at x 36 and the particulars at 116. Charges are
        // right-aligned to 449 (36 + 413) and payments to 559.
        DevanagariFontHelper.drawTextWithFallback(cv, ctx, "DATE", (float)left, cur.y, small);
        DevanagariFontHelper.drawTextWithFallback(cv, ctx, "PARTICULARS", (float)left + 80.0f, cur.y, small);
        DevanagariFontHelper.drawTextRightAligned(cv, ctx, "CHARGE \u20b9", (float)left + 413.0f, cur.y, small);
        DevanagariFontHelper.drawTextRightAligned(cv, ctx, "PAID \u20b9", (float)(width - left), cur.y, small);
        cur.y += 6.0f;
        cv.drawLine((float)left, cur.y, (float)(width - left), cur.y, rule);
        cur.y += 14.0f;
        // Running sums in paise. They are only printed as totals; the balance line uses
        // rec.balance instead.
        long charges = 0L;
        long paid = 0L;
        for (final Object element : rec.ledger) {
            final LedgerEntry entry = (LedgerEntry)element;
            final String entryType = entry.entryType;
            final long amount = entry.amountPaise;
            boolean isPayment;
            // PAYMENT and REFUND entries both go in the paid column and add to paid, with the
            // amount taken as stored. Every other entry type is counted as a charge.
            if (!StringMatcher.sameValue(entryType, "PAYMENT") && !StringMatcher.sameValue(entry.entryType, "REFUND")) {
                isPayment = false;
            } else {
                isPayment = true;
            }
            if (isPayment) {
                paid += amount;
            } else {
                charges += amount;
            }
            // A fresh regular grey 8-point paint is created for the date on each row.
            DevanagariFontHelper.drawTextWithFallback(cv, ctx, DATE_FORMAT.format(new Date(entry.recordedAt)), (float)left, cur.y, createPaint(2, 8.0f));
            String description = entry.description;
            // With no description, a payment reads "Payment (<mode>)", falling back to "cash" when
            // the mode is null, and a charge reads "Charge".
            if (description == null) {
                if (isPayment) {
                    String paymentMode = entry.paymentMode;
                    if (paymentMode == null) {
                        paymentMode = "cash";
                    }
                    description = Concat.of("Payment (", paymentMode, ")");
                } else {
                    description = "Charge";
                }
            }
            // The description is ellipsized to 253 points (413 − 160), so it stays clear of the
            // right-aligned charge column.
            DevanagariFontHelper.drawTextEllipsized(cv, ctx, description, (float)left + 80.0f, cur.y, body, 413 - 160);
            if (isPayment) {
                DevanagariFontHelper.drawTextRightAligned(cv, ctx, formatAmount(amount), (float)(width - left), cur.y, body);
            } else {
                DevanagariFontHelper.drawTextRightAligned(cv, ctx, formatAmount(amount), (float)left + 413.0f, cur.y, body);
            }
            cur.y += 14.0f;
            // Once a row pushes y past 692, the page gets a "… continued" marker and is finished.
            // The next page is numbered one more than the pages so far, and y restarts at 50 (36 +
            // 14). The header and column headings are not redrawn on continuation pages.
            if (cur.y > 692.0f) {
                DevanagariFontHelper.drawTextWithFallback(cv, ctx, "… continued", (float)left + 80.0f, cur.y, small);
                doc.finishPage(pg);
                pg = doc.startPage(new PdfDocument.PageInfo.Builder(595, 842, doc.getPages().size() + 1).create());
                cv = pg.getCanvas();
                cur.y = (float)left;
                cur.y += 14.0f;
            }
        }
        cur.y += 4.0f;
        cv.drawLine((float)left, cur.y, (float)(width - left), cur.y, rule);
        cur.y += 16.0f;
        // drawTotal right-aligns labels at 419 and values at 559, stepping 15 points per row. A
        // short rule from 359 to 559 then closes the Paid row.
        drawTotal(cv, ctx, cur, value, body, "Total charges", formatAmount(charges), false);
        drawTotal(cv, ctx, cur, value, body, "Paid", formatAmount(paid), false);
        cv.drawLine((float)left + 323.0f, cur.y - 4.0f, (float)(width - left), cur.y - 4.0f, rule);
        cur.y += 6.0f;
        final long balance = rec.balance;
        final String balanceLabel;
        // A balance of zero or more is owed by the patient. A negative balance prints as a refund
        // of its absolute value; for example, −5000 paise shows "Refund due" with 50.00.
        if (balance >= 0L) {
            balanceLabel = "Balance due";
        } else {
            balanceLabel = "Refund due";
        }
        drawTotal(cv, ctx, cur, value, body, balanceLabel, formatAmount(Math.abs(balance)), true);
        cur.y += 10.0f;
        // Only whole rupees go into words, because abs/100 drops the paise. For example, 123456
        // paise is spelled out as 1234 followed by "only".
        DevanagariFontHelper.drawTextWithFallback(cv, ctx, Concat.of("Rupees ", AmountWords.toWords(Math.abs(balance) / 100L), " only"), (float)left, cur.y, createPaint(2, 8.5f));
        cur.y += 24.0f;
        String advice = adm.dischargeSummary;
        // Blank advice counts as absent. Otherwise it is wrapped to 523 points (595 − 72) and
        // drawn at 13 points per line, followed by 6 points of space.
        if (advice != null) {
            if (StringExtensions.isBlank(advice)) {
                advice = null;
            }
            if (advice != null) {
                DevanagariFontHelper.drawTextWithFallback(cv, ctx, "DISCHARGE ADVICE", (float)left, cur.y, small);
                cur.y += 13.0f;
                final Iterator lines = DevanagariFontHelper.wrapText(ctx, advice, body, 595 - 2 * left).iterator();
                while (lines.hasNext()) {
                    DevanagariFontHelper.drawTextWithFallback(cv, ctx, (String)lines.next(), (float)left, cur.y, body);
                    cur.y += 13.0f;
                }
                cur.y += 6.0f;
            }
        }
        final Long followUpAt = adm.followUpAt;
        if (followUpAt != null) {
            DevanagariFontHelper.drawTextWithFallback(cv, ctx, HashUtil.concat("Review on ", DATE_FORMAT.format(new Date(followUpAt.longValue()))), (float)left, cur.y, value);
            cur.y += 18.0f;
        }

        // Signature block at the bottom right of the page.
        final HeaderDoctor headerDoctor = (HeaderDoctor)ElementAccess.first(doctors);
        // The signature line runs from x 409 to 559 at y 772 (842 − 36 − 34). The name goes 12
        // points below it and "For <hospital>" 24 points below. These positions are fixed and do
        // not follow cur.y.
        cv.drawLine(595 - left - 150.0f, 842 - left - 34.0f, (float)(595 - left), 842 - left - 34.0f, rule);
        String signatory;
        if (headerDoctor != null) {
            signatory = headerDoctor.fullName;
            if (signatory == null) {
                signatory = s.doctorName;
            }
        } else {
            signatory = s.doctorName;
        }
        DevanagariFontHelper.drawTextRightAligned(cv, ctx, signatory, (float)(width - left), 842 - left - 34.0f + 12.0f, body);
        DevanagariFontHelper.drawTextRightAligned(cv, ctx, HashUtil.concat("For ", s.hospitalName), (float)(width - left), 842 - left - 34.0f + 24.0f, small);
        final String footnote = s.footerNote;
        // A non-blank footer note is drawn with a plain Canvas.drawText in 6.5-point grey at y
        // 828. It bypasses the font-fallback helpers the rest of the page uses.
        if (!StringExtensions.isBlank(footnote)) {
            final Paint footnotePaint = new Paint();
            footnotePaint.setTextSize(6.5f);
            footnotePaint.setAntiAlias(true);
            footnotePaint.setColor(-7829368);
            cv.drawText(footnote, (float)left, 842 - 14.0f, footnotePaint);
        }
        doc.finishPage(pg);
        // The output path is cache/bills/<billNumber>.pdf. The bills directory is created first if
        // it is missing.
        final File out = new File(new File(ctx.getCacheDir(), "bills"), billNumber + ".pdf");
        out.getParentFile().mkdirs();
        // The outer finally closes the PdfDocument whether writing succeeds or throws. If writeTo
        // fails, closeFinally closes the stream with the original throwable before it propagates;
        // on success, fos.close runs normally.
        try {
            final FileOutputStream fos = new FileOutputStream(out);
            try {
                doc.writeTo(fos);
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    Coroutines.closeFinally(fos, ex);
                }
            }
            fos.close();
        } finally {
            doc.close();
        }
        return out;
    }

    /**
     * Draws the label at cursor.y and the value 12 points below it, ellipsized to width. It does
     * not move the cursor, which is why callers add 30 after each row.
     */
    public static void drawField(
        Canvas canvas, Context context, LayoutCursor cursor,
        Paint small, Paint value, float x, float width,
        String label, String val
    ) {
        DevanagariFontHelper.drawTextWithFallback(canvas, context, label, x, cursor.y, small);
        DevanagariFontHelper.drawTextEllipsized(canvas, context, val, x, cursor.y + 12.0f, value, width);
    }

    /**
     * The emphasised row uses the bold value paint and the others use body. Each call advances the
     * cursor 15 points.
     */
    public static void drawTotal(
        Canvas canvas, Context context, LayoutCursor cursor,
        Paint value, Paint body, String label, String val,
        boolean emphasis
    ) {
        final Paint paint = emphasis ? value : body;
        DevanagariFontHelper.drawTextRightAligned(canvas, context, label, 419.0f, cursor.y, paint);
        DevanagariFontHelper.drawTextRightAligned(canvas, context, val, 559.0f, cursor.y, paint);
        cursor.y += 15.0f;
    }

    /**
     * Flag 2 selects the regular typeface, flag 4 the dark colour.
     */
    public static Paint createPaint(int flags, float size) {
        // A missing bit means bold or grey. For example, 2 gives regular grey, 6 regular dark and
        // 4 bold dark.
        final boolean bold = (flags & 2) == 0;
        final boolean grey = (flags & 4) == 0;

        final Paint paint = new Paint();
        paint.setTextSize(size);
        paint.setAntiAlias(true);

        paint.setColor(grey
            ? 0xFF5A5A5A
            : 0xFF111111);

        paint.setTypeface(bold
            ? Typeface.DEFAULT_BOLD
            : Typeface.DEFAULT);

        return paint;
    }

    /**
     * Formats paise as rupees with Indian digit grouping, e.g. 12,34,567.89.
     */
    public static String formatAmount(long paise) {
        // Traced for −123456789 paise: sign "-", rupees 1234567, paise 89. last3 is "567" and rest
        // is "1234". Reversed that is "4321", grouped "43,21", reversed back "12,34", giving
        // "-12,34,567.89".
        String sign = paise < 0 ? "-" : "";

        long abs = Math.abs(paise);
        long rupees = abs / 100;
        long paisePart = abs % 100;

        String rupeesStr = String.valueOf(rupees);

        // Amounts under 1000 rupees skip grouping; for example, 99999 paise gives "999.99".
        if (rupeesStr.length() > 3) {
            String last3 = StringExtensions.takeLast(3, rupeesStr);
            String rest = StringExtensions.dropLast(3, rupeesStr);
            String groups = ElementAccess.joinToString(StringExtensions.chunkInPairs(new StringBuilder((CharSequence) rest).reverse().toString()), ",", null, null, null, 62);

            rupeesStr = Concat.of(new StringBuilder((CharSequence) groups).reverse().toString(), ",", last3);
        }

        // Pads the paise to two digits, so 5 becomes "05".
        String paiseStr = String.format("%02d", paisePart);
        return sign + rupeesStr + "." + paiseStr;
    }
}

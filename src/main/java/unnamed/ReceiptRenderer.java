/*
 * Draws a payment receipt onto a Canvas. PdfHeader.layoutHeader lays out the shared header and
 * returns the y position where it ends. Below that come a centred title, five label/value rows, a
 * divider, the amount in figures and in words, and a signature line anchored to the bottom of the
 * page. A single y cursor grows by fixed steps, and labels sit at the margin with values 80 units
 * to their right.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import health.hms.data.AppSettings;
import health.hms.data.Patient;

import java.util.Date;
import java.util.List;

public final class ReceiptRenderer implements CollectorSuspend {
    public final AppSettings settings;
    public final List headerItems;
    public final String receiptNumber;
    public final Patient patient;
    public final String purpose;
    public final String paymentMode;
    public final long amount;

    public ReceiptRenderer(final AppSettings appSettings, final List list, final String receiptNumber, final Patient patient, final String purpose, final String paymentMode, final long amount) {
        this.settings = appSettings;
        this.headerItems = list;
        this.receiptNumber = receiptNumber;
        this.patient = patient;
        this.purpose = purpose;
        this.paymentMode = paymentMode;
        this.amount = amount;
    }

    @Override
    public final Object draw(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        final Canvas value = (Canvas)o;
        final int intValue = (int)o2;
        final int intValue2 = (int)o3;
        final float floatValue = (float)(Float)o4;
        final Context ua = (Context)o5;
        final Paint paint = new Paint();
        paint.setTextSize(14.0f);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SERIF, 1));
        final Paint paint2 = new Paint();
        paint2.setTextSize(11.0f);
        paint2.setAntiAlias(true);
        paint2.setTypeface(Typeface.create(Typeface.SERIF, 1));
        final Paint paint3 = new Paint();
        paint3.setTextSize(7.5f);
        paint3.setAntiAlias(true);
        // The colour is an opaque grey given as a signed ARGB int, 0xFF666666, used for the small
        // labels.
        paint3.setColor(-10066330);
        final Paint paint4 = new Paint();
        paint4.setTextSize(9.5f);
        paint4.setAntiAlias(true);
        final Paint paint5 = new Paint();
        paint5.setTextSize(11.0f);
        paint5.setAntiAlias(true);
        paint5.setTypeface(Typeface.DEFAULT_BOLD);
        final Paint paint6 = new Paint();
        // A lighter opaque grey, 0xFFDDDDDD, used for both rules.
        paint6.setColor(-2236963);
        paint6.setStrokeWidth(0.7f);
        // The cursor starts 10 below the bottom of the header.
        final float n = PdfHeader.layoutHeader(value, ua, this.settings, this.headerItems, intValue, floatValue) + 10.0f;
        final String s = "PAYMENT RECEIPT";
        // The title is centred by measured width. A 595-wide page with a 120-wide title gives x =
        // 237.5.
        value.drawText(s, (intValue - paint2.measureText(s)) / 2.0f, n, paint2);
        final float n2 = n + 24.0f;
        value.drawText("Receipt no.", floatValue, n2, paint3);
        value.drawText(this.receiptNumber, floatValue + 80.0f, n2, paint4);
        final float n3 = n2 + 15.0f;
        value.drawText("Date", floatValue, n3, paint3);
        // The date is the current time at drawing, not a value stored with the receipt.
        value.drawText(CertificateFileProvider.dateFormat.format(new Date()), floatValue + 80.0f, n3, paint4);
        final float n4 = n3 + 15.0f;
        value.drawText("Received from", floatValue, n4, paint3);
        value.drawText(this.patient.fullName, floatValue + 80.0f, n4, paint4);
        final float n5 = n4 + 15.0f;
        value.drawText("Towards", floatValue, n5, paint3);
        value.drawText(this.purpose, floatValue + 80.0f, n5, paint4);
        final float n6 = n5 + 15.0f;
        value.drawText("Mode", floatValue, n6, paint3);
        value.drawText(PaymentModes.displayName(this.paymentMode), floatValue + 80.0f, n6, paint4);
        final float n7 = n6 + 22.0f;
        // The rule runs from the left margin to the same margin inside the right edge.
        value.drawLine(floatValue, n7, intValue - floatValue, n7, paint6);
        final float n8 = n7 + 20.0f;
        value.drawText("Amount", floatValue, n8, paint3);
        final long amount = this.amount;
        value.drawText(HashUtil.formatAmount("Rs. ", "/-", amount), floatValue + 80.0f, n8, paint5);
        // The amount in words goes 16 below the figure line, at the same value column.
        value.drawText(Concat.join("Rupees ", AmountWords.toWords(amount), " only"), floatValue + 80.0f, n8 + 16.0f, paint4);
        // The signature line is placed from the page height, not the cursor. A height of 842 puts
        // it at y 772, and a width of 595 with margin 40 runs it from x 415 to 555.
        final float n9 = intValue2 - 70.0f;
        value.drawLine(intValue - floatValue - 140.0f, n9, intValue - floatValue, n9, paint6);
        value.drawText("Authorised signatory", intValue - floatValue - 140.0f, n9 + 12.0f, paint3);
        // Always returns the unit singleton, since the drawing itself is the result.
        return UnitValue.INSTANCE;
    }
}

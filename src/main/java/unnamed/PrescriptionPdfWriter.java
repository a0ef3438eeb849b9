/*
 * Renders a prescription as a single-page PDF in the app cache and builds a share intent for the
 * written file. writePrescriptionPdf chooses one of three layouts from settings.templateStyle.
 * "MARATHI" hands all inputs to PrescriptionPdf.createPrescriptionPdf. "CLASSIC" and "LARGE" draw
 * a boxed, localized form scaled by template and page size. Any other value draws a compact plain
 * layout. Both drawn layouts move a running y coordinate down one page sized by pageSpec, finish
 * the page, then write prescriptions/<docNo>.pdf under the cache directory, replacing any earlier
 * file with that number. Any throwable raised inside is rethrown unchecked through sneakyThrow,
 * and the returned file is what createShareIntent expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import androidx.core.content.FileProvider;

import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;
import health.hms.data.PrescriptionItem;
import health.hms.data.QueueEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class PrescriptionPdfWriter {
    /**
     * Pattern gives an unpadded day, the full English month name and a four-digit year whatever
     * the device locale; only the plain layout uses it, while the boxed layout formats dates with
     * PdfStyles.dateFormat.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);

    /**
     * Renders the prescription PDF and returns the written file.
     */
    public static File writePrescriptionPdf(Context context, AppSettings settings, List doctors, Patient patient, String docNo, String diagnosis, String chiefComplaint, String advice, List items, QueueEntry queueEntry, Long followUpDate, String supersedesDocNo, PageSpec pageSpec, String pdfLanguage) {
        // One try around every branch lets checked exceptions such as the IOException from writing
        // escape through sneakyThrow, so the method needs no throws clause and callers still
        // receive the original exception object.
        try {
            boolean showAdvice = settings.showAdvice;
            boolean showDx = settings.showDiagnosis;
            short width = pageSpec.width;
            short height = pageSpec.height;
            String template = settings.templateStyle;
            // The MARATHI branch returns whatever the delegate produces, so none of the drawing
            // code below runs for it.
            if (StringMatcher.matches(template, "MARATHI")) {
                boolean z = settings.sheetEmblem;
                boolean z2 = settings.showVitals;
                boolean z3 = settings.sheetShowRegistration;
                // The flag is true exactly when the sheet footer note has non-blank text; it is
                // passed alongside the note itself.
                boolean z4 = !StringUtils.isBlank(settings.sheetFooterNote);
                String str = settings.sheetFooterNote;
                String str2 = settings.sheetLabels;
                // A blank labels setting is replaced by "ref" before the options object is built.
                if (StringUtils.isBlank(str2)) {
                    str2 = "ref";
                }
                return PrescriptionPdf.createPrescriptionPdf(context, settings, doctors, patient, docNo, diagnosis, chiefComplaint, advice, pdfLanguage, items, queueEntry, followUpDate, supersedesDocNo, pageSpec, new MarathiPdfOptions(z, z2, z3, z4, str, str2));
            } else if (!StringMatcher.matches(template, "CLASSIC") && !StringMatcher.matches(template, "LARGE")) {
                // Closed in the finally block so the document is released even when drawing or
                // writing throws.
                PdfDocument doc = new PdfDocument();
                try {
                // There is no pagination: the page gets number 1 and every element of this layout
                // is drawn on it.
                PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
                Canvas canvas = page.getCanvas();
                // The text paints differ only in size, weight and colour; meta and muted share the
                // 7.5 size and differ only in grey, and thin is used for every rule line.
                Paint hPaint = new Paint();
                hPaint.setTextSize(15.0f);
                hPaint.setAntiAlias(true);
                hPaint.setTypeface(Typeface.create(Typeface.SERIF, 1));
                Paint meta = new Paint();
                meta.setTextSize(7.5f);
                meta.setAntiAlias(true);
                meta.setColor(-10066330);
                Paint mutedPaint = new Paint();
                mutedPaint.setTextSize(7.5f);
                mutedPaint.setAntiAlias(true);
                mutedPaint.setColor(-7829368);
                Paint bodyPaint = new Paint();
                bodyPaint.setTextSize(9.0f);
                bodyPaint.setAntiAlias(true);
                Paint boldPaint = new Paint();
                boldPaint.setTextSize(9.0f);
                boldPaint.setAntiAlias(true);
                boldPaint.setTypeface(Typeface.DEFAULT_BOLD);
                Paint thin = new Paint();
                thin.setColor(-2236963);
                thin.setStrokeWidth(0.7f);
                Canvas canvas2 = canvas;
                // The header starts 32 from the top and its returned y becomes the patient line's
                // baseline, so everything below flows under however much height the header used.
                float y = PdfHeader.layoutHeader(canvas2, context, settings, doctors, pageSpec.width, 32.0f);
                short width2 = width;
                short height2 = height;
                String ageUnit = String.valueOf(StringUtils.normalize(patient.ageUnit)).toLowerCase(Locale.ROOT);
                // The age unit is lower-cased and appended right after the number with no space,
                // and the three parts are separated by middle dots.
                TextDrawing.drawTextWithFallback(canvas2, context, TextJoin.finish(new StringBuilder().append(patient.fullName).append(" · ").append(patient.ageValue).append(ageUnit), " · ", patient.gender), 32.0f, y, boldPaint);
                // The date sits in a fixed 88-wide slot before the right margin; on a page 400
                // wide it starts at x = 400 - 32 - 88 = 280.
                TextDrawing.drawTextWithFallback(canvas2, context, dateFormat.format(new Date()), (((float) width2) - 32.0f) - 88.0f, y, meta);
                TextDrawing.drawTextWithFallback(canvas2, context, docNo, 32.0f, y + 12.0f, meta);
                // Advances 12 for the document-number line plus a 14 gap before the clinical
                // lines.
                float y2 = y + 12.0f + 14.0f;
                // A correction line appears only when this document replaces an earlier one,
                // pushing all later content down 14.
                if (supersedesDocNo != null) {
                    TextDrawing.drawTextWithFallback(canvas2, context, TextJoin.concat("Correction. Supersedes ", supersedesDocNo, "."), 32.0f, y2, boldPaint);
                    y2 += 14.0f;
                }
                String str3 = chiefComplaint;
                // Labels sit at x 32 and values at x 66, giving a fixed 34-wide label column
                // shared by the C/O and Dx rows.
                if (str3 != null && !StringUtils.isBlank(chiefComplaint)) {
                    TextDrawing.drawTextWithFallback(canvas2, context, "C/O", 32.0f, y2, mutedPaint);
                    TextDrawing.drawTextWithFallback(canvas2, context, chiefComplaint, 66.0f, y2, bodyPaint);
                    y2 += 13.0f;
                }
                // When showDx is set the Dx row is drawn whatever the diagnosis text holds, and it
                // steps 16 rather than 13 because the value is bold.
                if (showDx) {
                    TextDrawing.drawTextWithFallback(canvas2, context, "Dx", 32.0f, y2, mutedPaint);
                    TextDrawing.drawTextWithFallback(canvas2, context, diagnosis, 66.0f, y2, boldPaint);
                    y2 += 16.0f;
                }
                float y3 = y2;
                // The rule spans margin to margin; the first item's baseline is 16 below it.
                canvas2.drawLine(32.0f, y3, ((float) width2) - 32.0f, y3, thin);
                float y4 = y3 + 16.0f;
                // Items are numbered from 1 in list order.
                int idx = 0;
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    idx++;
                    int i = idx;
                    PrescriptionItem it2 = (PrescriptionItem) it.next();
                    TextDrawing.drawTextWithFallback(canvas2, context, StringConcat.intPlus(i, "."), 32.0f, y4, bodyPaint);
                    TextDrawing.drawTextWithFallback(canvas2, context, it2.medicineName, 48.0f, y4, boldPaint);
                    float y5 = y4 + 11.0f;
                    String[] strArr = new String[4];
                    strArr[0] = it2.dosage;
                    strArr[1] = it2.frequency;
                    Number number = it2.durationDays;
                    String str4 = null;
                    // A null duration leaves that slot null; 5 becomes "5 days".
                    strArr[2] = number != null ? StringConcat.intPlus(number.intValue(), " days") : null;
                    String str5 = it2.foodTiming;
                    // Food timing is lower-cased and its first letter upper-cased, so "BEFORE"
                    // becomes "Before food"; an empty string yields just " food".
                    if (str5 != null) {
                        Locale locale = Locale.ROOT;
                        String power = str5.toLowerCase(locale);
                        if (power.length() > 0) {
                            String superScript = String.valueOf(power.charAt(0)).toUpperCase(locale);
                            power = superScript + power.substring(1);
                        }
                        str4 = power + " food";
                    }
                    strArr[3] = str4;
                    // The four optional parts go through ArrayUtils.filterNotNull and are joined
                    // with a spaced middle dot, indented under the medicine name.
                    TextDrawing.drawTextWithFallback(canvas2, context, CollectionOps.joinToString(ArrayUtils.filterNotNull(strArr), "  ·  ", null, null, null, 62), 48.0f, y5, meta);
                    y4 = y5 + 15.0f;
                }
                String str7 = advice;
                if (str7 != null && showAdvice && !StringUtils.isBlank(advice)) {
                    float y6 = y4 + 6.0f;
                    canvas2.drawLine(32.0f, y6, ((float) width2) - 32.0f, y6, thin);
                    float y7 = y6 + 14.0f;
                    TextDrawing.drawTextWithFallback(canvas2, context, "Advice", 32.0f, y7, mutedPaint);
                    TextDrawing.drawTextWithFallback(canvas2, context, advice, 32.0f, y7 + 11.0f, bodyPaint);
                }
                // The signature block uses the first doctor in the list; the value may be null,
                // which every use below checks.
                HeaderDoctor headerDoctor = (HeaderDoctor) CollectionOps.firstOrNull(doctors);
                // The signature line is anchored 62 above the page bottom and spans the last 140
                // before the right margin, independent of where the content ended.
                float y8 = ((float) height2) - 62.0f;
                float ex = ((float) width2) - 32.0f;
                float sx = ex - 140.0f;
                canvas2.drawLine(sx, y8, ex, y8, thin);
                if (headerDoctor != null && headerDoctor.signaturePath != null) {
                    // A signature image that cannot be decoded is skipped
                    Bitmap bm;
                    // Catching Throwable also swallows errors raised during decoding, not only a
                    // null result.
                    try {
                        bm = BitmapFactory.decodeFile(headerDoctor.signaturePath);
                    } catch (Throwable e) {
                        bm = null;
                    }
                    if (bm != null) {
                        float sh = 26.0f;
                        // Height is fixed at 26 and width keeps the aspect ratio: a 300×100 image
                        // gives 78; the image is right-aligned and sits 2 above the line.
                        float sw = (float) bm.getWidth() / bm.getHeight() * sh;
                        canvas2.drawBitmap(bm, (Rect) null, new Rect((int) (ex - sw), (int) (y8 - sh - 2.0f), (int) ex, (int) (y8 - 2.0f)), (Paint) null);
                    }
                }
                // The name falls back to settings.doctorName when there is no doctor or its
                // fullName is null.
                String str8 = null;
                if (headerDoctor != null) {
                    str8 = headerDoctor.fullName;
                }
                if (str8 == null) {
                    str8 = settings.doctorName;
                }
                TextDrawing.drawTextWithFallback(canvas2, context, str8, sx, y8 + 12.0f, meta);
                // Registration number uses the same fallback order as the name: the doctor first,
                // then settings.
                String regNo = null;
                if (headerDoctor != null) {
                    regNo = headerDoctor.registrationNo;
                }
                if (regNo == null) {
                    regNo = settings.registrationNo;
                }
                TextDrawing.drawTextWithFallback(canvas2, context, StringConcat.plus("Reg. ", regNo), sx, y8 + 22.0f, mutedPaint);
                // The footer note uses a smaller 6.5 paint created here and is drawn 14 above the
                // bottom with Canvas.drawText directly rather than through TextDrawing.
                String str9 = settings.footerNote;
                if (!StringUtils.isBlank(str9)) {
                    Paint footerNotePaint = new Paint();
                    footerNotePaint.setTextSize(6.5f);
                    footerNotePaint.setAntiAlias(true);
                    footerNotePaint.setColor(-7829368);
                    canvas2.drawText(str9, 32.0f, ((float) height2) - 14.0f, footerNotePaint);
                }
                // The page must be finished before writeTo; PdfDocument refuses to write while a
                // page is still open.
                doc.finishPage(page);
                File outDir = new File(context.getCacheDir(), "prescriptions");
                // mkdirs does nothing when the folder already exists, so repeated calls are
                // harmless.
                outDir.mkdirs();
                // The document number is the file name, so reusing a number overwrites the earlier
                // PDF.
                File out = new File(outDir, docNo.concat(".pdf"));
                // The stream closes here, before the finally block closes the document.
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    doc.writeTo(stream);
                }
                return out;
                } finally {
                    doc.close();
                }
            } else {
                // LARGE enlarges text and spacing by 1.3; CLASSIC keeps scale 1.
                float scale = StringMatcher.matches(template, "LARGE") ? 1.3f : 1.0f;
                DateFormat fmtF = PdfStyles.dateFormat;
                String regNo = settings.registrationNo;
                String footerNote = settings.footerNote;
                // Labels come from settings.language; the pdfLanguage parameter is used only by
                // the MARATHI branch.
                LabelBundle labels = PrescriptionLabels.localeOf(settings.language);
                PdfDocument doc2 = new PdfDocument();
                try {
                PdfDocument.Page page2 = doc2.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
                Canvas canvas3 = page2.getCanvas();
                // Margin 26 on both sides; the literal 26.0f used below for x positions is this
                // same margin.
                float M = 26.0f;
                float right = ((float) width) - M;
                float contentW = right - M;
                // Combined size multiplier for fonts and spacing: A4 adds 1.15, so LARGE on A4
                // gives 1.15 × 1.3 = 1.495.
                float z6 = (pageSpec == PageSpec.A4 ? 1.15f : 1.0f) * scale;
                // Each paint is built from the shared multiplier and a base size, so all text
                // grows together with z6.
                Paint headingPaint = PdfStyles.createPaint(z6, 17.0f, 8);
                Paint clinicAddrPaint = PdfStyles.createPaint(z6, 8.5f, 20);
                Paint doctorPaint = PdfStyles.createPaint(z6, 9.0f, 24);
                Paint metaPaint = PdfStyles.createPaint(z6, 7.0f, 20);
                Paint regIdPaint = PdfStyles.createPaint(z6, 7.5f, 20);
                Paint dateLangPaint = PdfStyles.createPaint(z6, 6.2f, 20);
                Paint bodyBoldPaint = PdfStyles.createPaint(z6, 9.0f, 24);
                Paint fieldLabelPaint = PdfStyles.createPaint(z6, 7.5f, 20);
                Paint fieldValuePaint = PdfStyles.createPaint(z6, 9.0f, 28);
                Paint sectionLabelPaint = PdfStyles.createPaint(z6, 9.0f, 24);
                Paint rxPaint = PdfStyles.createPaint(z6, 7.0f, 16);
                Paint cellSmallPaint = PdfStyles.createPaint(z6, 6.8f, 20);
                // Stroke-only thin paint outlines every box and cell; the heavier rule paint draws
                // only the line under the letterhead.
                Paint thinPaint = new Paint();
                thinPaint.setColor(-6645094);
                thinPaint.setStrokeWidth(0.6f);
                thinPaint.setStyle(Paint.Style.STROKE);
                Paint rulePaint = new Paint();
                rulePaint.setColor(-15658735);
                rulePaint.setStrokeWidth(1.6f);
                // The cursor object is also handed to PdfStyles.drawSection, so sections read and
                // may advance the same y the code here uses.
                LayoutCursor cursor = new LayoutCursor();
                // With preprinted stationery no letterhead is drawn; the top offset is converted
                // from millimetres to points (72 per 25.4 mm) and 40 added, so 30 mm starts at
                // about 85.04 + 40 = 125.04.
                if (settings.preprintedLetterhead) {
                    cursor.y = settings.topOffsetMm * 72.0f / 25.4f + 40.0f;
                } else {
                    cursor.y = 46.0f;
                    float mid = ((float) width) / 2.0f;
                    TextDrawing.drawTextCentered(canvas3, context, settings.hospitalName, mid, cursor.y, headingPaint);
                    // Kept so the contact line below can step by the same amount.
                    float lineStep = z6 * 12.0f;
                    cursor.y += lineStep;
                    if (!StringUtils.isBlank(settings.tagline)) {
                        TextDrawing.drawTextCentered(canvas3, context, settings.tagline, mid, cursor.y, clinicAddrPaint);
                        cursor.y += 11.0f * z6;
                    }
                    cursor.y += 4.0f;
                    // At most two doctors appear in the letterhead; further entries are ignored
                    // here.
                    List headerDoctors = CollectionOps.take(doctors, 2);
                    // With no doctors the name, qualification and registration come from settings;
                    // if the settings name is blank too, no doctor lines are drawn.
                    if (headerDoctors.isEmpty() && !StringUtils.isBlank(settings.doctorName)) {
                        TextDrawing.drawTextCentered(canvas3, context, settings.doctorName, mid, cursor.y, doctorPaint);
                        cursor.y += 9.0f * z6;
                        if (!StringUtils.isBlank(settings.qualification)) {
                            TextDrawing.drawTextCentered(canvas3, context, settings.qualification, mid, cursor.y, metaPaint);
                            cursor.y += 8.0f * z6;
                        }
                        if (!StringUtils.isBlank(regNo)) {
                            TextDrawing.drawTextCentered(canvas3, context, "Reg. ".concat(regNo), mid, cursor.y, metaPaint);
                            cursor.y += 8.0f * z6;
                        }
                    } else if (headerDoctors.size() == 1) {
                        HeaderDoctor headerDoctor = (HeaderDoctor) headerDoctors.get(0);
                        TextDrawing.drawTextCentered(canvas3, context, headerDoctor.fullName, mid, cursor.y, doctorPaint);
                        cursor.y += 9.0f * z6;
                        List<String> qs = new ArrayList<>();
                        // Qualification and specialisation are joined with a comma, skipping blank
                        // ones, so one present value prints alone.
                        for (Object element : ListUtils.asList(new String[]{headerDoctor.qualification, headerDoctor.specialisation})) {
                            if (!StringUtils.isBlank((String) element)) {
                                qs.add((String) element);
                            }
                        }
                        if (!qs.isEmpty()) {
                            TextDrawing.drawTextCentered(canvas3, context, CollectionOps.joinToString(qs, ", ", null, null, null, 62), mid, cursor.y, metaPaint);
                            cursor.y += 8.0f * z6;
                        }
                        if (!StringUtils.isBlank(headerDoctor.registrationNo)) {
                            TextDrawing.drawTextCentered(canvas3, context, "Reg. ".concat(headerDoctor.registrationNo), mid, cursor.y, metaPaint);
                            cursor.y += 8.0f * z6;
                        }
                    } else if (headerDoctors.size() == 2) {
                        // Two doctors side by side; each column tracks its own running y
                        float lastY = cursor.y;
                        float lastYA = lastY;
                        float lastYB = lastY;
                        int idx2 = 0;
                        for (Object entry : headerDoctors) {
                            HeaderDoctor hd = (HeaderDoctor) entry;
                            // Columns are centred at 24% and 76% of the content width; with
                            // contentW 400 the centres are x 122 and 330.
                            float cx = (idx2 == 0 ? 0.24f : 0.76f) * contentW + M;
                            float cy = idx2 == 0 ? lastYA : lastYB;
                            TextDrawing.drawTextCentered(canvas3, context, hd.fullName, cx, cy, doctorPaint);
                            float cy2 = cy + z6 * 9.0f;
                            List<String> qs2 = new ArrayList<>();
                            for (Object element : ListUtils.asList(new String[]{hd.qualification, hd.specialisation})) {
                                if (!StringUtils.isBlank((String) element)) {
                                    qs2.add((String) element);
                                }
                            }
                            if (!qs2.isEmpty()) {
                                TextDrawing.drawTextCentered(canvas3, context, CollectionOps.joinToString(qs2, ", ", null, null, null, 62), cx, cy2, metaPaint);
                                cy2 += z6 * 8.0f;
                            }
                            if (!StringUtils.isBlank(hd.registrationNo)) {
                                TextDrawing.drawTextCentered(canvas3, context, "Reg. ".concat(hd.registrationNo), cx, cy2, metaPaint);
                                cy2 += z6 * 8.0f;
                            }
                            if (idx2 == 0) {
                                lastYA = cy2;
                            } else {
                                lastYB = cy2;
                            }
                            idx2++;
                        }
                        // The logo is drawn only in the two-doctor layout, centred on the page
                        // between the columns.
                        String logoPath = settings.logoPath;
                        if (logoPath != null) {
                            Bitmap lg;
                            try {
                                lg = BitmapFactory.decodeFile(logoPath);
                            } catch (Throwable e) {
                                lg = null;
                            }
                            if (lg != null) {
                                float targetH = z6 * 30.0f;
                                // Logo height is 30 × z6 and width keeps the aspect ratio; its top
                                // sits 8 above the doctors' first baseline.
                                float sw2 = (float) lg.getWidth() / lg.getHeight() * targetH;
                                float halfW = sw2 / 2.0f;
                                float top = lastY - 8.0f;
                                canvas3.drawBitmap(lg, (Rect) null, new Rect((int) (mid - halfW), (int) top, (int) (mid + halfW), (int) (top + targetH)), (Paint) null);
                            }
                        }
                        // Continue below whichever column ended lower so neither overlaps what
                        // follows.
                        cursor.y = Math.max(lastYA, lastYB);
                    }
                    // The rule closes the letterhead in every header case, including one with no
                    // doctor lines.
                    cursor.y += 3.0f;
                    canvas3.drawLine(26.0f, cursor.y, right, cursor.y, rulePaint);
                    cursor.y += 10.0f * z6;
                    List<String> addrParts = new ArrayList<>();
                    for (Object element : ListUtils.asList(new String[]{settings.addressLine, settings.city})) {
                        if (!StringUtils.isBlank((String) element)) {
                            addrParts.add((String) element);
                        }
                    }
                    String addr = CollectionOps.joinToString(addrParts, ", ", null, null, null, 62);
                    // Blank address parts collapse to null so the localized "address" label is
                    // omitted rather than printed with nothing after it.
                    if (StringUtils.isBlank(addr)) {
                        addr = null;
                    }
                    String addrPart = addr != null ? TextJoin.concat(PrescriptionLabels.localize(labels, "address"), ": ", addr) : null;
                    String phones = settings.phones;
                    if (StringUtils.isBlank(phones)) {
                        phones = null;
                    }
                    String phonePart = phones != null ? TextJoin.concat(PrescriptionLabels.localize(labels, "phone"), ": ", phones) : null;
                    // Whichever of the address and phone parts are present are joined with a
                    // spaced bar; the line is drawn only when something remains.
                    String contact = CollectionOps.joinToString(ArrayUtils.filterNotNull(new String[]{addrPart, phonePart}), "  |  ", null, null, null, 62);
                    if (!StringUtils.isBlank(contact)) {
                        TextDrawing.drawTextCentered(canvas3, context, contact, mid, cursor.y, regIdPaint);
                        cursor.y += lineStep;
                    }
                }
                // labelW is both the label width passed to each field and the height the cursor
                // advances for this row.
                float labelW = z6 * 24.0f;
                // Field widths are 46%, 16%, 16% and the remaining 22% of content width: with
                // contentW 400 that is 184, 64, 64 and 88.
                float widthMid = 0.46f * contentW;
                float widthMid2 = 0.16f * contentW;
                float rowY = cursor.y;
                PdfStyles.drawField(canvas3, thinPaint, context, z6, dateLangPaint, bodyBoldPaint, labels, 26.0f, widthMid, rowY, labelW, "patientName", patient.fullName);
                String ageUnit = patient.ageUnit;
                // YEARS and MONTHS map to their own label keys; any other unit uses "days_unit".
                String ageText = patient.ageValue + " " + StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, ageUnit.equals("YEARS") ? "years" : ageUnit.equals("MONTHS") ? "months" : "days_unit"));
                PdfStyles.drawField(canvas3, thinPaint, context, z6, dateLangPaint, bodyBoldPaint, labels, 26.0f + widthMid, widthMid2, rowY, labelW, "age", ageText);
                String gender = patient.gender;
                // M and F map to male and female; every other value is labelled other.
                String genderText = StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, gender.equals("M") ? "male" : gender.equals("F") ? "female" : "other"));
                PdfStyles.drawField(canvas3, thinPaint, context, z6, dateLangPaint, bodyBoldPaint, labels, 26.0f + widthMid + widthMid2, widthMid2, rowY, labelW, "gender", genderText);
                String format = fmtF.format(new Date());
                PdfStyles.drawField(canvas3, thinPaint, context, z6, dateLangPaint, bodyBoldPaint, labels, 26.0f + widthMid + widthMid2 + widthMid2, contentW - widthMid - widthMid2 - widthMid2, rowY, labelW, "date", format);
                cursor.y += labelW;
                // Document-number box; idW serves as a vertical offset, putting the text baseline
                // 10 × z6 into the box.
                float boxH = z6 * 14.0f;
                canvas3.drawRect(26.0f, cursor.y, right, cursor.y + boxH, thinPaint);
                float idW = z6 * 10.0f;
                TextDrawing.drawTextWithFallback(canvas3, context, "No.  ".concat(docNo), 30.0f, cursor.y + idW, bodyBoldPaint);
                if (supersedesDocNo != null) {
                    // The superseded number is right-aligned 4 inside the box on the same
                    // baseline.
                    TextDrawing.drawTextRightAligned(canvas3, context, "Supersedes ".concat(supersedesDocNo), right - 4.0f, cursor.y + idW, dateLangPaint);
                }
                cursor.y += boxH + 8.0f;
                // Blood pressure needs both readings; temperature and weight print via Double's
                // string form, so a temperature of 100 shows as "100.0°F".
                if (settings.showVitals) {
                    String bp = (queueEntry != null && queueEntry.bpSystolic != null && queueEntry.bpDiastolic != null) ? queueEntry.bpSystolic + "/" + queueEntry.bpDiastolic : null;
                    String temp = (queueEntry != null && queueEntry.temperatureF != null) ? queueEntry.temperatureF.doubleValue() + "°F" : null;
                    String weight = (queueEntry != null && queueEntry.weightKg != null) ? queueEntry.weightKg.doubleValue() + " kg" : null;
                    List vitals = ListUtils.asList(new LabelPair[]{new LabelPair("bp", bp), new LabelPair("temp", temp), new LabelPair("weight", weight)});
                    // Three equal boxes share the content width; a missing value prints as an
                    // empty string, so the box still appears.
                    float bw = contentW / vitals.size();
                    float bh = z6 * 20.0f;
                    int idx4 = 0;
                    for (Object entry : vitals) {
                        LabelPair labelPair = (LabelPair) entry;
                        String key = (String) labelPair.key;
                        String v = (String) labelPair.value;
                        float bx = idx4 * bw + 26.0f;
                        canvas3.drawRect(bx, cursor.y, bx + bw, cursor.y + bh, thinPaint);
                        // Each box has its label at the top left, ellipsized to the box width
                        // minus 4 on each side, and its value right-aligned near the bottom.
                        TextDrawing.drawTextEllipsized(canvas3, context, PrescriptionLabels.localize(labels, key), bx + 4.0f, z6 * 8.0f + cursor.y, dateLangPaint, bw - 8.0f);
                        if (v == null) {
                            v = "";
                        }
                        TextDrawing.drawTextRightAligned(canvas3, context, v, (bx + bw) - 5.0f, (cursor.y + bh) - 5.0f, bodyBoldPaint);
                        idx4++;
                    }
                    cursor.y += bh + 9.0f;
                }
                // Complaint, diagnosis and known conditions all go through drawSection with the
                // shared cursor; only diagnosis depends on showDx and passes true as the last
                // argument.
                PdfStyles.drawSection(context, fieldLabelPaint, canvas3, cursor, sectionLabelPaint, fieldValuePaint, contentW, z6, labels, "complaint", chiefComplaint, false);
                if (showDx) {
                    PdfStyles.drawSection(context, fieldLabelPaint, canvas3, cursor, sectionLabelPaint, fieldValuePaint, contentW, z6, labels, "diagnosis", diagnosis, true);
                }
                PdfStyles.drawSection(context, fieldLabelPaint, canvas3, cursor, sectionLabelPaint, fieldValuePaint, contentW, z6, labels, "knownCase", patient.chronicConditions, false);
                // Non-blank allergies get a warning line in a distinct colour, advancing 13 × z6;
                // null or blank values draw nothing.
                String alg = patient.allergies;
                if (alg != null) {
                    if (StringUtils.isBlank(alg)) {
                        alg = null;
                    }
                    if (alg != null) {
                        Paint allergyPaint = PdfStyles.createPaint(z6, 9.0f, 24);
                        allergyPaint.setColor(-5036514);
                        TextDrawing.drawTextWithFallback(canvas3, context, "⚠ Allergic to: ".concat(alg), 26.0f, cursor.y, allergyPaint);
                        cursor.y += z6 * 13.0f;
                    }
                }
                String rxSymbol = "℞";
                cursor.y += 4.0f;
                // The prescription symbol uses a separate size-20 paint with its baseline 12 × z6
                // below the cursor.
                TextDrawing.drawTextWithFallback(canvas3, context, rxSymbol, 26.0f, z6 * 12.0f + cursor.y, PdfStyles.createPaint(z6, 20.0f, 12));
                cursor.y += 18.0f * z6;
                // Columns take 38%, 12%, 22% and 14%, with duration getting the rest: with
                // contentW 400 that is 152, 48, 88, 56 and 56.
                float medW = contentW * 0.38f;
                float doseW = contentW * 0.12f;
                float freqW = contentW * 0.22f;
                float foodW = contentW * 0.14f;
                float durW = contentW - medW - doseW - freqW - foodW;
                float doseX = 26.0f + medW;
                float freqX = doseX + doseW;
                float foodX = freqX + freqW;
                float durX = foodX + foodW;
                // Header row: one box of the id-box height with each heading ellipsized 3 in from
                // its column edges.
                canvas3.drawRect(26.0f, cursor.y, right, cursor.y + boxH, thinPaint);
                List<ColumnSpec> columns = (List<ColumnSpec>) ListUtils.asList(new ColumnSpec[]{new ColumnSpec(26.0f, medW, "medicineName"), new ColumnSpec(doseX, doseW, "dose"), new ColumnSpec(freqX, freqW, "timing"), new ColumnSpec(foodX, foodW, "food"), new ColumnSpec(durX, durW, "duration")});
                for (ColumnSpec col : columns) {
                    float colStart = ((Number) col.start).floatValue();
                    float colWidth = ((Number) col.width).floatValue();
                    TextDrawing.drawTextEllipsized(canvas3, context, StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, (String) col.key)), colStart + 3.0f, 9.5f * z6 + cursor.y, rxPaint, colWidth - 6.0f);
                }
                // Vertical separators sit at the four inner column starts; the same set is redrawn
                // for every item row.
                Iterator lineIt = ListUtils.asList(new Float[]{doseX, freqX, foodX, durX}).iterator();
                while (lineIt.hasNext()) {
                    float colStart2 = ((Number) lineIt.next()).floatValue();
                    canvas3.drawLine(colStart2, cursor.y, colStart2, cursor.y + boxH, thinPaint);
                }
                cursor.y += boxH;
                int idx6 = 0;
                for (Object entry : items) {
                    PrescriptionItem it3 = (PrescriptionItem) entry;
                    idx6++;
                    int i2 = idx6;
                    // A non-null result adds a second, smaller line in the timing cell and raises
                    // the row's minimum height.
                    String freqEn = PrescriptionLabels.frequencyLabel(labels, it3.frequency);
                    // The numbered name wraps within the column minus 6 of padding; if wrapping
                    // yields no lines, the bare number is used so the row still shows its index.
                    List nameLines = TextDrawing.wrapText(context, i2 + ". " + it3.medicineName, sectionLabelPaint, medW - 6.0f);
                    if (nameLines.isEmpty()) {
                        nameLines = ListUtils.singletonList(i2 + ".");
                    }
                    float nameH = nameLines.size() * 11.0f * z6;
                    // Row height is the larger of the minimum (22 or 16, times z6) and 5 × z6 plus
                    // 11 × z6 per name line; at z6 = 1 a three-line name gives 5 + 33 = 38.
                    float rowH2 = Math.max(freqEn != null ? z6 * 22.0f : z6 * 16.0f, z6 * 5.0f + nameH);
                    canvas3.drawRect(26.0f, cursor.y, right, cursor.y + rowH2, thinPaint);
                    Iterator cellLineIt = ListUtils.asList(new Float[]{doseX, freqX, foodX, durX}).iterator();
                    while (cellLineIt.hasNext()) {
                        float colStart3 = ((Number) cellLineIt.next()).floatValue();
                        canvas3.drawLine(colStart3, cursor.y, colStart3, cursor.y + rowH2, thinPaint);
                    }
                    // Every cell's first baseline aligns with the first name line.
                    float ny = z6 * 11.0f + cursor.y;
                    int lineIdx = 0;
                    for (Object nl : nameLines) {
                        TextDrawing.drawTextWithFallback(canvas3, context, (String) nl, 29.0f, lineIdx * 11.0f * z6 + ny, sectionLabelPaint);
                        lineIdx++;
                    }
                    if (it3.dosage != null) {
                        TextDrawing.drawTextEllipsized(canvas3, context, it3.dosage, doseX + 3.0f, ny, fieldValuePaint, doseW - 6.0f);
                    }
                    if (it3.frequency != null) {
                        TextDrawing.drawTextEllipsized(canvas3, context, it3.frequency, freqX + 3.0f, ny, fieldValuePaint, freqW - 6.0f);
                    }
                    if (freqEn != null) {
                        TextDrawing.drawTextEllipsized(canvas3, context, freqEn, freqX + 3.0f, z6 * 8.0f + ny, cellSmallPaint, freqW - 6.0f);
                    }
                    if (it3.foodTiming != null) {
                        // BEFORE, in any case, maps to beforeFood; every other non-null timing is
                        // labelled afterFood.
                        TextDrawing.drawTextEllipsized(canvas3, context, StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, it3.foodTiming.equalsIgnoreCase("BEFORE") ? "beforeFood" : "afterFood")), foodX + 3.0f, ny, cellSmallPaint, foodW - 6.0f);
                    }
                    if (it3.durationDays != null) {
                        TextDrawing.drawTextEllipsized(canvas3, context, it3.durationDays.intValue() + " " + StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, "days")), durX + 3.0f, ny, fieldValuePaint, durW - 6.0f);
                    }
                    cursor.y += rowH2;
                }
                cursor.y += 10.0f;
                if (showAdvice) {
                    PdfStyles.drawSection(context, fieldLabelPaint, canvas3, cursor, sectionLabelPaint, fieldValuePaint, contentW, z6, labels, "advice", advice, false);
                }
                HeaderDoctor headerDoctor2 = (HeaderDoctor) CollectionOps.firstOrNull(doctors);
                // The signature line sits 62 above the bottom, or 74 when a footer note needs the
                // space below it.
                float sigBaseY = ((float) height) - (!StringUtils.isBlank(footerNote) ? 74.0f : 62.0f);
                if (headerDoctor2 != null && headerDoctor2.signaturePath != null) {
                    Bitmap bm2;
                    try {
                        bm2 = BitmapFactory.decodeFile(headerDoctor2.signaturePath);
                    } catch (Throwable e) {
                        bm2 = null;
                    }
                    if (bm2 != null) {
                        // Signature is scaled to 24 high keeping aspect ratio, right-aligned, with
                        // its bottom 3 above the line.
                        float sw3 = (float) bm2.getWidth() / bm2.getHeight() * 24.0f;
                        canvas3.drawBitmap(bm2, (Rect) null, new Rect((int) (right - sw3), (int) (sigBaseY - 24.0f - 3.0f), (int) right, (int) (sigBaseY - 3.0f)), (Paint) null);
                    }
                }
                // The line is 130 wide ending at the right margin, and the localized signature
                // label sits right-aligned 9 × z6 below it.
                canvas3.drawLine(right - 130.0f, sigBaseY, right, sigBaseY, thinPaint);
                TextDrawing.drawTextRightAligned(canvas3, context, PrescriptionLabels.localize(labels, "signature"), right, z6 * 9.0f + sigBaseY, fieldLabelPaint);
                // Without a follow-up date, or if formatting yields null, a blank underscore line
                // is printed for handwriting.
                if (settings.showFollowUp) {
                    String when;
                    if (followUpDate != null) {
                        when = fmtF.format(new Date(followUpDate.longValue()));
                        if (when == null) {
                            when = "________________";
                        }
                    } else {
                        when = "________________";
                    }
                    // Follow-up sits 24 above the bottom, or 36 when the footer note takes the 26
                    // line.
                    TextDrawing.drawTextEllipsized(canvas3, context, TextJoin.concat(PrescriptionLabels.localize(labels, "followUp"), ": ", when), 26.0f, ((float) height) - (!StringUtils.isBlank(footerNote) ? 36.0f : 24.0f), fieldValuePaint, contentW);
                }
                if (!StringUtils.isBlank(footerNote)) {
                    // The footer is centred across the full page width, not only the content area.
                    TextDrawing.drawTextCentered(canvas3, context, settings.footerNote, ((float) width) / 2.0f, ((float) height) - 26.0f, regIdPaint);
                }
                // Page is finished before writing, as in the plain layout.
                doc2.finishPage(page2);
                File outDir2 = new File(context.getCacheDir(), "prescriptions");
                outDir2.mkdirs();
                // Same cache location and naming as the plain layout, so both overwrite the same
                // file for a given document number.
                File out2 = new File(outDir2, docNo.concat(".pdf"));
                try (FileOutputStream stream = new FileOutputStream(out2)) {
                    doc2.writeTo(stream);
                }
                return out2;
                } finally {
                    doc2.close();
                }
            }
        } catch (Throwable t) {
            // Passes any throwable, checked or not, through unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an [Intent.ACTION_SEND] share intent for a prescription PDF exposed via the app's FileProvider.
     */
    public static Intent createShareIntent(Context context, File pdfFile) {
        // The authority is the package name plus ".files"; FileProvider rejects the file unless a
        // provider with that authority covers its folder.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", pdfFile);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/pdf");
        // The PDF travels as a content URI in EXTRA_STREAM rather than as a file path.
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.addFlags(1);
        return intent;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so no throws clause is required;
        // the cast is erased at runtime, so the original exception is thrown as is and the method
        // never returns.
        throw (T) thrown;
    }
}

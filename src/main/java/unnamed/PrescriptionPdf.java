/*
 * Builds a one-page prescription PDF with Android's PdfDocument and returns the written file.
 * createPrescriptionPdf draws from top to bottom: hospital name, up to two doctors, a logo or
 * drawn emblem, a contact line, the patient box, optional vitals, the complaint, diagnosis and
 * known-case fields, an Rx mark, the medicine table, investigations and advice, a signature line,
 * the follow-up date, an optional footer, a frame, and then writes the file. Positions are written
 * for a 794-unit-wide reference page and turned into page units through the drawer's scale. Each
 * section's y is derived from the one before, so the table's end (rowY) moves everything below it.
 * drawLabeledField is the shared "label: value" row, and rethrow lets the cleanup block pass any
 * Throwable on unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.Patient;
import health.hms.data.PrescriptionItem;
import health.hms.data.QueueEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.io.CloseableKt;

/**
 * Renders a prescription sheet with Marathi labels to a single-page PDF in the
 * app's cache directory.
 */
public abstract class PrescriptionPdf {

    /**
     * Display strings keyed by short ids; every key passed to tt.label in this class appears here,
     * including the unit, gender and food-timing words used to map stored codes to text.
     */
    public static final Map<String, String> labels = MapFactory.fromPairs(new LabelPair[]{
        new LabelPair("patientName", "रुग्णाचे नाव"), new LabelPair("age", "वय"),
        new LabelPair("gender", "लिंग"), new LabelPair("number", "P.No."),
        new LabelPair("date", "दिनांक"), new LabelPair("bp", "बीपी (BP)"),
        new LabelPair("temp", "तापमान (TEMP)"), new LabelPair("weight", "वजन (WEIGHT)"),
        new LabelPair("complaint", "C/o"), new LabelPair("diagnosis", "Diagnosis"),
        new LabelPair("knownCase", "Known case of"), new LabelPair("medicineName", "औषधाचे नाव"),
        new LabelPair("dose", "मात्रा"), new LabelPair("timing", "वेळ"),
        new LabelPair("food", "जे.पूर्वी/नंतर"), new LabelPair("duration", "कालावधी"),
        new LabelPair("days", "दिवस"), new LabelPair("investigations", "Investigations"),
        new LabelPair("advice", "Advice/सल्ला"), new LabelPair("signature", "डॉक्टरांची स्वाक्षरी"),
        new LabelPair("followUp", "पुढील तपासणीची तारीख"), new LabelPair("address", "पत्ता"),
        new LabelPair("phone", "फोन"), new LabelPair("regNo", "रजि. क्र."),
        new LabelPair("male", "पुरुष"), new LabelPair("female", "स्त्री"),
        new LabelPair("other", "इतर"), new LabelPair("years", "वर्षे"),
        new LabelPair("months", "महिने"), new LabelPair("days_unit", "दिवस"),
        new LabelPair("beforeFood", "जेवणापूर्वी"), new LabelPair("afterFood", "जेवणानंतर"),
        new LabelPair("kg", "किलो"), new LabelPair("no", "No"),
        new LabelPair("replaces", "याऐवजी:")
    });

    /**
     * Date-only format with English digits, used both for today's date in the patient box and for
     * the follow-up date.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Short weekday name in the Marathi (India) locale, printed before today's date as "weekday,
     * dd-MM-yyyy".
     */
    public static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", new Locale("mr", "IN"));

    /**
     * Draws the whole sheet on one page and writes it to cache/prescriptions/<prescriptionNo>.pdf.
     * Any failure closes the document and rethrows the original Throwable.
     */
    public static File createPrescriptionPdf(
        Context context,
        AppSettings settings,
        List<HeaderDoctor> doctors,
        Patient patient,
        String prescriptionNo,
        String diagnosis,
        String complaint,
        String advice,
        String investigations,
        List<PrescriptionItem> items,
        QueueEntry vitals,
        Long followUpAtUtc,
        String replacesNo,
        PageSpec pageSpec,
        MarathiPdfOptions options
    ) {
        // Held outside the try so the catch block can finish an open page and close the document
        // if drawing or writing fails.
        PdfDocument pdf = null;
        PdfDocument.Page page = null;
        try {
            String footerText = options.footerText;
            boolean showVitals = options.showVitals;
            float[] colX = ListUtils.tableColumnX;
            boolean showRegistrationNo = options.showRegistrationNo;
            pdf = new PdfDocument();
            short pageWidth = pageSpec.width;
            // Single page, numbered 1, sized from pageSpec; nothing later checks whether the
            // content fits its height.
            page = pdf.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageSpec.height, 1).create());
            Canvas canvas = page.getCanvas();
            // Layout numbers below assume a page 794 units wide; e.g. a 595-wide page gives scale
            // ≈ 0.749, so x = 397 (the reference centre) lands at ≈ 297.5.
            float scale = pageWidth / 794.0f;
            PdfPageDrawer drawer = new PdfPageDrawer(canvas, context, scale);
            String lang = options.language;
            Translator tt = new Translator(lang, (byte) 27);

            // Hospital name centred on the reference midline, x = 397 = 794 / 2.
            PdfPageDrawer.drawCenteredText(drawer, settings.hospitalName, 397f, 58f, 24f, 16);

            // Only the first two doctors are used; getOrNull yields null for a missing index, so a
            // list with zero or one entry skips the corresponding column.
            HeaderDoctor primaryDoctor = (HeaderDoctor) ElementAccess.getOrNull(0, doctors);
            HeaderDoctor secondaryDoctor = (HeaderDoctor) ElementAccess.getOrNull(1, doctors);
            float leftX = 38.7f;
            float lineY1 = 92f;
            float lineY2 = 108f;
            float lineY3 = 124f;

            // Left column: name bold, then qualification and "regNo: value" on the next two lines,
            // each line skipped when its value is blank.
            if (primaryDoctor != null) {
                String qualLine = primaryDoctor.registrationNo;
                PdfPageDrawer.drawText(drawer, primaryDoctor.fullName, leftX, lineY1, 12.7f, true, 16);
                if (!StringUtils.isBlank(primaryDoctor.qualification)) {
                    PdfPageDrawer.drawText(drawer, primaryDoctor.qualification, leftX, lineY2, 11f, false, 32);
                }
                // The registration line needs both the option and a non-blank number; its label
                // comes from the translator.
                if (showRegistrationNo && !StringUtils.isBlank(qualLine)) {
                    PdfPageDrawer.drawText(drawer,
                        StringBuilderExt.concat(tt.label("regNo"), ": ", qualLine), leftX, lineY3, 11f, false, 32);
                }
            }
            // Right column mirrors the left one with right-aligned text at the same three
            // baselines.
            if (secondaryDoctor != null) {
                String degreeOrQual = secondaryDoctor.qualification;
                String regLine = secondaryDoctor.registrationNo;
                PdfPageDrawer.drawRightAlignedText(drawer, secondaryDoctor.fullName, lineY1, 12.7f, 16);
                if (!StringUtils.isBlank(degreeOrQual)) {
                    PdfPageDrawer.drawRightAlignedText(drawer, degreeOrQual, lineY2, 11f, 32);
                }
                if (showRegistrationNo && !StringUtils.isBlank(regLine)) {
                    PdfPageDrawer.drawRightAlignedText(drawer,
                        StringBuilderExt.concat(tt.label("regNo"), ": ", regLine), lineY3, 11f, 32);
                }
            }

            boolean showEmblem = options.showEmblem;
            Canvas drawCanvas = drawer.canvas;
            float canvasScale = drawer.scale;
            float emblemCenterX = 397f;
            float emblemCenterY = 84f;
            float maxLogoW = 44f;
            float maxLogoH = 46f;

            // With the emblem option on, a decodable logo file is drawn; only when no bitmap is
            // obtained is the vector emblem drawn instead.
            if (showEmblem) {
                String logoPath = settings.logoPath;
                Bitmap customLogo = null;
                if (logoPath != null) {
                    try {
                        // Any decode error is swallowed and treated as "no logo", which sends
                        // control to the drawn emblem.
                        customLogo = BitmapFactory.decodeFile(logoPath);
                    } catch (Throwable e) {
                        customLogo = null;
                    }
                }
                if (customLogo != null) {
                    // A decoded logo without pixels is skipped; the fallback emblem is not drawn then.
                    if (customLogo.getWidth() > 0 && customLogo.getHeight() > 0) {
                        // The logo keeps its aspect ratio inside a 44×46 box. For a 200×100 logo,
                        // min(0.22, 0.46) = 0.22 gives 44×22, placed at x 375..419 and y 73..95
                        // around (397, 84), then scaled to page units.
                        float scale2 = Math.min(maxLogoW / customLogo.getWidth(), maxLogoH / customLogo.getHeight());
                        float w = customLogo.getWidth() * scale2;
                        float h = customLogo.getHeight() * scale2;
                        Rect dst = new Rect(
                            (int) ((emblemCenterX - w / 2f) * canvasScale),
                            (int) ((emblemCenterY - h / 2f) * canvasScale),
                            (int) ((emblemCenterX + w / 2f) * canvasScale),
                            (int) ((emblemCenterY + h / 2f) * canvasScale));
                        Paint bp = new Paint(Paint.FILTER_BITMAP_FLAG);
                        drawCanvas.drawBitmap(customLogo, null, dst, bp);
                    }
                } else {
                    // Fallback emblem: a staff with a dot on top, two wings and two entwined strokes.
                    Paint emblemPen = new Paint(Paint.ANTI_ALIAS_FLAG);
                    emblemPen.setColor(-3562969);
                    emblemPen.setStyle(Paint.Style.STROKE);
                    emblemPen.setStrokeWidth(2.1f * scale);
                    emblemPen.setStrokeCap(Paint.Cap.ROUND);
                    // These shapes go straight onto the Canvas rather than through the drawer, so
                    // every reference coordinate is multiplied by scale here.
                    float cx = emblemCenterX * scale;
                    float top0 = 63f * scale;
                    float bot0 = 105f * scale;
                    canvas.drawLine(cx, top0 + 4f * scale, cx, bot0, emblemPen);
                    Paint dotPint = new Paint(emblemPen);
                    dotPint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, top0 + 1.5f * scale, 2.8f * scale, dotPint);
                    Path leftWing = new Path();
                    float hwBase = 6f * scale;
                    leftWing.moveTo(cx, top0 + hwBase);
                    leftWing.quadTo(cx - 13f * scale, top0 + 2f * scale, cx - 15f * scale, top0 + 11f * scale);
                    leftWing.quadTo(cx - 8f * scale, top0 + 8f * scale, cx, top0 + 11f * scale);
                    canvas.drawPath(leftWing, emblemPen);
                    Path rightWing = new Path();
                    rightWing.moveTo(cx, top0 + hwBase);
                    rightWing.quadTo(cx + 13f * scale, top0 + 2f * scale, cx + 15f * scale, top0 + 11f * scale);
                    rightWing.quadTo(cx + 8f * scale, top0 + 8f * scale, cx, top0 + 11f * scale);
                    canvas.drawPath(rightWing, emblemPen);
                    Path lleg = new Path();
                    Path rleg = new Path();
                    float legY = top0 + 13f * scale;
                    lleg.moveTo(cx - hwBase, legY);
                    rleg.moveTo(cx + hwBase, legY);
                    // The two leg paths start 6 units left and right of the staff and make three
                    // curve segments down to bot0. The control x alternates sides (+6, −6, +6) and
                    // is mirrored between the legs, so the strokes cross at the staff after each
                    // segment. With top0 = 63 and bot0 = 105, legY starts at 76 and steps by (105
                    // − 76) / 3 ≈ 9.67.
                    float[] lhw = {hwBase, -hwBase, hwBase};
                    float lstep = (bot0 - legY) / 3.0f;
                    for (float chw : lhw) {
                        float ctrlY = legY + lstep / 2f;
                        legY += lstep;
                        lleg.quadTo(cx + chw, ctrlY, cx, legY);
                        rleg.quadTo(cx - chw, ctrlY, cx, legY);
                    }
                    canvas.drawPath(lleg, emblemPen);
                    canvas.drawPath(rleg, emblemPen);
                }
            }

            // Thin rule under the doctor and emblem band, spanning x 39..755.
            drawer.fillRect(39f, 151f, 716f, 1f, -1118482);

            // Clinic contact line, centred; shown only when there is an address or phone.
            ArrayList<LabelPair> contactParts = new ArrayList<>();
            String address = settings.addressLine;
            if (StringUtils.isBlank(address)) address = null;
            if (address != null) contactParts.add(new LabelPair(tt.label("address").concat(": "), address));
            String phone = settings.phones;
            if (StringUtils.isBlank(phone)) phone = null;
            if (phone != null) contactParts.add(new LabelPair(tt.label("phone").concat(": "), phone));
            // Laid out in two passes: first the total width of all labels, values and separators,
            // then drawing from 397 − total/2 so the whole line is centred.
            if (!contactParts.isEmpty()) {
                float baselineY = 168f;
                float totalWidth = 0f;
                // Separators are counted only between parts, so one part has no "|" and two parts
                // have exactly one.
                for (int i = 0, lastIndex = contactParts.size() - 1; i <= lastIndex; i++) {
                    LabelPair p = contactParts.get(i);
                    String label = (String) p.first;
                    String value = (String) p.second;
                    totalWidth += drawer.measureText(label, 10.7f, true)
                        + drawer.measureText(value, 10.7f, StringSearch.startsWith(label, tt.label("phone"), false));
                    if (i < lastIndex) totalWidth += drawer.measureText("   |   ", 10.7f, false);
                }
                float curX = 397f - totalWidth / 2f;
                for (int i = 0, lastIndex = contactParts.size() - 1; i <= lastIndex; i++) {
                    LabelPair p = contactParts.get(i);
                    String label = (String) p.first;
                    String value = (String) p.second;
                    // drawColoredText returns the drawn width, which advances curX to the start of
                    // the next piece.
                    curX += drawer.drawColoredText(label, curX, baselineY, 10.7f, -11184811, true);
                    curX += drawer.drawColoredText(value, curX, baselineY, 10.7f, -11184811,
                        StringSearch.startsWith(label, tt.label("phone"), false));
                    if (i < lastIndex) {
                        curX += PdfPageDrawer.drawText(drawer, "   |   ", curX, baselineY, 10.7f, false, 32);
                    }
                }
            }

            // Rule separating the header band from the patient box.
            drawer.fillRect(39f, 184f, 716f, 2f, -16777216);

            // Tinted patient panel; the name/age/gender/number row sits at y 226 and the date row
            // at y 244 inside it.
            drawer.fillPanel(39.5f, 204.5f, 715f, 57f, -394759);

            float rowNameY = 226f;
            float rowDateY = 244f;
            // The label's drawn width is added to its x so the value starts right after "label: ".
            float nameValueX = PdfPageDrawer.drawText(drawer, tt.label("patientName").concat(": "), 53.7f, rowNameY, 12.7f, true, 16) + 53.7f;
            PdfPageDrawer.drawText(drawer, patient.fullName, nameValueX, rowNameY, 12.7f, false, 48);

            float ageValueX = PdfPageDrawer.drawText(drawer, tt.label("age").concat(": "), 397f, rowNameY, 12.7f, true, 16) + 397f;
            int age = patient.ageValue;
            String unit = patient.ageUnit;
            // Age unit codes map to text: "MONTHS" → months, "DAYS" → days_unit, anything else,
            // null included, → years. For example 7 with "MONTHS" prints "7" followed by the
            // months label.
            PdfPageDrawer.drawText(drawer,
                age + " " + tt.label(StringMatcher.equalsNullable(unit, "MONTHS") ? "months" : StringMatcher.equalsNullable(unit, "DAYS") ? "days_unit" : "years"),
                ageValueX, rowNameY, 12.7f, false, 48);

            float genderValueX = PdfPageDrawer.drawText(drawer, tt.label("gender").concat(": "), 461.6f, rowNameY, 12.7f, true, 16) + 461.6f;
            String sex = patient.gender;
            // Gender code "M" maps to male and "F" to female; any other value, null included,
            // prints the "other" label.
            String genderStr = tt.label(StringMatcher.equalsNullable(sex, "M") ? "male" : StringMatcher.equalsNullable(sex, "F") ? "female" : "other");
            PdfPageDrawer.drawText(drawer, genderStr, genderValueX, rowNameY, 12.7f, false, 48);

            float pnoValueX = PdfPageDrawer.drawText(drawer, tt.label("number").concat(": "), 607.7f, rowNameY, 12.7f, true, 16) + 607.7f;
            PdfPageDrawer.drawText(drawer, prescriptionNo, pnoValueX, rowNameY, 12.7f, false, 48);

            float dateValueX = PdfPageDrawer.drawText(drawer, tt.label("date").concat(": "), 604.8f, rowDateY, 12.7f, true, 16) + 604.8f;
            // The printed date is the moment the PDF is generated, not a stored visit date.
            Date now = new Date();
            String weekday = weekdayFormat.format(now);
            PdfPageDrawer.drawText(drawer, weekday + ", " + dateFormat.format(now), dateValueX, rowDateY, 12.7f, false, 48);

            if (showVitals) {
                String bpLabel = tt.label("bp");
                String bpValue = "--";
                // BP shows "--" unless a systolic value exists; the diastolic part is appended
                // as-is after "/".
                if (vitals != null && vitals.bpSystolic != null) {
                    bpValue = vitals.bpSystolic.intValue() + "/" + vitals.bpDiastolic;
                }
                ColumnSpec bp = new ColumnSpec(bpLabel, bpValue, "mmHg");

                String tempLabel = tt.label("temp");
                String tempValue = "--";
                if (vitals != null && vitals.temperatureF != null) {
                    double degrees = vitals.temperatureF.doubleValue();
                    // Whole temperatures drop the decimal (98.0 → "98"); others keep one place
                    // (98.6 → "98.6").
                    String str = degrees == (long) degrees
                        ? String.valueOf((long) degrees)
                        : String.format(Locale.ENGLISH, "%.1f", degrees);
                    tempValue = str != null ? str : "--";
                }
                ColumnSpec temp = new ColumnSpec(tempLabel, tempValue, "°F");

                String weightLabel = tt.label("weight");
                String weightValue = "--";
                if (vitals != null && vitals.weightKg != null) {
                    // Weight always shows two decimals, e.g. 60 → "60.00".
                    weightValue = String.format(Locale.ENGLISH, "%.2f", vitals.weightKg.doubleValue());
                }
                ColumnSpec weight = new ColumnSpec(weightLabel, weightValue, tt.label("kg"));

                int idx = 0;
                for (Object o : ListUtils.listOf(new ColumnSpec[]{bp, temp, weight})) {
                    ColumnSpec cell = (ColumnSpec) o;
                    String cellLabel = (String) cell.first;
                    String cellValue = (String) cell.second;
                    String cellUnit = (String) cell.third;
                    // Three 230-wide cells at x 39.5, 282.5 and 525.5 (243 apart), each centred at
                    // left + 115.
                    float cellLeft = idx * 243f + 39.5f;
                    drawer.fillPanel(cellLeft, 277.5f, 230f, 52f, -1);
                    float cellCenterX = cellLeft + 115f;
                    PdfPageDrawer.drawCenteredText(drawer, cellLabel, cellCenterX, 295f, 10f, 32);
                    float valueW = drawer.measureText(cellValue, 14f, true);
                    float unitW = drawer.measureText(" " + cellUnit, 11.7f, false);
                    // Value (bold, 14) and unit (11.7) are measured together and started at centre
                    // − combined/2, so the pair is centred as one unit.
                    float startX = cellCenterX - (unitW + valueW) / 2f;
                    float valueTextX = startX + PdfPageDrawer.drawText(drawer, cellValue, startX, 315f, 14f, true, 16);
                    PdfPageDrawer.drawText(drawer, StringUtils2.concat(" ", cellUnit), valueTextX, 315f, 11.7f, false, 48);
                    idx++;
                }
            }

            // Fields start below the vitals cells (y 277.5..329.5) when those are shown; otherwise
            // they move up 70 units.
            float fieldsY = showVitals ? 358.0f : 288.0f;

            drawLabeledField(drawer, tt.label("complaint"), complaint, fieldsY);
            drawLabeledField(drawer, tt.label("diagnosis"), diagnosis, 28f + fieldsY);
            String knownCaseLabel = tt.label("knownCase");
            String tsc = patient.chronicConditions;
            // A null chronic-conditions value prints the "no" label. A blank string is passed
            // through and becomes "--" in drawLabeledField.
            drawLabeledField(drawer, knownCaseLabel, tsc == null ? tt.label("no") : tsc, fieldsY + 56f);

            // Rx symbol: a serif "R" with a slanted stroke across its leg.
            Paint rxGlyph = drawer.createPaint(32f, -16777216, false);
            rxGlyph.setTypeface(Typeface.SERIF);
            // The R is drawn directly on the Canvas, so its origin is converted to page units by
            // hand: x 38.7, baseline 106 below fieldsY.
            float rxTextOriginX = 38.7f * canvasScale;
            float rxTextOriginY = (106f + fieldsY) * canvasScale;
            drawCanvas.drawText("R", rxTextOriginX, rxTextOriginY, rxGlyph);
            float rxWidthPt = rxGlyph.measureText("R");
            Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
            mark.setColor(-16777216);
            float rxHeightPt = 32f * canvasScale;
            mark.setStrokeWidth(0.055f * rxHeightPt);
            mark.setStrokeCap(Paint.Cap.BUTT);
            // The slash runs from 38% of the glyph width, just below the baseline, up to 92% of
            // the width at 30% of the nominal height above it. Its thickness is 5.5% of that
            // height.
            drawCanvas.drawLine(0.38f * rxWidthPt + rxTextOriginX, 0.06f * rxHeightPt + rxTextOriginY,
                rxWidthPt * 0.92f + rxTextOriginX, rxTextOriginY - rxHeightPt * 0.3f, mark);

            // Header band is 36 tall starting one unit below tableY. Column edges come from colX,
            // which must hold at least six values because indices 0..5 are read below.
            float tableY = fieldsY + 134f;
            drawer.fillRect(39f, tableY + 1f, 716f, 36f, -855310);
            int i = 0;
            for (Object label : ListUtils.listOf(new String[]{
                tt.label("medicineName"), tt.label("dose"), tt.label("timing"), tt.label("food"), tt.label("duration")
            })) {
                float colLeft = colX[i];
                float colRight = colX[i + 1];
                String text = (String) label;
                // Each header is fitted into its column width minus 10.7 padding on both sides
                // (21.4 total).
                PdfPageDrawer.drawFittedText(drawer, text, colLeft + 10.7f, tableY + 21f, colRight - colLeft - 21.4f, 12.7f, 32);
                i++;
            }

            float rowsStartY = 38f + tableY;
            // Pairs each item with its wrapped name lines. Wrapping is done before drawing so row
            // heights are known, and the same heights are recomputed later for the grid lines.
            ArrayList<LabelPair> wrappedRows = new ArrayList<>(ListUtils.sizeOrDefault(items, 10));
            for (PrescriptionItem item : items) {
                String medicineName = item.medicineName;
                float maxW = colX[1] - colX[0] - 21.4f;
                Paint namePaint = drawer.createPaint(13.3f, -16777216, false);
                // The wrap width is the first column's inner width in page units. If wrapping
                // returns nothing, the full name is kept as a single line.
                Collection lines = TextLayout.wrapLines(drawer.context, medicineName, namePaint, maxW * canvasScale);
                if (lines.isEmpty()) {
                    lines = ListUtils.singletonListOf(medicineName);
                }
                wrappedRows.add(new LabelPair(item, lines));
            }

            float rowY = rowsStartY;
            for (LabelPair row : wrappedRows) {
                PrescriptionItem pi = (PrescriptionItem) row.first;
                List wrapped = (List) row.second;
                // A row grows with its name: 1 line → max(50, 37) = 50, 3 lines → max(50, 71) =
                // 71. Lines are drawn 17 apart from rowY + 20.
                float rowHeight = Math.max(50.0f, wrapped.size() * 17f + 20.0f);
                int lineIndex = 0;
                for (Object wrappedLine : wrapped) {
                    String line = (String) wrappedLine;
                    PdfPageDrawer.drawText(drawer, line, colX[0] + 10.7f, lineIndex * 17f + (rowY + 20f), 13.3f, false, 48);
                    lineIndex++;
                }
                String dose = pi.dosage;
                if (dose != null && !StringUtils.isBlank(dose)) {
                    float colLeft = colX[1];
                    PdfPageDrawer.drawFittedText(drawer, dose, colLeft + 10.7f, rowY + 20f, colX[2] - colLeft - 21.4f, 13.3f, 96);
                }
                String freq = pi.frequency;
                if (freq != null && !StringUtils.isBlank(freq)) {
                    // The raw frequency code is drawn on the first line of the timing cell, and a
                    // localized label, when one exists, goes 16 units below it.
                    drawer.drawColoredText(freq, colX[2] + 10.7f, rowY + 19.0f, 12.0f, -13421773, true);
                    // The language code "ref" is looked up as "mr"; any other code is used as
                    // given.
                    String freqMr = PrescriptionLabels.frequencyLabel(
                        PrescriptionLabels.localeOf(lang.equals("ref") ? "mr" : lang), freq);
                    if (freqMr != null) {
                        PdfPageDrawer.drawText(drawer, freqMr, colX[2] + 10.7f, rowY + 35.0f, 11.3f, false, 32);
                    }
                }
                String food = pi.foodTiming;
                // Food timing "BEFORE" and "AFTER" map to labels; anything else, null included,
                // shows "--".
                String foodVal = StringMatcher.equalsNullable(food, "BEFORE") ? tt.label("beforeFood") : StringMatcher.equalsNullable(food, "AFTER") ? tt.label("afterFood") : "--";
                float baselineY = rowY + 20f;
                float colLeft = colX[3];
                PdfPageDrawer.drawFittedText(drawer, foodVal, colLeft + 10.7f, baselineY, colX[4] - colLeft - 21.4f, 13.3f, 96);
                // With a duration the cell reads "<n> <days label>". Without one it shows the days
                // label alone.
                String stringVal = pi.durationDays != null
                    ? pi.durationDays.intValue() + " " + tt.label("days")
                    : tt.label("days");
                colLeft = colX[4];
                PdfPageDrawer.drawFittedText(drawer, stringVal, colLeft + 10.7f, baselineY, colX[5] - colLeft - 21.4f, 13.3f, 96);
                rowY += rowHeight;
            }
            // An empty list still reserves one blank 50-unit row, so the grid and the sections
            // below keep a minimum table height.
            if (items.isEmpty()) rowY += 50f;

            drawer.fillRect(39f, tableY, 716f, 1.0f, -3355444);
            drawer.fillRect(39f, rowsStartY, 716f, 1.0f, -3355444);
            // Re-walks the rows with the same height formula as the drawing loop; both must stay
            // in step or the horizontal rules will not meet the vertical ones, which end at rowY.
            float bottomY = rowsStartY;
            for (LabelPair row : wrappedRows) {
                bottomY = Math.max(50.0f, ((List) row.second).size() * 17f + 20.0f) + bottomY;
                drawer.fillRect(39f, bottomY, 716f, 1.0f, -3355444);
            }
            if (items.isEmpty()) {
                drawer.fillRect(39f, bottomY + 50f, 716f, 1.0f, -3355444);
            }

            // Six vertical rules at colX[0..5], from the top of the header to the end of the last
            // row.
            for (int idx = 0; idx < 6; idx++) {
                drawer.fillRect(colX[idx], tableY, 1.0f, rowY - tableY, -3355444);
            }

            // Investigations and advice sit 43 and 73 units below the table; all later positions
            // are also offsets from rowY.
            drawLabeledField(drawer, tt.label("investigations"), investigations, 43f + rowY);
            drawLabeledField(drawer, tt.label("advice"), advice, 73f + rowY);

            // Signature rule spans x 575..755, and its caption is centred at 665, the rule's
            // midpoint.
            drawer.fillRect(575f, rowY + 56f, 180f, 1.0f, -16777216);
            PdfPageDrawer.drawCenteredText(drawer, tt.label("signature"), 665f, 74f + rowY, 12.7f, 16);

            float followY = rowY + 120f;
            float followValueX = PdfPageDrawer.drawText(drawer, tt.label("followUp").concat(": "), 38.7f, followY, 13.3f, true, 16) + 38.7f;

            String followText = "--";
            if (followUpAtUtc != null) {
                String formatted = dateFormat.format(new Date(followUpAtUtc.longValue()));
                if (formatted != null) followText = formatted;
            }
            // The follow-up value is drawn 4 units after its label, bold only when a date was
            // given; the "--" placeholder is not bold.
            PdfPageDrawer.drawText(drawer, followText, followValueX + 4f, followY, 16f, followUpAtUtc != null, 16);

            // The footer is drawn only when enabled and non-blank, and then moves followY to rowY
            // + 152.
            if (options.showFooter && !StringUtils.isBlank(footerText)) {
                followY = rowY + 152f;
                PdfPageDrawer.drawCenteredText(drawer, footerText, 397f, followY, 10f, 48);
            }

            // The "replaces" line goes 18 below followY: rowY + 170 after a footer, rowY + 138
            // without one.
            if (replacesNo != null) {
                followY += 18f;
                PdfPageDrawer.drawCenteredText(drawer, StringBuilderExt.concat(tt.label("replaces"), " ", replacesNo), 397f, followY, 10f, 32);
            }

            // The frame is at least 828 tall and grows with the last baseline. E.g. followY = 900
            // gives max(828, 896.5) = 896.5, so its bottom edge is at 920 reference units.
            float contentHeight = Math.max(828f, followY + 20f - 23.5f);
            float atGirth = 23.5f * canvasScale;
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(-2236963);
            box.setStyle(Paint.Style.STROKE);
            box.setStrokeWidth(canvasScale * 1.0f);
            // The frame is inset 23.5 on every side horizontally (23.5..770.5 on a 794-wide page)
            // and drawn directly in page units.
            drawCanvas.drawRect(atGirth, atGirth, 770.5f * canvasScale, (23.5f + contentHeight) * canvasScale, box);

            // The page must be finished before writeTo. Clearing page stops the catch block from
            // finishing it a second time.
            pdf.finishPage(page);
            page = null;
            File dir = new File(context.getCacheDir(), "prescriptions");
            dir.mkdirs();
            // The file name is the prescription number plus ".pdf", so generating the same number
            // again reuses that path in the cache folder.
            File outputFile = new File(dir, prescriptionNo.concat(".pdf"));
            FileOutputStream fileStream = new FileOutputStream(outputFile);
            try {
                // If writing throws, the stream is closed with the error attached, and the error
                // passes to the outer catch.
                pdf.writeTo(fileStream);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(fileStream, t);
                }
            }
            fileStream.close();
            pdf.close();
            return outputFile;
        } catch (Throwable t) {
            // Cleanup finishes any open page and closes the document; a failure there is attached
            // to the original error as suppressed rather than replacing it.
            if (pdf != null) {
                try {
                    if (page != null) pdf.finishPage(page);
                    pdf.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
            }
            // Rethrows the same Throwable unchanged; the throw statement also lets the compiler
            // see that this path never returns.
            throw rethrow(t);
        }
    }

    /**
     * Draws "label: " bold at x 38.7 and the value 4 units after the label's drawn width on the
     * same baseline.
     */
    public static final void drawLabeledField(
        PdfPageDrawer d,
        String label,
        String value,
        float baselineY
    ) {
        float x = PdfPageDrawer.drawText(d, label.concat(": "), 38.7f, baselineY, 13.3f, true, 16) + 38.7f;
        // Null and blank values both print as "--", so an empty field still shows a placeholder.
        if (value == null) value = "--";
        if (StringUtils.isBlank(value)) value = "--";
        PdfPageDrawer.drawText(d, value, x + 4.0f, baselineY, 14.0f, false, 48);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * has no effect at runtime, and callers write "throw rethrow(t)" so the compiler treats the
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

/*
 * Draws the letterhead top-down onto a Canvas, tracking a running y in PDF points. With a
 * pre-printed letterhead it only reserves space. Otherwise it draws an optional logo, then text
 * rows either centred or beside the logo, then up to two doctors in equal columns between a thin
 * rule and a heavy one. The private paint helper builds every text style, and DevanagariFontHelper
 * draws all text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;

import java.util.ArrayList;
import java.util.List;

/**
 * The clinic letterhead at the top of a bill, receipt or compact prescription, laid out as the
 * letterhead preview of the settings screen shows it: with a pre-printed letterhead only the blank
 * band (the top offset); else the logo (unless the layout is NO_LOGO; centred with LOGO_CENTER),
 * the clinic name, tagline, address and phones, then up to two header doctors and a rule.
 * Returns the y below the header.
 */
public final class PdfHeader {
    private PdfHeader() {
    }

    public static float layoutHeader(Canvas canvas, Context context, AppSettings settings, List doctors, int pageWidth, float margin) {
        if (settings.preprintedLetterhead) {
            // Converts millimetres to points and draws nothing. For example, 30 mm gives 30 × 72 /
            // 25.4 ≈ 85.0, plus the margin.
            return settings.topOffsetMm * 72.0f / 25.4f + margin;
        }
        boolean centered = "LOGO_CENTER".equals(settings.headerLayout);
        float right = pageWidth - margin;
        float y = margin;
        float textX = margin;
        Bitmap logo = null;
        if (settings.logoPath != null && !"NO_LOGO".equals(settings.headerLayout)) {
            try {
                // A file that cannot be decoded gives null, and any thrown error is also turned
                // into null, so the header is drawn without a logo.
                logo = BitmapFactory.decodeFile(settings.logoPath);
            } catch (Throwable e) {
                logo = null;
            }
        }
        if (logo != null && logo.getHeight() > 0) {
            float h = 34.0f;
            // Height is fixed at 34 points and width keeps the aspect ratio. A 200×100 image is
            // drawn 68 wide; centred on A4 its left edge is 297.5 − 34 = 263.5.
            float w = (float) logo.getWidth() / logo.getHeight() * h;
            float left = centered ? pageWidth / 2.0f - w / 2.0f : margin;
            canvas.drawBitmap(logo, null, new Rect((int) left, (int) y, (int) (left + w), (int) (y + h)), null);
            if (centered) {
                y += h + 4.0f;
            } else {
                // Side layout keeps y unchanged and starts the text 10 points right of the logo.
                textX = margin + w + 10.0f;
            }
        }
        Paint name = paint(15.0f, 0xFF111111, true);
        Paint small = paint(9.0f, 0xFF555555, false);
        Paint line = paint(8.0f, 0xFF777777, false);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{settings.hospitalName, "name"});
        if (!StringUtils.isBlank(settings.tagline)) {
            rows.add(new String[]{settings.tagline, "tagline"});
        }
        List<String> parts = new ArrayList<>();
        // Blank parts are skipped, so the row reads "addressLine, city", or just one of them, or
        // is omitted.
        for (String part : new String[]{settings.addressLine, settings.city}) {
            if (!StringUtils.isBlank(part)) {
                parts.add(part);
            }
        }
        if (!parts.isEmpty()) {
            rows.add(new String[]{String.join(", ", parts), "line"});
        }
        if (!StringUtils.isBlank(settings.phones)) {
            rows.add(new String[]{"Ph: ".concat(settings.phones), "line"});
        }
        float top = y;
        for (String[] row : rows) {
            Paint p = row[1].equals("name") ? name : row[1].equals("tagline") ? small : line;
            // Each row moves the baseline down by its text size plus 2: 17 for the name, 11 for
            // the tagline, 10 for address and phone.
            y += p.getTextSize() + 2.0f;
            if (centered) {
                DevanagariFontHelper.drawTextCentered(canvas, context, row[0], pageWidth / 2.0f, y, p);
            } else {
                DevanagariFontHelper.drawTextEllipsized(canvas, context, row[0], textX, y, p, right - textX);
            }
        }
        if (logo != null && !centered) {
            // A side logo can be taller than the text beside it, so y is pushed to at least the
            // logo's bottom.
            y = Math.max(y, top + 34.0f);
        }
        y += 8.0f;
        // Only the first two doctors are used. A null list shows none.
        List<HeaderDoctor> shown = doctors == null ? new ArrayList<>() : new ArrayList<HeaderDoctor>(doctors.subList(0, Math.min(2, doctors.size())));
        if (!shown.isEmpty()) {
            Paint rule = new Paint();
            rule.setColor(0xFFDDDDDD);
            rule.setStrokeWidth(0.7f);
            canvas.drawLine(margin, y, right, y, rule);
            Paint doctor = paint(9.0f, 0xFF111111, true);
            Paint meta = paint(7.5f, 0xFF666666, false);
            // Columns share the width equally. On A4 with margin 36, two doctors get (559 − 36) /
            // 2 = 261.5 points each.
            float columnWidth = (right - margin) / shown.size();
            float bottom = y;
            for (int i = 0; i < shown.size(); i++) {
                HeaderDoctor d = shown.get(i);
                float x = margin + i * columnWidth;
                float dy = y + 12.0f;
                DevanagariFontHelper.drawTextEllipsized(canvas, context, d.fullName, x, dy, doctor, columnWidth - 6.0f);
                List<String> lines = new ArrayList<>();
                // Blank or null lines are skipped, and each kept line sits 10 points below the
                // previous one.
                for (String s : new String[]{d.qualification, d.specialisation, d.registrationNo == null ? null : "Reg. " + d.registrationNo}) {
                    if (s != null && !StringUtils.isBlank(s)) {
                        lines.add(s);
                    }
                }
                for (String s : lines) {
                    dy += 10.0f;
                    DevanagariFontHelper.drawTextEllipsized(canvas, context, s, x, dy, meta, columnWidth - 6.0f);
                }
                // bottom follows the tallest column so the rule below clears every doctor.
                bottom = Math.max(bottom, dy);
            }
            y = bottom + 6.0f;
        }
        Paint strong = new Paint();
        strong.setColor(0xFF111111);
        strong.setStrokeWidth(1.2f);
        canvas.drawLine(margin, y, right, y, strong);
        // The heavy rule is always drawn. The body starts 14 points below it.
        return y + 14.0f;
    }

    private static Paint paint(float size, int color, boolean bold) {
        Paint p = new Paint();
        p.setTextSize(size);
        p.setAntiAlias(true);
        p.setColor(color);
        p.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return p;
    }
}

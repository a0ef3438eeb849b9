package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Paints and boxes of the bordered prescription layout (CLASSIC and LARGE in PrescriptionPdfWriter).
 * Sizes are multiplied by the layout's scale; the left margin is 26 points.
 */
public final class PdfStyles {
    /** Follow-up dates, e.g. "5 Mar 2025". */
    public static final DateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    static final float MARGIN = 26.0f;

    private PdfStyles() {
    }

    /**
     * flags is the original's default-argument mask: bit 4 set gives the regular weight (else
     * bold), bit 8 set the dark ink 0xFF111111 (else grey 0xFF5A5A5A), bit 16 set the sans face
     * (else serif).
     */
    public static Paint createPaint(float scale, float size, int flags) {
        Paint paint = new Paint();
        paint.setTextSize(size * scale);
        paint.setAntiAlias(true);
        paint.setColor((flags & 8) != 0 ? 0xFF111111 : 0xFF5A5A5A);
        boolean bold = (flags & 4) == 0;
        Typeface face = (flags & 16) != 0 ? Typeface.DEFAULT : Typeface.SERIF;
        paint.setTypeface(Typeface.create(face, bold ? Typeface.BOLD : Typeface.NORMAL));
        return paint;
    }

    /** A boxed field of the patient row: its label small at the top, its value at the bottom. */
    public static void drawField(Canvas canvas, Paint boxPaint, Context context, float scale, Paint labelPaint,
            Paint valuePaint, LabelBundle labels, float x, float width, float y, float height, String key, String value) {
        canvas.drawRect(x, y, x + width, y + height, boxPaint);
        DevanagariFontHelper.drawTextEllipsized(canvas, context, PrescriptionLabels.localize(labels, key), x + 4.0f,
                y + scale * 8.0f, labelPaint, width - 8.0f);
        DevanagariFontHelper.drawTextEllipsized(canvas, context, value == null ? "" : value, x + 4.0f,
                y + height - 5.0f, valuePaint, width - 8.0f);
    }

    /**
     * A labelled section (complaint, diagnosis, known case, advice): nothing for a null or blank
     * text; else the label, then the text wrapped to the content width (in the section paint when
     * emphasised), and the cursor moves below it.
     */
    public static void drawSection(Context context, Paint labelPaint, Canvas canvas, LayoutCursor cursor,
            Paint emphasisPaint, Paint valuePaint, float contentWidth, float scale, LabelBundle labels, String key,
            String text, boolean emphasis) {
        if (text == null || StringUtils.isBlank(text)) {
            return;
        }
        cursor.y += scale * 8.0f;
        DevanagariFontHelper.drawTextWithFallback(canvas, context,
                StringUtils.capitalizeFirst(PrescriptionLabels.localize(labels, key)), MARGIN, cursor.y, labelPaint);
        cursor.y += scale * 12.0f;
        Paint paint = emphasis ? emphasisPaint : valuePaint;
        for (Object line : (List) DevanagariFontHelper.wrapText(context, text, paint, contentWidth)) {
            DevanagariFontHelper.drawTextWithFallback(canvas, context, (String) line, MARGIN, cursor.y, paint);
            cursor.y += scale * 12.0f;
        }
        cursor.y += 2.0f;
    }
}

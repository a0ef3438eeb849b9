package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws the Marathi prescription sheet in its 794-unit-wide design space: every x, y and size is
 * multiplied by scale (page width / 794) on the way to the canvas, and widths come back in design
 * units. Text goes through DevanagariFontHelper, so Devanagari runs get the bundled font. The
 * static draw calls take the original's default-argument mask last: there, bit 32 clear marks the
 * bold weight of a centred or right-aligned text and bit 64 clear that of a fitted one.
 */
public final class PdfPageDrawer {
    /** Right edge of the sheet's content (the table spans 39..755). */
    static final float RIGHT_EDGE = 755f;
    static final int INK = -16777216;

    public final Canvas canvas;
    public final Context context;
    public final float scale;

    public PdfPageDrawer(Canvas canvas, Context context, float scale) {
        this.canvas = canvas;
        this.context = context;
        this.scale = scale;
    }

    public Paint createPaint(float size, int color, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * scale);
        paint.setColor(color);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return paint;
    }

    public float measureText(String text, float size, boolean bold) {
        return DevanagariFontHelper.measureTextWithFallback(context, text, createPaint(size, INK, bold)) / scale;
    }

    /** Draws text with its baseline at y and returns its advance. */
    public float drawColoredText(String text, float x, float y, float size, int color, boolean bold) {
        return DevanagariFontHelper.drawTextWithFallback(canvas, context, text, x * scale, y * scale,
                createPaint(size, color, bold)) / scale;
    }

    public void fillRect(float x, float y, float w, float h, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x * scale, y * scale, (x + w) * scale, (y + h) * scale, paint);
    }

    /** A filled panel with a thin grey border. */
    public void fillPanel(float x, float y, float w, float h, int color) {
        fillRect(x, y, w, h, color);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setColor(-2236963);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(scale);
        canvas.drawRect(x * scale, y * scale, (x + w) * scale, (y + h) * scale, border);
    }

    public static float drawText(PdfPageDrawer d, String text, float x, float y, float size, boolean bold, int defaults) {
        return d.drawColoredText(text, x, y, size, INK, bold);
    }

    public static void drawCenteredText(PdfPageDrawer d, String text, float cx, float y, float size, int defaults) {
        boolean bold = (defaults & 32) == 0;
        d.drawColoredText(text, cx - d.measureText(text, size, bold) / 2f, y, size, INK, bold);
    }

    public static void drawRightAlignedText(PdfPageDrawer d, String text, float y, float size, int defaults) {
        boolean bold = (defaults & 32) == 0;
        d.drawColoredText(text, RIGHT_EDGE - d.measureText(text, size, bold), y, size, INK, bold);
    }

    /** Draws text within maxWidth, shrunk and then cut with an ellipsis as DevanagariFontHelper does. */
    public static void drawFittedText(PdfPageDrawer d, String text, float x, float y, float maxWidth, float size, int defaults) {
        boolean bold = (defaults & 64) == 0;
        DevanagariFontHelper.drawTextEllipsized(d.canvas, d.context, text, x * d.scale, y * d.scale,
                d.createPaint(size, INK, bold), maxWidth * d.scale);
    }
}

/*
 * Static pass-throughs for text drawing on a canvas: each method hands its canvas, context, text,
 * position, paint and width unchanged to the helper, and returns the helper's result where there
 * is one. Alignment, ellipsizing, wrapping and font fallback all happen in the helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * The name the prescription PDF code gives DevanagariFontHelper's text drawing; each call goes to
 * DevanagariFontHelper.
 */
public final class TextDrawing {
    private TextDrawing() {
    }

    /**
     * Returns the helper's float unchanged; what that value measures is decided by the helper.
     */
    public static float drawTextWithFallback(Canvas canvas, Context c, String text, float x, float y, Paint p) {
        return DevanagariFontHelper.drawTextWithFallback(canvas, c, text, x, y, p);
    }

    public static void drawTextCentered(Canvas canvas, Context c, String text, float cx, float y, Paint p) {
        DevanagariFontHelper.drawTextCentered(canvas, c, text, cx, y, p);
    }

    public static void drawTextRightAligned(Canvas canvas, Context c, String text, float rightX, float y, Paint p) {
        DevanagariFontHelper.drawTextRightAligned(canvas, c, text, rightX, y, p);
    }

    public static void drawTextEllipsized(Canvas canvas, Context c, String text, float x, float y, Paint p, float maxWidth) {
        DevanagariFontHelper.drawTextEllipsized(canvas, c, text, x, y, p, maxWidth);
    }

    /**
     * The list is raw-typed, so callers take its elements from the helper's wrapping unchecked.
     */
    public static List wrapText(Context context, String text, Paint paint, float maxWidth) {
        return DevanagariFontHelper.wrapText(context, text, paint, maxWidth);
    }
}

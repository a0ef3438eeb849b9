/*
 * Forwards a wrap request, the text measured with the given Paint against maxWidth, to
 * DevanagariFontHelper.wrapText and returns its list as is.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import java.util.List;

/**
 * The name the Marathi sheet gives DevanagariFontHelper.wrapText.
 */
public final class TextLayout {
    private TextLayout() {
    }

    public static List wrapLines(Context context, String text, Paint paint, float maxWidth) {
        return DevanagariFontHelper.wrapText(context, text, paint, maxWidth);
    }
}

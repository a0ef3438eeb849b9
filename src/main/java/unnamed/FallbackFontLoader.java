package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

/**
 * The second source of a Devanagari typeface, used when the bundled font cannot be built: the
 * device's own Noto Sans Devanagari, or null when the device has none.
 */
public final class FallbackFontLoader {
    static final String[] SYSTEM_FONTS = {
        "/system/fonts/NotoSansDevanagari-VF.ttf",
        "/system/fonts/NotoSansDevanagari-Regular.otf",
        "/system/fonts/NotoSansDevanagari-Regular.ttf",
        "/system/fonts/NotoSansDevanagariUI-VF.ttf",
    };

    private FallbackFontLoader() {
    }

    public static Typeface load(Context context) {
        for (String path : SYSTEM_FONTS) {
            File file = new File(path);
            if (file.isFile()) {
                return Typeface.createFromFile(file);
            }
        }
        return null;
    }
}

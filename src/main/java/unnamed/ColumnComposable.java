package unnamed;

import androidx.compose.runtime.Composer;

/** material3 Text under the name of the given Java slot bodies (see a33). */
public final class ColumnComposable {
    private ColumnComposable() {
    }

    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        a33.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, defaults);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 Text under the name the Java screens call it by. The screens were compiled against a
 * newer Text (18 parameters: text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, onTextLayout, style); they pass the ones they set, and an argument whose bit is set in
 * defaults takes Text's default.
 */
public final class TextKit {
    private TextKit() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        HomeKitKt.KitText(text, modifier, (defaults & 0x4) != 0 ? ColorBox.UNSPECIFIED : color, fontSize, fontWeight == null ? null : fontWeight.weight, letterSpacing, lineHeight,
                (defaults & 0x1000) != 0 ? 1 : overflow, (defaults & 0x2000) != 0 || softWrap, (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x8000) != 0 ? 1 : minLines, composer, 0, 0);
    }
}

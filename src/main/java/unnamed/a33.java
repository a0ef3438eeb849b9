/*
 * Forwards Text calls written against the 18-parameter signature to HomeKitKt.KitText, turning
 * default-mask bits into Text's default values and resolving the several weight wrapper types to a
 * FontWeight.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/**
 * material3 Text as the given Java bodies call it (the newer 18-parameter Text; an argument whose
 * bit is set in defaults takes Text's default, as TextKit.text reads it).
 */
public final class a33 {
    private a33() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, em0 fontWeight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        // The arguments KitText takes go on to text(), together with the defaults mask that picks
        // which of them are replaced.
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, defaults);
    }

    /** The font weight behind the bodies' weight names (em0, TextWeight, FontWeights, ButtonColors' weights). */
    static FontWeight weight(Object weight) {
        // Tries each wrapper in turn; a ButtonColors value other than the four listed gives null,
        // and a null weight reaches the final cast and comes back null.
        if (weight instanceof em0) {
            return ((em0) weight).weight;
        }
        if (weight instanceof TextWeight) {
            return ((TextWeight) weight).weight;
        }
        if (weight instanceof FontWeights) {
            return ((FontWeights) weight).weight;
        }
        if (weight instanceof ButtonColors) {
            if (weight == ButtonColors.NORMAL) {
                return FontWeight.Companion.getNormal();
            }
            return weight == ButtonColors.DEFAULT || weight == ButtonColors.EMPHASIS || weight == ButtonColors.STRONG ? FontWeight.Companion.getSemiBold() : null;
        }
        if (weight instanceof FontWeightValue) {
            return ((FontWeightValue) weight).weight;
        }
        if (weight instanceof FontWeightSet) {
            return ((FontWeightSet) weight).weight;
        }
        // Anything not matched above must already be a FontWeight, or this cast throws
        // ClassCastException.
        return (FontWeight) weight;
    }

    static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Composer composer, int defaults) {
        // Each mask bit is 1 shifted by the parameter's place in the 18-parameter order: color is
        // third (0x4), overflow the 13th (0x1000), up to minLines the 16th (0x8000); e.g. defaults
        // 0x6000 keeps the colour but sends softWrap true and maxLines Integer.MAX_VALUE.
        HomeKitKt.KitText(text, ScrMods.real(modifier), (defaults & 0x4) != 0 ? ColorBox.UNSPECIFIED : color, fontSize, weight(fontWeight),
                letterSpacing, lineHeight, (defaults & 0x1000) != 0 ? 1 : overflow, (defaults & 0x2000) != 0 || softWrap,
                (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x8000) != 0 ? 1 : minLines, np0.real(composer), 0, 0);
    }
}

/*
 * Draws a spinner from the modifier, colour and stroke width alone. Bit 0x2 of defaults replaces
 * the colour with ColorBox.UNSPECIFIED, so defaults 2 drops color while defaults 1 keeps it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 CircularProgressIndicator (modifier, color, strokeWidth; the rest at their defaults). */
public final class v62 {
    private v62() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed, int defaults) {
        AliasesScrKt.ScrSpinner(ScrMods.real(modifier), (defaults & 0x2) != 0 ? ColorBox.UNSPECIFIED : color, strokeWidth, np0.real(composer), 0);
    }
}

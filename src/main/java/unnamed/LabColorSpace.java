/*
 * Passes Compose's Oklab colour space to the ColorSpaceDef constructor, so every instance wraps
 * Oklab.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Compose's Oklab colour space (ColorSpaces.Oklab). */
public final class LabColorSpace extends ColorSpaceDef {
    public LabColorSpace() {
        super(ColorSpaces.INSTANCE.getOklab());
    }
}

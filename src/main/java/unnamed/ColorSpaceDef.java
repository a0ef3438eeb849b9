package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * A Compose colour space as HomeScreenUi's colour packing reads it: its id (the low six bits of a
 * packed colour) and the real space's range and sRGB test.
 */
public class ColorSpaceDef {
    public final ColorSpace space;
    public final int id;

    public ColorSpaceDef(ColorSpace space) {
        this.space = space;
        this.id = space.getId$ui_graphics_release();
    }

    public boolean isSrgb() {
        return space.isSrgb();
    }

    public float minValue(int component) {
        return space.getMinValue(component);
    }

    public float maxValue(int component) {
        return space.getMaxValue(component);
    }
}

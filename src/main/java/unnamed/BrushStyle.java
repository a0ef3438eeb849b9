/*
 * Immutable brush style that pairs a shader brush with an alpha and exposes them through
 * ContentMetrics as shape and density; the packed size is always ColorConstants.UNSPECIFIED.
 */
package unnamed;

public final class BrushStyle implements ContentMetrics {
    public final ShaderPaintBrush value;
    public final float alpha;

    public BrushStyle(ShaderPaintBrush shape, float alpha) {
        this.value = shape;
        this.alpha = alpha;
    }

    @Override
    public final float getDensity() {
        return this.alpha;
    }

    @Override
    public final long getPackedSize() {
        int v2 = ColorConstants.UNSPECIFIED_INDEX;
        return ColorConstants.UNSPECIFIED;
    }

    @Override
    public final PaintBrush getShape() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        BrushStyle value = other instanceof BrushStyle ? (BrushStyle) other : null;
        if (value == null) {
            return false;
        }
        // The brush is compared by reference, not with equals.
        if (this.value != value.value) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.alpha, value.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        result = 31 * result + Float.hashCode(this.alpha);
        return result;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}

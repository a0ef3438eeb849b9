/*
 * Adapts a Dispatcher of insets to PaddingValues. Each getter reads one side from insets using the
 * stored density, then passes that result through density.s0. Two getters take a layout direction
 * and two do not.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {
    /**
     * This one density is used both to read the insets and to convert what they return.
     */
    public final DensityValues density;
    public final Dispatcher insets;

    public InsetsPaddingValues(Dispatcher insets, DensityValues density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float a(LayoutDirection layoutDirection) {
        // a reads insets.d and b reads insets.c, each with the given direction; c reads insets.a
        // and d reads insets.b, with no direction.
        return this.density.s0(this.insets.d(this.density, layoutDirection));
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        return this.density.s0(this.insets.c(this.density, layoutDirection));
    }

    @Override
    public final float c() {
        return this.density.s0(this.insets.a(this.density));
    }

    @Override
    public final float d() {
        return this.density.s0(this.insets.b(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // insets are compared through StringMatcher.l, while density uses its own equals.
        return StringMatcher.l(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals checks: 31 times the insets hash, plus the
        // density hash.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}

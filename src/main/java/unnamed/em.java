/*
 * Holds one float whose equality and hash combine constant zero terms with `a`. Because the zero
 * terms always match, only `a` can make two instances differ.
 */
package unnamed;

public final class em {
    public final float a;

    public em(float value) {
        this.a = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof em)) {
            return false;
        }
        em that = (em) other;
        // The four constant comparisons always compare 0 with 0, so `la0.b` on `a` decides the
        // result.
        return la0.b(0.0f, 0.0f) && la0.b(0.0f, 0.0f) && la0.b(0.0f, 0.0f) && la0.b(this.a, that.a) && la0.b(0.0f, 0.0f);
    }

    public final int hashCode() {
        return Float.hashCode(0.0f) + pw1.a(this.a, pw1.a(0.0f, pw1.a(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}

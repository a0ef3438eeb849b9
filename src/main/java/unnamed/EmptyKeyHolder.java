package unnamed;

import java.util.Arrays;

public final class EmptyKeyHolder implements KeyHolder {
    public static final EmptyKeyHolder INSTANCE = new EmptyKeyHolder();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every comparison is null against null, so any EmptyKeyHolder equals any other
        // EmptyKeyHolder.
        return (obj instanceof EmptyKeyHolder)
                && Comparisons.areEqual(null, null)
                && Comparisons.areEqual(null, null)
                && Comparisons.areEqual(null, null)
                && Comparisons.areEqual(null, null)
                && Comparisons.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every instance returns the same hash, which agrees with
        // equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}

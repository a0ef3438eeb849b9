package unnamed;

import java.util.Objects;

/** Kotlin's == for the merged Java classes (Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

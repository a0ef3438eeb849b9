package unnamed;

/** Compose's colour precondition failure (requirePrecondition's throw). */
public final class ColorChecks {
    private ColorChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

package unnamed;

/**
 * A string template the shrinker moved out of the PDF code.
 */
public final class Numbers {
    private Numbers() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    /** Kotlin's String.toLongOrNull for the screens: null for text that is not a whole number. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** A count followed by its words ("3 crash reports"). */
    public static String withSuffix(int count, String suffix) {
        return count + suffix;
    }
}

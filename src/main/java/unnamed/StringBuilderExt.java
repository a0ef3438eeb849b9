package unnamed;

/**
 * A string template the shrinker moved out of the PDF code.
 */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}

package unnamed;

/**
 * A string template the shrinker moved out of the PDF code.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}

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
}

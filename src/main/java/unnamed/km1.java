package unnamed;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class km1 {
    private static int step(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int e(Object value, int result, int factor) { return step(value, result, factor); }
    public static int c(long value, int result, int factor) { return step(value, result, factor); }

    /** prefix + value + suffix ("\u20B9" 500 "/day"). */
    public static String l(String prefix, String suffix, long value) { return prefix + value + suffix; }
    /** A number followed by its text ("3 waiting"). */
    public static String f(int value, String text) { return value + text; }
    /** String concatenation steps the shrinker moved out (StringMatcher.kt's plan texts). */
    public static String g(String a, Object b, String c) { return a + b + c; }
    public static String h(String a, Object b, String c, Object d, String e) { return a + b + c + d + e; }
}

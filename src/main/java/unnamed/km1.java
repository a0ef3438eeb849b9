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
}

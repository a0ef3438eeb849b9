package unnamed;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class DataClassHelpers {
    public static int hashStep(Object value, int result, int factor) { return (result + (value == null ? 0 : value.hashCode())) * factor; }
    public static StringBuilder startWithInts(String a, int b, String c, int d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
}

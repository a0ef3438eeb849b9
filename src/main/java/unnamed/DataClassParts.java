package unnamed;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class DataClassParts {
    public static int hashStep(long value, int result, int factor) { return (result + Long.hashCode(value)) * factor; }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static String finish(StringBuilder sb, Object a, String end) { return sb.append(a).append(end).toString(); }
}

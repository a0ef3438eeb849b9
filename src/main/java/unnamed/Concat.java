package unnamed;

import java.util.UUID;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class Concat {
    /** A spacer dp high, then the state's value (the doctor form's fields). */
    public static Object spacerThenValue(androidx.compose.ui.Modifier modifier, float dp, androidx.compose.runtime.Composer composer, androidx.compose.runtime.MutableState state) {
        return MiscKit.spacerThenState(modifier, dp, composer, state);
    }

    /** Sets a layout node's composite key hash. */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, NodeSetter setter, androidx.compose.runtime.Composer composer2) {
        MiscKit.setCompositeHash(hash, composer, setter, composer2);
    }

    private static int step(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String newId() { return UUID.randomUUID().toString(); }
    public static String i() { return UUID.randomUUID().toString(); }
    public static String randomId() { return UUID.randomUUID().toString(); }

    public static int c(long value, int result, int factor) { return step(value, result, factor); }
    public static int combine(long value, int result, int factor) { return step(value, result, factor); }
    public static int combineInt(long value, int result, int factor) { return step(value, result, factor); }
    public static int combineIntHash(long value, int result, int factor) { return step((int) value, result, factor); }
    public static int hashInt(int value, int result, int factor) { return step(value, result, factor); }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder begin(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder p(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return builder(a, b, c, d, e); }
    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) { appendAll(sb, a, b, c, d); }
    public static void x(StringBuilder sb, Object a, Object b, Object c, Object d) { appendAll(sb, a, b, c, d); }
    public static String finish(StringBuilder sb, Object a, String end) { return sb.append(a).append(end).toString(); }
    public static String end(StringBuilder sb, Object a, String end) { return finish(sb, a, end); }
    public static String enclose(String a, Object b, String c) { return a + b + c; }
    public static String join(String a, Object b, String c) { return a + b + c; }
    public static String concat(String a, Object b, String c) { return a + b + c; }
    public static String of(String a, Object b, String c) { return a + b + c; }
}

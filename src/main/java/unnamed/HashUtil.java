/*
 * Gathers small helpers for hash codes, strings and amounts. Every hash variant delegates to step,
 * which folds one value into a running result; the string helpers concatenate their pieces.
 */
package unnamed;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class HashUtil {
    /**
     * Adds the value's hash (0 for null), then multiplies by factor, with int overflow wrapping:
     * result 0, a value hashing to 5 and factor 31 give 155.
     */
    private static int step(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int e(Object value, int result, int factor) { return step(value, result, factor); }
    public static int c(Object value, int result, int factor) { return step(value, result, factor); }
    public static int combine(Object value, int result, int factor) { return step(value, result, factor); }
    public static int combineString(Object value, int result, int factor) { return step(value, result, factor); }
    /**
     * The long is boxed, so it adds (int)(value ^ (value >>> 32)); 7L adds 7.
     */
    public static int combineLong(long value, int result, int factor) { return step(value, result, factor); }
    public static int hashCombine(Object value, int result, int factor) { return step(value, result, factor); }
    public static int mixString(Object value, int result, int factor) { return step(value, result, factor); }
    public static int mixLong(long value, int result, int factor) { return step(value, result, factor); }
    public static int addLongHash(long value, int result, int factor) { return step(value, result, factor); }
    public static int addStringHash(Object value, int result, int factor) { return step(value, result, factor); }
    /**
     * The boolean comes last here and is boxed: true adds 1231, false adds 1237.
     */
    public static int combineFlag(int result, int factor, boolean value) { return step(value, result, factor); }
    public static int mixBoolean(int result, int factor, boolean value) { return step(value, result, factor); }

    /**
     * A null piece appears as the text null, as string concatenation does.
     */
    public static String join(String a, Object b, String c) { return a + b + c; }
    public static String join(String a, Object b, String c, Object d, String e) { return a + b + c + d + e; }
    public static String concat(String a, Object b, String c, Object d, String e) { return a + b + c + d + e; }
    public static String concat(String a, Object b) { return a + b; }
    public static String concat3(String a, int b, String c) { return a + b + c; }

    /** An amount in rupees with Indian digit grouping between prefix and suffix: Rs. 1,50,000/-. */
    public static String formatAmount(String prefix, String suffix, long amount) {
        // en-IN grouping puts a comma after the last three digits, then every two: 12345678
        // becomes 1,23,45,678.
        return prefix + java.text.NumberFormat.getIntegerInstance(new java.util.Locale("en", "IN")).format(amount) + suffix;
    }

    /**
     * Two nulls are equal; a null against a non-null value is not.
     */
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
    /** The section label above a card's content. */
    public static void sectionLabel(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CommonUi.INSTANCE.SectionLabel(text, modifier, np0.real(composer), changed, defaults);
    }
}

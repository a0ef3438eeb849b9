package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers the Java code calls under this name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** "days" gives "Days". */
    public static String capitalizeFirst(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + text.substring(1);
    }

    /** The first character ("YEARS" gives 'Y'), as the age unit is abbreviated. */
    public static char normalize(String text) {
        return StringsKt.first(text);
    }

    public static String takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static String concat(String a, String b) { return a + b; }
    public static String countWithSuffix(int count, String suffix) { return count + suffix; }
    public static String wrapCount(String prefix, int count, String suffix) { return prefix + count + suffix; }
}

package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions the Java code calls under these names (count first where the original
 * put it first).
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String takeLast(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    public static String dropLast(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    /** chunked(2): "4321" gives ["43", "21"], "321" gives ["32", "1"]. */
    public static List<String> chunkInPairs(String text) {
        return StringsKt.chunked(text, 2);
    }
}

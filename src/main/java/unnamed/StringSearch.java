package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.startsWith(prefix, ignoreCase) under the name the Java code calls.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

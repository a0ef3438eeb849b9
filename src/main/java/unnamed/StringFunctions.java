package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's isBlank under the name the Java code calls.
 */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

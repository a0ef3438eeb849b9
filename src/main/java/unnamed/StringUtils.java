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
}

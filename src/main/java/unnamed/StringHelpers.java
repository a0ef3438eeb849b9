package unnamed;

import java.util.UUID;

/** Shared steps of the generated hashCode, toString and id defaults that the shrinker moved out of the data classes; written from their callers. */
public final class StringHelpers {
    public static String randomId() { return UUID.randomUUID().toString(); }

    public static boolean isBlank(String text) { return kotlin.text.StringsKt.isBlank(text); }
    public static char firstChar(String text) { return kotlin.text.StringsKt.first(text); }
}

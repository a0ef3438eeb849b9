package unnamed;

import kotlin.text.StringsKt;

/** The shrinker's holder of Kotlin's string functions (only the members the Java callers use). */
public final class us2 {
    private us2() {
    }

    /** The first [n] characters of [text] (Kotlin's String.take). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}

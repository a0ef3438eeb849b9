package unnamed;

import androidx.compose.ui.text.EmojiSupportMatch;

/**
 * Stand-in for the shrinker's name of EmojiSupportMatch's static toString-impl(int), which Java
 * source cannot name: describe calls the library's own function reflectively.
 */
public final class EmojiMatch {
    private EmojiMatch() {
    }

    public static String describe(int value) {
        try {
            return (String) EmojiSupportMatch.class.getMethod("toString-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

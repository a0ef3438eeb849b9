/*
 * Accepts a character sequence only when it is a PrecomputedText, and passes the id on to
 * TextMatcher.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends TextMatcher {
    public PrecomputedTextMatcher(final byte id) {
        super(id);
    }

    @Override
    public final boolean accepts(final CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}

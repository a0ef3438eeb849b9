package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of an empty remember slot. */
public final class gw {
    public static final Object a = Composer.Companion.getEmpty();

    private gw() {
    }
}

package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements: horizontal Start (rows), vertical Top (columns). */
public final class ModifierSource {
    public static final Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();

    private ModifierSource() {
    }
}

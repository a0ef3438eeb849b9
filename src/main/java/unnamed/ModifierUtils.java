/*
 * Helpers that extend a modifier chain: one appends a pointer input element built from a block and
 * a flag, and the other applies equal padding on all sides.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final CoroutineScope2 appendElement(CoroutineScope2 modifier, boolean flag, DbTask block) {
        return modifier.then(new PointerInputElement(block, flag));
    }

    /** Modifier.padding(dp) on all sides (ActionSlotRenderer's icon buttons). */
    public static final Modifier withPadding(Modifier modifier, float dp) {
        return EdgeInsets.paddingAll(modifier, dp);
    }
}

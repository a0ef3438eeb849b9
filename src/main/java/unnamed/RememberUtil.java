package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Materializes a modifier for a layout node. */
public final class RememberUtil {
    private RememberUtil() {
    }

    public static CoroutineScope2 materialize(Composer composer, Modifier modifier) {
        return new CoroutineScope2(ComposedModifierKt.materializeModifier(np0.real(composer), ScrMods.real(modifier)));
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** State helpers the merged lambda classes call (only the members they use). */
public final class RememberUtil {
    private RememberUtil() {
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The modifier made ready for a node (materializeModifier). */
    public static androidx.compose.ui.Modifier remember(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

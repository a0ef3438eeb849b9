package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Materializes a modifier for a layout node, and the state helpers the merged lambda classes call. */
public final class RememberUtil {
    private RememberUtil() {
    }

    public static CoroutineScope2 materialize(Composer composer, Modifier modifier) {
        return new CoroutineScope2(ComposedModifierKt.materializeModifier(np0.real(composer), ScrMods.real(modifier)));
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The modifier made ready for a node (materializeModifier). */
    public static Modifier remember(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier a layout node takes (composed modifiers resolved): materializeModifier. */
    public static Modifier modifierOf(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose's inlined layout steps under the name the given Java code calls them. */
public final class RememberUtil {
    private RememberUtil() {
    }

    /** The modifier a layout node takes (composed modifiers resolved): materializeModifier. */
    public static Modifier modifierOf(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

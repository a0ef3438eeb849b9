package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier steps: A materializes a modifier for a layout node; q chains one onto another. */
public final class th3 {
    private th3() {
    }

    public static wj1 A(Composer composer, Modifier modifier) {
        return ScrMods.wrap(ComposedModifierKt.materializeModifier(np0.real(composer), ScrMods.real(modifier)));
    }

    public static wj1 q(Modifier modifier, Modifier other) {
        return ScrMods.wrap(ScrMods.real(modifier).then(ScrMods.real(other)));
    }
}

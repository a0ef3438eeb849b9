package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composer.materializeModifier under the name the Java screens call it by. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, with the composer as BedScreens holds it. */
    public static UiModifier materialize(UiComposer composer, Modifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer.real, modifier));
    }

    /** rememberLauncherForActivityResult(contract, onResult), held as the screens' ActivityLauncher. */
    public static ActivityLauncher rememberLauncher(androidx.activity.result.contract.ActivityResultContract contract, DbTask onResult, Composer composer) {
        return new ActivityLauncher(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composer, 0));
    }
}

package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier) as the given Java bodies name it. */
public final class BaseModifier extends ModifierRef {
    public static final BaseModifier instance = new BaseModifier();
    /** The same under the name BedScreens reads. */
    public static final BaseModifier INSTANCE = instance;

    private BaseModifier() {
        super(Modifier.Companion);
    }
}

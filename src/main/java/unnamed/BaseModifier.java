package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier) as the given Java bodies name it. */
public final class BaseModifier extends ModifierRef {
    public static final BaseModifier instance = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}

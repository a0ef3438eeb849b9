package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** weight(weight, fill) of a row child, as the given Java bodies construct it. */
public final class TextStyleWrapper extends ModifierRef {
    public TextStyleWrapper(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}

package unnamed;

import androidx.compose.ui.Modifier;

/** A materialized modifier as the given Java bodies declare it (RememberUtil.materialize). */
public final class CoroutineScope2 extends ModifierRef {
    public CoroutineScope2(Modifier base) {
        super(base);
    }
}

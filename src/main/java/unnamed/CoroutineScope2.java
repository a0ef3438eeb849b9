package unnamed;

import androidx.compose.ui.Modifier;

/** A materialized modifier as the given Java bodies declare it (RememberUtil.materialize). */
public final class CoroutineScope2 extends ModifierRef {
    public CoroutineScope2(Modifier base) {
        super(base);
    }

    /** The given bodies chain it and keep the type (ModifierUtils.appendElement). */
    @Override
    public CoroutineScope2 then(Modifier other) {
        return new CoroutineScope2(getBase().then(other));
    }
}

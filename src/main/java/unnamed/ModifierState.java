package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A row's measure policy as the given Java bodies declare it; the layout-node steps set the policy behind it. */
public final class ModifierState {
    public final MeasurePolicy policy;

    public ModifierState(MeasurePolicy policy) {
        this.policy = policy;
    }
}

package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy as the given Java bodies declare it; the layout-node steps set the policy behind it. */
public final class ColumnPolicy {
    public final MeasurePolicy policy;

    public ColumnPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}

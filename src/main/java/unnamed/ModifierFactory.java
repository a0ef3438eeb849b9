package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy for an arrangement and an alignment. */
public final class ModifierFactory {
    // UiHelpers: Row's measure policy
    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return LayoutInternals.rowPolicy(arrangement, alignment, composer, changed);
    }

    private ModifierFactory() {
    }

    public static ModifierState create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new ModifierState(RowKt.rowMeasurePolicy(arrangement, alignment, np0.real(composer), changed));
    }
}

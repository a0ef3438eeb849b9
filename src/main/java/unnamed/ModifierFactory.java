package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy for an arrangement and an alignment. */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ModifierState create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new ModifierState(RowKt.rowMeasurePolicy(arrangement, alignment, np0.real(composer), changed));
    }
}

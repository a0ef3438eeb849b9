package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy for the default alignment (top start, min constraints not propagated). */
public final class DefaultPolicies {
    private DefaultPolicies() {
    }

    public static final MeasurePolicy BOX = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
}

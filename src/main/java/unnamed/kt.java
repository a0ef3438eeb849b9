package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Column's measure policy for an arrangement and an alignment. */
public final class kt {
    private kt() {
    }

    public static mt a(zf arrangement, dj alignment, Composer composer, int changed) {
        return new mt(ColumnKt.columnMeasurePolicy(arrangement.getArrangement(), alignment.getAlignment(), np0.real(composer), changed));
    }

    /** The same with a spaced arrangement (bg). */
    public static mt a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, dj alignment, Composer composer, int changed) {
        return new mt(ColumnKt.columnMeasurePolicy(arrangement, alignment.getAlignment(), np0.real(composer), changed));
    }
}

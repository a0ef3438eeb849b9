/*
 * Builds Compose's column measure policy for an arrangement and an alignment, passes the composer
 * through np0.real first, and wraps the result in ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Column's measure policy for an arrangement and an alignment. */
public final class ColumnFactory {
    private ColumnFactory() {
    }

    public static ColumnPolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, np0.real(composer), changed));
    }
}

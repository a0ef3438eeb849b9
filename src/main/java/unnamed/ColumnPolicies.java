/*
 * Gives Compose's column measure policy in two forms. column returns ColumnKt's MeasurePolicy as
 * it is. columnMeasurePolicy passes the composer through np0.real, calls column and wraps the
 * result in ColumnPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** ComposableLambdaImpl's name: Column's measure policy as ColumnPolicy. */
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Only this entry point applies np0.real to the composer. column hands its composer to
        // ColumnKt as it was given.
        return new ColumnPolicy(column(arrangement, alignment, np0.real(composer), changed));
    }
}

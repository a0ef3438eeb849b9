/*
 * Builds a Row measure policy from a horizontal arrangement and a wrapped vertical alignment. It
 * hands the runtime's own composer to RowKt and boxes the result in of2.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Row's measure policy for an arrangement and an alignment. */
public final class nf2 {
    private nf2() {
    }

    public static of2 a(Arrangement.Horizontal arrangement, ej alignment, Composer composer, int changed) {
        return new of2(RowKt.rowMeasurePolicy(arrangement, alignment.getAlignment(), np0.real(composer), changed));
    }
}

/*
 * A static-only holder: columnPolicy forwards its arrangement, alignment, composer and changed
 * flags unchanged to ColumnPolicies.column.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy under the name StaffMemberCard calls. */
public final class ActionKeysKt {
    /**
     * Private, so the class is never instantiated.
     */
    private ActionKeysKt() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.column(arrangement, alignment, composer, changed);
    }
}

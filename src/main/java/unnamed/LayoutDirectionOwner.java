/*
 * Measure scope that also reports its layout direction and whether it is attached.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionOwner extends IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    boolean isAttached();
}

/*
 * Contract for producing a MeasureResult from a MeasureScope, with hashCode redeclared.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface LayoutMeasurer {
   MeasureResult measure(MeasureScope scope);

   @Override
   int hashCode();
}

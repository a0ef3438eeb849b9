package unnamed;

/**
 * Turns a MeasureScope into a Callback in one call.
 */
public interface LayoutMeasurer {
   Callback measure(MeasureScope scope);

   @Override
   int hashCode();
}

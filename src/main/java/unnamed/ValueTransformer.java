/*
 * A single-method contract that turns a TwoWayConverter into a VectorizedAnimationSpec.
 */
package unnamed;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface ValueTransformer {
    VectorizedAnimationSpec transform(TwoWayConverter source);
}

/*
 * Shared animation values: standardEasing is a cubic-bezier curve with control points (0.4, 0) and
 * (0.2, 1), and defaultAnimationSpec is set once in the static block.
 */
package unnamed;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class Easings {

    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    public static final Errors defaultAnimationSpec;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultAnimationSpec = new Errors((byte) 21);
    }
}

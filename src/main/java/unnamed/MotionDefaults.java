/*
 * Holds one shared TweenSpec lasting 15 ms, with no delay and linear easing.
 */
package unnamed;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class MotionDefaults {
    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, EasingKt.getLinearEasing());
}

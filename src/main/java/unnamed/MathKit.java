package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Compose's lerp and Kotlin's Continuation.intercepted under the names HomeScreenUi calls. */
public final class MathKit {
    private MathKit() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    public static Continuation intercept(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

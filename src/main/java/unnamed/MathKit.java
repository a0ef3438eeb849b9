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

    /** The continuation as its dispatcher runs it (a not yet started call is intercepted itself). */
    public static Continuation intercept(Continuation continuation) {
        if (continuation instanceof ContinuationCall) {
            return IntrinsicsKt.intercepted(((ContinuationCall) continuation).coroutine);
        }
        return IntrinsicsKt.intercepted(continuation);
    }
}

/*
 * A continuation frame for awaitFirstDown: it keeps the label, result, running flag, pointer scope
 * and event pass across suspension. On resume it stores the result, sets the label's sign bit and
 * calls awaitFirstDown again with itself as the continuation.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;

    public boolean isRunning;

    public AwaitPointerEventScope sourceFlow;
    public PointerEventPass step;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}

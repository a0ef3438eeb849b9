package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The name the app's hand-written continuations extend: Kotlin's own ContinuationImpl (the
 * compiler's base of a suspend function's state machine), under the name the first commit uses.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl {
    public ContinuationImpl2(Continuation<Object> completion) {
        super(completion);
    }
}

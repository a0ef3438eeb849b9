package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The shrinker's name for Kotlin's ContinuationImpl (the base of a suspend function's state
 * machine), whose invokeSuspend the first commit's frames override under the name q.
 */
public abstract class z00 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public z00(Continuation completion) {
        super(completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    public abstract Object q(Object result);
}

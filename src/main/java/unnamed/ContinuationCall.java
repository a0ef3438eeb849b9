package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * A not yet started coroutine running a suspend function, completing into nothing (Ktor's
 * fireAndForget: the result and any error of the call are dropped).
 */
public final class ContinuationCall implements Continuation<Object> {
    final Continuation<Object> coroutine;

    public ContinuationCall(Function1 block) {
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Override
    public CoroutineContext getContext() {
        return coroutine.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        coroutine.resumeWith(result);
    }
}

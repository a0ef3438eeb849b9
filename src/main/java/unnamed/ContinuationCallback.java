/*
 * Continuation bound to an HmsRepository: invokeSuspend stores the incoming result, sets the sign
 * bit of suspendState, then calls register again with null and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationCallback extends ContinuationImpl2 {
    public final HmsRepository delegate;
    public Object savedValue;
    public Object result;
    public int suspendState;

    public ContinuationCallback(HmsRepository hmsRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.delegate = hmsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object register = this.delegate.register(null, this);
        // COROUTINE_SUSPENDED passes back unchanged; any other value is wrapped by Results.box.
        return register == CoroutineSingletons.COROUTINE_SUSPENDED ? register : Results.box(register);
    }
}

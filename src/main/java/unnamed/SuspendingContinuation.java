/*
 * Continuation for a suspending call to Owner.textInputSession: resuming it saves the result, sets
 * the sign bit of signState and calls textInputSession again with itself, reporting suspension.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public Object result;
    public final Owner owner;
    public int signState;

    public SuspendingContinuation(Owner composeHostOwner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = composeHostOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        this.owner.textInputSession(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

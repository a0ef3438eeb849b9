/*
 * A base continuation whose context is always te0.g. The constructor accepts a null completion or
 * one whose context is that same te0.g; for any other completion it calls
 * Preconditions.throwIllegalArgument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspensionCoroutine extends BaseContinuationImpl {
    @Override
    public final CoroutineContext getContext() {
        return te0.g;
    }

    public RestrictedSuspensionCoroutine(Continuation completion) {
        super(completion);
        if (completion == null || completion.getContext() == te0.g) {
            return;
        }
        Preconditions.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw null;
    }
}

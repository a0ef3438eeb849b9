/*
 * Holds one shared constant for Java callers; the private constructor prevents instances.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext. */
public final class EmptyScopeContext {
    private EmptyScopeContext() {
    }

    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}

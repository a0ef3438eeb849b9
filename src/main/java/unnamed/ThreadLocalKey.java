/*
 * Coroutine context key for one ThreadLocal; keys that wrap the same ThreadLocal are equal and
 * have the same hash.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        // ThreadLocal does not override equals, so this compares identity, and distinct
        // ThreadLocal instances give distinct keys.
        if (Intrinsics.areEqual(this.threadLocal, ((ThreadLocalKey) other).threadLocal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}

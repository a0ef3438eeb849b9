/*
 * Passes every Timeout operation straight to a delegate Timeout and returns the delegate's own
 * results, so settings and checks act on the delegate rather than on this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and mutable, so the target can be swapped; calls made after the swap go to the new
     * delegate.
     */
    public Timeout delegate;



    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }



    @Override
    public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }



    @Override
    public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }



    @Override
    public final long timeoutNanos() {
        return delegate.timeoutNanos();
    }



    @Override
    public final Timeout timeout(long i) {
        return delegate.timeout(i);
    }



    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }



    @Override
    public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }



    @Override
    public final Timeout deadline(long j, TimeUnit timeUnit) {
        // Throws NullPointerException on a null unit before the delegate is reached.
        timeUnit.getClass();
        return delegate.deadline(j, timeUnit);
    }
}

/*
 * A CancellationException with a fixed message that carries the object that raised it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No frames are captured, so each throw skips the stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

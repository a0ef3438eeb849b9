/*
 * Holds a SourceRef alongside an AtomicReference named pending that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final public class StateHolder {
    public final AtomicReference pending;
    public final SourceRef source;

    public StateHolder(SourceRef completedPromise) {
        this.source = completedPromise;
        this.pending = new AtomicReference(null);
    }
}

/*
 * A snapshot that forwards its id, invalid set, read-only flag and handler calls to an upstream
 * snapshot, or to ListenerRegistry.global when there is none, while keeping a context of its own.
 * That context is merged at construction and merged again on each withContext call. Disposing it
 * reaches the upstream only when cancelUpstream is set.
 */
package unnamed;

public final class DelegatingJob extends StateSnapshot {
    public final StateSnapshot upstream;
    public final boolean cancelUpstream;
    public ConnectionAction context;
    public final long creationTime;
    public final boolean useUpstreamContext;

    public DelegatingJob(StateSnapshot upstream, ConnectionAction coroutineContext, boolean useUpstreamContext, boolean cancelUpstream) {
        super(0L, IdSet.EMPTY);
        RegistryLock lock = ListenerRegistry.LOCK;
        this.upstream = upstream;
        this.useUpstreamContext = useUpstreamContext;
        this.cancelUpstream = cancelUpstream;
        ConnectionAction other = upstream != null ? upstream.context() : null;
        // Merges the given context with the upstream's, falling back to the global base context
        // when there is no upstream or it has no context; useUpstreamContext is passed as the
        // merge flag.
        this.context = ListenerRegistry.merge(coroutineContext, other == null ? ListenerRegistry.global.baseContext : other, this.useUpstreamContext);
        this.creationTime = Threads.currentThreadId();
    }

    @Override
    public final void dispose() {
        // Marks only this wrapper disposed; the upstream is disposed too only when cancelUpstream
        // is set and an upstream exists.
        this.disposed = true;
        if (this.cancelUpstream) {
            StateSnapshot snapshot = this.upstream;
            if (snapshot != null) {
                snapshot.dispose();
            }
        }
    }

    @Override
    public final IdSet invalidSet() {
        return delegate().invalidSet();
    }

    @Override
    public final ConnectionAction context() {
        return this.context;
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public final long id() {
        return delegate().id();
    }

    @Override
    public final ConnectionAction writeContext() {
        return null;
    }

    @Override
    public final void releaseUnsupported() {
        // If Failures.unsupported returns, throw null raises a NullPointerException, so this
        // method never completes normally.
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void attachHandler(TrackedState handler) {
        delegate().attachHandler(handler);
    }

    @Override
    public final void notifyInitialized() {
        delegate().notifyInitialized();
    }

    @Override
    public final StateSnapshot withContext(ConnectionAction coroutineContext) {
        ConnectionAction mergedContext = ListenerRegistry.merge(coroutineContext, this.context, true);
        // Without useUpstreamContext, the child comes from the delegate with no context and is
        // wrapped with the merged one; with it, the merged context goes to the delegate directly.
        if (!this.useUpstreamContext) {
            return ListenerRegistry.wrap(delegate().withContext(null), mergedContext, true);
        }
        return delegate().withContext(mergedContext);
    }

    /**
     * Target of every forwarded call; a null upstream means the global snapshot.
     */
    public final StateSnapshot delegate() {
        StateSnapshot snapshot = this.upstream;
        return snapshot == null ? ListenerRegistry.global : snapshot;
    }

    @Override
    public final void awaitUnsupported() {
        Failures.unsupported();
        throw null;
    }
}

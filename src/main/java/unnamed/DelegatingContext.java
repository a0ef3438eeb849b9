/*
 * Context that forwards most queries and operations to the parent holder's delegate, while keeping
 * two pieces of its own state: a lazily created set of observation sets and a set of pending child
 * holders. Children registered through addChild build up in invalidations. removeChild drops one
 * child and strips its observed key from every observation set. clearObservers does the same for
 * all pending children at once, then empties the set. Depth changes go to the shared parent holder
 * rather than to this object, and the host also comes from the parent.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DelegatingContext extends ContextBase
{
    /**
     * Stays null until the first addObserver call, so every reader checks for null before
     * iterating.
     */
    public HashSet<Set<Object>> observations;
    public final ComposerHolder parent;
    public final long token;
    public final boolean isValid;
    public final boolean isTracing;
    public final EntrySet invalidations;
    public final LazyValue localValues;

    public DelegatingContext(ComposerHolder parent, long token, boolean isValid, boolean isTracing, Scope parentScope) {
        super();
        this.parent = parent;
        this.token = token;
        this.isValid = isValid;
        this.isTracing = isTracing;
        final EntrySet defaultSet = EntrySets.DEFAULT;
        // Holds children added through addChild until removeChild or clearObservers removes them.
        invalidations = new EntrySet();
        localValues = new LazyValue(LocalValueMap.EMPTY, DevanagariFontHelper.TYPE_22);
    }

    @Override
    public final boolean isActive() {
        return parent.delegate.isActive();
    }

    @Override
    public final boolean isCacheable() {
        return isValid;
    }

    @Override
    public final boolean isTracing() {
        return isTracing;
    }

    @Override
    public final long getToken() {
        return token;
    }

    @Override
    public final ComposerHost getHost() {
        return parent.host;
    }

    @Override
    public final LocalValueMap getScopeValue() {
        // The cast relies on the lazy value yielding a LocalValueMap, the same type as its EMPTY
        // initial value.
        return (LocalValueMap)localValues.getValue();
    }

    @Override
    public final Collector getTypeAdapter() {
        return parent.delegate.getTypeAdapter();
    }

    @Override
    public final boolean isCompleted() {
        return parent.delegate.isCompleted();
    }

    @Override
    public final Binding createBinding(final BindingKey bindingKey) {
        return parent.delegate.createBinding(bindingKey);
    }

    @Override
    public final Handle createHandle(final HandleRequest handleRequest) {
        return parent.delegate.createHandle(handleRequest);
    }

    @Override
    public final void handleEvent(final TrackingToken trackingToken, final ComposableFunction composableFunction) {
        parent.delegate.handleEvent(trackingToken, composableFunction);
    }

    @Override
    public final EntrySet createSession(final TrackingToken trackingToken, final SessionSnapshot snapshot, final ComposableFunction composableFunction) {
        return this.parent.delegate.createSession(trackingToken, snapshot, composableFunction);
    }

    @Override
    public final void unlinkTree(final TrackingToken trackingToken) {
        final ComposerHolder parent = this.parent;
        final ContextBase delegate = parent.delegate;
        // The parent's host is unlinked on the delegate first, and only then the given token.
        delegate.unlinkTree(parent.host);
        delegate.unlinkTree(trackingToken);
    }

    @Override
    public final EntrySet mergeState(final TrackingToken trackingToken, final SessionSnapshot snapshot, final EntrySet entrySet) {
        return this.parent.delegate.mergeState(trackingToken, snapshot, entrySet);
    }

    @Override
    public final void addObserver(final Set<Object> set) {
        HashSet observations;
        // Creates the outer set on first use so contexts that are never observed allocate nothing.
        if ((observations = this.observations) == null) {
            observations = new HashSet();
            this.observations = observations;
        }
        observations.add(set);
    }

    @Override
    public final void addChild(final ComposerHolder composerHolder) {
        this.invalidations.add(composerHolder);
    }

    @Override
    public final void attachListener(final ScopeUpdate scopeUpdate) {
        this.parent.delegate.attachListener(scopeUpdate);
    }

    @Override
    public final void detach(final TrackingToken trackingToken) {
        this.parent.delegate.detach(trackingToken);
    }

    @Override
    public final void incrementDepth() {
        // The counter lives on the shared parent holder, so every increment needs a matching
        // decrementDepth.
        ++this.parent.depth;
    }

    @Override
    public final void decrementDepth() {
        --this.parent.depth;
    }

    @Override
    public final void removeChild(final ComposerHolder o) {
        // The child's observed key is removed from every observation set before the child itself
        // leaves the pending set.
        final HashSet<Set<Object>> observations = this.observations;
        if (observations != null) {
            final Iterator<Set<Object>> iterator = observations.iterator();
            while (iterator.hasNext()) {
                ((Set)iterator.next()).remove(o.getObservedKey());
            }
        }
        if (o != null) {
            this.invalidations.remove(o);
        }
    }

    @Override
    public final void release(final TrackingToken trackingToken) {
        this.parent.delegate.release(trackingToken);
    }

    public final void clearObservers() {
        // If no child is pending, nothing happens and the observation sets are left as they are.
        if (this.invalidations.hasEntries()) {
            final HashSet<Set<Object>> observations = this.observations;
            if (observations != null) {
                final EntrySet invalidations = this.invalidations;
                final Object[] slots = invalidations.slots;
                final long[] controls = invalidations.controls;
                // Each control long packs eight one-byte slot markers, and the loop visits words 0
                // through length inclusive. With three control words, for example, length is 1, so
                // words 0 and 1 are scanned.
                final int length = controls.length - 2;
                if (length >= 0) {
                    int i = 0;
                    // Walk the control words; a byte below 0x80 marks an occupied slot
                    while (true) {
                        long n = controls[i];
                        // A word is skipped only when every one of its eight bytes has the top bit
                        // set and the lowest bit clear. Such a word holds no byte below 0x80, so
                        // it has no occupied slot.
                        if ((~n << 7 & n & 0x8080808080808080L) != 0x8080808080808080L) {
                            // This evaluates to 8 while i is below length and to 7 on the final
                            // word. For i equal to length, ~0 is -1, and -1 >>> 31 is 1.
                            final int n2 = 8 - (~(i - length) >>> 31);
                            for (int j = 0; j < n2; ++j) {
                                if ((n & 0xFFL) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position, so byte 3 of word 1 maps to slot 11.
                                    final ComposerHolder composerHolder = (ComposerHolder)slots[(i << 3) + j];
                                    final Iterator<Set<Object>> iterator = observations.iterator();
                                    while (iterator.hasNext()) {
                                        ((Set)iterator.next()).remove(composerHolder.getObservedKey());
                                    }
                                }
                                // The shift brings the next slot's marker into the low byte, which
                                // is the only byte tested.
                                n >>= 8;
                            }
                            // Scanning fewer than eight bytes means the final word has just been
                            // processed.
                            if (n2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        ++i;
                    }
                }
            }
            // The pending set is emptied even when there were no observation sets to strip keys
            // from.
            invalidations.clear();
        }
    }
}

/*
 * Pass-throughs to Snapshot.Companion that read the thread's current snapshot and switch it
 * without notifying read observers.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** The current snapshot and Compose's non-observable enter/restore (Snapshot.Companion), as HomeScreenUi calls them. */
public final class SnapshotKit {
    private SnapshotKit() {
    }

    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot enter(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /**
     * Undoes enter: previous is the value enter returned, and the call belongs on the thread that
     * entered.
     */
    public static void restore(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }
}

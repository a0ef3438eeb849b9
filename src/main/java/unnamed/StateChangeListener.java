/*
 * Callback taking a changed snapshot and one boolean flag.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public interface StateChangeListener {
    void onStateChanged(Snapshot stateSnapshot, boolean z);
}

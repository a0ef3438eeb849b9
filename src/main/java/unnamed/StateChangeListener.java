package unnamed;

/**
 * Notified with a state snapshot and a boolean flag when state changes.
 */
public interface StateChangeListener {
    void onStateChanged(StateSnapshot stateSnapshot, boolean z);
}

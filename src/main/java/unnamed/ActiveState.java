/*
 * Shared singleton marking a state that is active and not yet completed; it prints as Active.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}

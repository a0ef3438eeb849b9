package unnamed;

import androidx.compose.runtime.MutableState;

/** Small state writes the merged lambda classes call. */
public final class StateUtil {
    private StateUtil() {
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }
}

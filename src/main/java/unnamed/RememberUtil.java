package unnamed;

import androidx.compose.runtime.MutableState;

/** State helpers the merged lambda classes call (only the members they use). */
public final class RememberUtil {
    private RememberUtil() {
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

/** A MutableState as the given Java bodies declare it. */
public interface cn1 extends pr2, MutableState<Object> {
}

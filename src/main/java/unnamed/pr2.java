package unnamed;

import androidx.compose.runtime.State;

/** A State as the given Java bodies declare it. */
public interface pr2 extends State<Object> {
}

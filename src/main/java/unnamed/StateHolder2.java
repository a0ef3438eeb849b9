/*
 * Holds one mutable int-keyed map, created empty with each instance.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class StateHolder2 {
    public final MutableIntObjectMap state = new MutableIntObjectMap();
}

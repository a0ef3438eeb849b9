/*
 * Abstract mutable set whose size comes from the subclass's count(). Both constructors do nothing,
 * and the int argument is unused.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, KMutableSet {
    public CountedSet() {
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public CountedSet(int i) {
    }
}

/*
 * An abstract mutable list whose size comes from count(). Subclasses supply count and itemAt, and
 * remove(int) simply returns itemAt(i).
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class ItemList extends AbstractList implements List, KMutableList {
    public ItemList() {
    }

    public abstract int count();

    public abstract Object itemAt(int i);

    @Override
    public final Object remove(int i) {
        return itemAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

    public ItemList(int i) {
    }
}

/*
 * Final sp0 subclass whose constructor forwards a u92 and an int.
 */
package unnamed;

public final class StatefulItem extends sp0 {

    public StatefulItem(u92 itemAccessor, int value) {
        super(itemAccessor, value);
    }
}

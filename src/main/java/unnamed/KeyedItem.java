package unnamed;

/** A list entry ReadQueryTask's key lambda (kind 5) reads the key of. */
public final class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}

package unnamed;

/** A list entry ReadQueryTask's key lambda (kind 9) reads the key of. */
public final class KeyedRow {
    public final Object key;

    public KeyedRow(Object key) {
        this.key = key;
    }
}

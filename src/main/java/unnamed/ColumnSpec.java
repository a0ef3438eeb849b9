package unnamed;

/**
 * A triple (Kotlin's Triple as the PDF code uses it): a table column (start, width, label key) or
 * a vitals cell (label, value, unit).
 */
public final class ColumnSpec {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object start;
    public final Object width;
    public final Object key;

    public ColumnSpec(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.start = first;
        this.width = second;
        this.key = third;
    }
}

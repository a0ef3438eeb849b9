package unnamed;

/**
 * A pair (Kotlin's Pair as the PDF code uses it): a label key and its text, or any two values.
 * The prescription writers read it as first/second or as key/value.
 */
public final class LabelPair {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;

    public LabelPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }
}

package unnamed;

/**
 * Holds one ReceiptRecord; the constructor accepts null, so value may be null.
 */
public final class ValueHolder {
    public final ReceiptRecord value;

    public ValueHolder(ReceiptRecord value) {
        this.value = value;
    }
}

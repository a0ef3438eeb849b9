/*
 * An ArrayHolder subclass that adds no behaviour of its own.
 */
package unnamed;

public final class FixedArrayHolder extends ArrayHolder {
    public FixedArrayHolder(Scope scope, Element[] elements) {
        super(scope, elements);
    }
}

/*
 * Holds one Delegate in a final field as the DelegateContract implementation.
 */
package unnamed;

public final class DelegateHolder implements DelegateContract {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}

/*
 * Holds a dk0 delegate in a t31 and adds no behavior.
 */
package unnamed;

public final class ProviderWrapper implements t31 {
    public final dk0 delegate;

    public ProviderWrapper(dk0 delegate) {
        this.delegate = delegate;
    }
}

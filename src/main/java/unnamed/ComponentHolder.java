/*
 * Exposes a wrapped ComponentOwner through a public final field as a ComponentProvider.
 */
package unnamed;

public final class ComponentHolder implements ComponentProvider {
    public final ComponentOwner delegate;

    public ComponentHolder(ComponentOwner componentOwner) {
        this.delegate = componentOwner;
    }
}

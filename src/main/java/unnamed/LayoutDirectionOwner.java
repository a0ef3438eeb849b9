package unnamed;

/**
 * An Owner that also reports its layout direction and whether it is attached.
 */
public interface LayoutDirectionOwner extends Owner {
    LayoutDirection getLayoutDirection();

    boolean isAttached();
}

/*
 * Final nd3 subclass; both constructors just call nd3's, one passing a be3.
 */
package unnamed;

public final class ModifierNodeWrapper extends nd3 {

    public ModifierNodeWrapper(be3 source) {
        super(source);
    }

    public ModifierNodeWrapper() {}
}

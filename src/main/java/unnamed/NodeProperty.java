package unnamed;

/** A layout node's property setter under the name other given Java bodies declare it (see fv). */
public final class NodeProperty extends fv implements SemanticsKey2 {
    NodeProperty(fv setter) {
        super(setter.setter);
    }
}

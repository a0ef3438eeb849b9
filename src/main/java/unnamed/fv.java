package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node's property setter (ComposeUiNode.Set*) as the given Java bodies declare it. */
public class fv implements NodeSetter {
    public final Function2<Object, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    fv(Function2<?, ?, Unit> setter) {
        this.setter = (Function2<Object, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout node property setter (ComposeUiNode.Set*), as the Java screens pass it to the composer. */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}

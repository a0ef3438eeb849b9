package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of the Java screens (a field's onValueChange, a picker's item action). */
public interface NoOp extends Function1<Object, Object> {
}

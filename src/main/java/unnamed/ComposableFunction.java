package unnamed;

import kotlin.jvm.functions.Function2;

/** The screens' two-argument blocks (effects run as suspend blocks: scope, continuation). */
public interface ComposableFunction extends Function2<Object, Object, Object> {
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** The screens' no-argument actions (clicks, dismissals). */
public interface ComposableContent3 extends Function0<Object> {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** The given code's one-argument functions. */
public interface no0 extends Function1<Object, Object> {
}

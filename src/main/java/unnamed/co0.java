package unnamed;

import kotlin.jvm.functions.Function0;

/** The given code's no-argument actions (b = invoke). */
public interface co0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

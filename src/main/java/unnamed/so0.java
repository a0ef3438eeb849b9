package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The given three-argument bodies (d = invoke). A composer handed in by the runtime reaches d
 * wrapped (np0), as the bodies read it, and so does a row or column scope (pf2, ya1); t83's unit goes back as kotlin.Unit.
 */
public interface so0 extends Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return unit(d(second instanceof Composer ? RowScopeRef.of(first) : first, second instanceof Composer ? np0.of(second) : second, third));
    }

    /** The given bodies' own unit values as kotlin.Unit. */
    static Object unit(Object result) {
        return result instanceof t83 || result instanceof JavaUnits.Unit || result instanceof UnitValue ? Unit.INSTANCE : result;
    }
}

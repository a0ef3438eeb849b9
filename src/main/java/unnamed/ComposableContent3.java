package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The screens' no-argument actions (clicks, dismissals), and the given Java slot bodies of three
 * arguments (scope, composer, changed flags) under the same name: a body implements invoke(a, b, c)
 * or dispatch(a, b, c). A composer handed in by the runtime reaches dispatch wrapped (np0), as the
 * bodies read it.
 */
public interface ComposableContent3 extends Function0<Object>, Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke() {
        throw new UnsupportedOperationException("a three-argument body");
    }

    default Object dispatch(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("a no-argument action");
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        if (second instanceof androidx.compose.ui.layout.Measurable) {
            return dispatch(new LayoutScope((androidx.compose.ui.layout.MeasureScope) first), new Measurer((androidx.compose.ui.layout.Measurable) second),
                new Constraints(ConstraintsUtil.unbox(third)));
        }
        return so0.unit(dispatch(second instanceof Composer ? RowScopeRef.of(first) : first, second instanceof Composer ? np0.of(second) : second, third));
    }
}

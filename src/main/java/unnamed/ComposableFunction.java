package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The screens' two-argument blocks (effects run as suspend blocks: scope, continuation), and the
 * given Java slot bodies (composer, changed flags) that implement e: a composer handed in by the
 * runtime reaches e wrapped (ComposerHolder), as the bodies read it.
 */
public interface ComposableFunction extends Function2<Object, Object, Object> {
    default Object e(Object first, Object second) {
        throw new UnsupportedOperationException("a block that implements invoke");
    }

    @Override
    default Object invoke(Object first, Object second) {
        return so0.unit(e(first instanceof Composer ? np0.of(first) : first, second));
    }
}

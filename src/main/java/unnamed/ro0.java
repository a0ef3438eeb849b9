package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The given code's two-argument composable bodies (e = invoke): called with the runtime's composer,
 * they see it as {@link np0}.
 */
public interface ro0 extends Function2<Object, Object, Object> {
    Object e(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return e(composer instanceof androidx.compose.runtime.Composer ? np0.of(composer) : composer, changed);
    }
}

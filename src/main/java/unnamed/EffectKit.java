package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Effects and the rectangle shape under the names the Java screens use. */
public final class EffectKit {
    private EffectKit() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(ComposableFunction block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * The coroutine scope of the composition (what rememberCoroutineScope remembers; the caller
     * keeps it in its own remembered slot).
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** scope.launch { block } (defaults: the scope's context, started at once). */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, ComposableFunction block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    /** DisposableEffect(key) { effect } (effect returns the onDispose result). */
    public static void disposableEffect(Object key, DbTask effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    /** rememberCompositionContext(). */
    public static androidx.compose.runtime.CompositionContext rememberParentContext(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** SideEffect { effect() }. */
    public static void sideEffect(ComposableContent3 effect, Composer composer) {
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer, 0);
    }

    /** scope.launch { block } for a suspend block of the scope given as a class (Function2 of scope and continuation). */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}

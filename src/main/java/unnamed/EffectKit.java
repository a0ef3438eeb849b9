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
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Effects and the rectangle shape under the names the Java screens use. */
public final class EffectKit {
    private EffectKit() {
    }

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(ComposableFunction block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}

/*
 * Wraps RenderContent3 bodies, adapted through RenderContent3.of, as Compose composable lambdas:
 * remembered inside a composition, or built outside one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambdas over RenderContent3 bodies (rememberComposableLambda, composableLambdaInstance). */
public final class SheetLambdas {
    private SheetLambdas() {
    }

    public static ComposableLambda remember(int key, RenderContent3 content, Composer composer) {
        // Remembered under key in the calling composition, so a recomposition reuses one lambda;
        // tracking is always on here.
        return ComposableLambdaKt.rememberComposableLambda(key, true, RenderContent3.of(content), composer, 54);
    }

    public static ComposableLambda instance(int key, boolean tracked, RenderContent3 content) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, RenderContent3.of(content));
    }
}

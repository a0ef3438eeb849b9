package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose members Kotlin code of another module can't name: a layout node's constructor
 * (ComposeUiNode.Constructor) and the composition's coroutine scope (createCompositionCoroutineScope).
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void createNode(Composer composer) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
    }

    public static kotlinx.coroutines.CoroutineScope compositionScope(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}

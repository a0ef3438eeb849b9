package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/** Creates a layout node (ComposeUiNode.Constructor), which Kotlin code of another module can't name. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void createNode(Composer composer) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
    }
}

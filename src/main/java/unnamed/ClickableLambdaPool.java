package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor (the layout node factory) as ComposableBlock reads it. */
public final class ClickableLambdaPool {
    private ClickableLambdaPool() {
    }

    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
}

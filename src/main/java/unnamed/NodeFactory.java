package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the layout node constructor), as the Java screens name it. */
public final class NodeFactory {
    private NodeFactory() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    /** ComposableLambdaImpl's name for the same node factory holder. */
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
}

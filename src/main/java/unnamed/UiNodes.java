package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node factory the merged classes name before they create a node. */
public final class UiNodes {
    public static final ComposeUiNode.Companion FACTORY = ComposeUiNode.Companion;

    private UiNodes() {
    }
}

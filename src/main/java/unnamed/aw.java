package unnamed;

/** ComposeUiNode.Companion (the layout nodes' factory and setters), under the name the code reads it by. */
public final class aw {
    private aw() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion d = androidx.compose.ui.node.ComposeUiNode.Companion;
}

package unnamed;

/**
 * The node factory holder the inlined layouts of UiHelpers check before creating a node
 * (ComposeUiNode's companion, whose constructor makes the layout node).
 */
public final class Clock {
    public static final Object instance = NodeFactory.COMPANION;

    private Clock() {
    }
}

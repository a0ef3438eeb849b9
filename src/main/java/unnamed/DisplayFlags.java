/*
 * Immutable holder pairing a layout node with enabled and visible flags, all set once in the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class DisplayFlags {
    public final boolean enabled;
    public final LayoutNode state;
    public final boolean visible;

    public DisplayFlags(LayoutNode displayState, boolean enabled, boolean visible) {
        this.state = displayState;
        this.enabled = enabled;
        this.visible = visible;
    }
}

package unnamed;

/**
 * Immutable pairing of a display state with enabled and visible flags.
 */
public final class DisplayFlags {
    public final boolean enabled;
    public final DisplayState state;
    public final boolean visible;

    public DisplayFlags(DisplayState displayState, boolean enabled, boolean visible) {
        this.state = displayState;
        this.enabled = enabled;
        this.visible = visible;
    }
}

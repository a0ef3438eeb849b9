package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under the names of the given Java slot bodies (see np0, which it extends). */
public final class ComposerHolder extends np0 {
    ComposerHolder(Composer c) {
        super(c);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
    public boolean shouldRender(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
    public boolean shouldExecute(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
    /** Closes a layout node (true) or a replace group (false) (CardContentRenderer's name). */
    public void end(boolean isNode) { p(isNode); }
    public void skipGroup() { skipToGroupEnd(); }
    public void skipRest() { skipToGroupEnd(); }

    // ComposableLambdaImpl's slot names.
    public Object nextSlot() { return rememberedValue(); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public androidx.compose.runtime.CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }

    // ComposableBlock's name.
    public LocalState currentLocalMap() { return new LocalState(getCurrentCompositionLocalMap()); }
}

/*
 * Decides, when invoked with a FocusGuard, whether a focus change still needs handling. If the
 * owner's active focus no longer equals the captured expected target, it returns true at once.
 * Otherwise it returns FocusUtil.findServices called with the stored node, owner, mode and
 * callback.
 */
package unnamed;

public final class FocusChangeCondition implements DbTask {
    public final FocusTarget expectedFocus;
    public final FocusTarget focusNode;
    public final byte mode;
    public final FocusTarget sourceOwner;
    public final Callback2 callback;

    public FocusChangeCondition(FocusTarget expectedFocus, FocusTarget focusNode, FocusTarget sourceOwner, int mode, Callback2 callback) {
        this.expectedFocus = expectedFocus;
        this.focusNode = focusNode;
        this.sourceOwner = sourceOwner;
        // The int mode is narrowed to a byte, so 300 would be stored as 44.
        this.mode = (byte) mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusGuard focusGuard = (FocusGuard) obj;
        FocusTarget focusTarget = this.focusNode;
        FocusTarget activeFocus = ((FocusManager) ((OwnerHost) NodeUtil.findOwner(focusTarget)).getFocusOwner()).getActiveFocus();
        if (this.expectedFocus != activeFocus) {
            return Boolean.TRUE;
        }
        boolean handled = FocusUtil.findServices(focusTarget, this.sourceOwner, this.mode, this.callback);
        Boolean result = handled;
        // Not handled while the guard is still active: report no decision yet.
        if (!handled && focusGuard.isActive()) {
            return null;
        }
        return result;
    }
}

/*
 * Action that keeps a clickable node in step with the indication composition local, or resets the
 * node, depending on kind. Kind 0 returns Unit, and any other kind returns Boolean.TRUE after
 * calling reset.
 */
package unnamed;

/** Kind 0 refreshes the clickable node's indication from the composition local, kind 1 resets the node. */
public final class IndicationUpdater implements ComposableAction {
    public final byte kind;
    public final ClickableNode in;

    public IndicationUpdater(ClickableNode in, byte b) {
        this.kind = b;
        this.in = in;
    }

    @Override
    public final Object update() {
        switch (this.kind) {
            case 0:
                ClickableNode clickableNode = this.in;
                Object providedIndication = UiHelpers.readCompositionLocal(clickableNode, LocalIndicationHolder.LOCAL);
                // A result that is not a factory of the expected type is reported through
                // Preconditions.error.
                if (!(providedIndication instanceof LayoutMeasurer)) {
                    Preconditions.error("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + providedIndication);
                }
                LayoutMeasurer indication = (LayoutMeasurer) providedIndication;
                // The new factory is stored before the comparison, so the node keeps it even when
                // nothing is restarted.
                LayoutMeasurer previousIndicationNodeFactory = clickableNode.indication;
                clickableNode.indication = indication;
                // Nothing restarts on the first call, when no earlier factory exists, or when
                // StringMatcher.matches holds for the old and new factories.
                if (previousIndicationNodeFactory != null && !StringMatcher.matches(indication, previousIndicationNodeFactory)) {
                    Callback callback = clickableNode.pressCallback;
                    // A pending press callback is cancelled first, then cleared, and the
                    // interaction restarts. A detached node with no callback also goes through the
                    // clear and restart.
                    if (callback != null || !clickableNode.attached) {
                        if (callback != null) {
                            clickableNode.cancelPress(callback);
                        }
                        clickableNode.pressCallback = null;
                        clickableNode.restartInteraction();
                    }
                }
                return Unit.INSTANCE;
            default:
                this.in.reset();
                return Boolean.TRUE;
        }
    }
}

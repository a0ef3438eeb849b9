/*
 * Composable body that has two variants chosen by kind. Each variant remembers a ContentSlotAction
 * built from content and label, then hands it to UiHelpers.container. Kind 0 builds the action
 * with kind 1 and passes UiHelpers.defaultContent. Any other kind builds it with kind 2 and passes
 * Modifiers.emptyModifier. When the composer reports nothing to redo, both variants skip to the
 * group end.
 */
package unnamed;

public final class ContentSlot implements ComposableFunction {
    public final byte kind;
    public final ComposableAction content;
    public final ActionState label;

    public ContentSlot(ComposableAction composableAction, ActionState actionState, byte b) {
        this.kind = b;
        this.content = composableAction;
        this.label = actionState;
    }

    @Override
    public final Object compose(Object obj, Object obj2) {
        // Only 0 is matched explicitly; every other kind value falls to the second branch.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CompositionMarker composition = Composition.EMPTY;
        ActionState label = this.label;
        ComposableAction content = this.content;
        switch (kind) {
            case 0: {
                ComposerHolder composerHolder = (ComposerHolder) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. A false result skips the whole group unchanged.
                if (composerHolder.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean contentChanged = composerHolder.changed(content);
                    Object rememberedValue = composerHolder.rememberedValue();
                    // The action is rebuilt only when content changed or the slot still holds
                    // Composition.EMPTY, meaning nothing was remembered yet. The label captured at
                    // that moment goes into the new action.
                    if (contentChanged || rememberedValue == composition) {
                        rememberedValue = new ContentSlotAction(content, label, (byte) 1);
                        composerHolder.updateRememberedValue(rememberedValue);
                    }
                    UiHelpers.container((ComposableAction) rememberedValue, null, false, null, null, null, UiHelpers.defaultContent, composerHolder, 805306368, 510);
                } else {
                    composerHolder.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerHolder composerHolder2 = (ComposerHolder) obj;
                int changed2 = (Integer) obj2;
                if (composerHolder2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean contentChanged2 = composerHolder2.changed(content);
                    Object rememberedValue2 = composerHolder2.rememberedValue();
                    if (contentChanged2 || rememberedValue2 == composition) {
                        rememberedValue2 = new ContentSlotAction(content, label, (byte) 2);
                        composerHolder2.updateRememberedValue(rememberedValue2);
                    }
                    // This mirrors the kind 0 branch except for the action's kind byte 2 and
                    // Modifiers.emptyModifier in place of UiHelpers.defaultContent.
                    UiHelpers.container((ComposableAction) rememberedValue2, null, false, null, null, null, Modifiers.emptyModifier, composerHolder2, 805306368, 510);
                } else {
                    composerHolder2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/*
 * Recomposition callback that captures every argument of a text field render call. compose replays
 * them through PaymentModes.render with the composer it receives. The two int fields are
 * change-flag words that are passed through Bits.updateChanged on each call, so the stored values
 * themselves never change.
 */
package unnamed;

public final class TextFieldContent implements ComposableFunction {
    public final CharSequence $text;
    public final ComposableFunction $innerField;
    public final FieldLayout $layout;
    public final ComposableContent3 $label;
    public final ComposableFunction $placeholder;
    public final ComposableFunction $leading;
    public final ComposableFunction $trailing;
    public final boolean $singleLine;
    public final boolean $enabled;
    public final InteractionTracker $interaction;
    public final FieldPadding $padding;
    public final FieldColors $colors;
    public final FieldContainer $container;
    public final int $flags;
    public final int $extra;

    public TextFieldContent(CharSequence text, ComposableFunction innerField, FieldLayout layout, ComposableContent3 label, ComposableFunction placeholder, ComposableFunction leading, ComposableFunction trailing, boolean singleLine, boolean enabled, InteractionTracker interaction, FieldPadding padding, FieldColors colors, FieldContainer container, int flags, int extra) {
        this.$text = text;
        this.$innerField = innerField;
        this.$layout = layout;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$interaction = interaction;
        this.$padding = padding;
        this.$colors = colors;
        this.$container = container;
        this.$flags = flags;
        this.$extra = extra;
    }

    @Override
    public final Object compose(Object obj, Object obj2) {
        ComposerHolder composerHolder = (ComposerHolder) obj;
        // OR-ing 1 into flags sets the lowest bit before Bits.updateChanged runs. Example: flags 6
        // becomes 7 first.
        int updateChanged = Bits.updateChanged(this.$flags | 1);
        int updateChanged2 = Bits.updateChanged(this.$extra);
        // Arguments go out in the same order the constructor captured them, and the two converted
        // flag words come last. Any change to the field list must keep the two orders matched.
        PaymentModes.render(this.$text, this.$innerField, this.$layout, this.$label, this.$placeholder, this.$leading, this.$trailing, this.$singleLine, this.$enabled, this.$interaction, this.$padding, this.$colors, this.$container, composerHolder, updateChanged, updateChanged2);
        return Unit.INSTANCE;
    }
}

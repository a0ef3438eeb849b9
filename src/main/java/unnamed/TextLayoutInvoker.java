package unnamed;

import kotlin.Unit;

/**
 * Captures Text arguments and replays them to ButtonComposable.Text on invoke, in the order the
 * constructor received them; the fields carry the names of Text's parameters.
 */
public final class TextLayoutInvoker implements ComposableFunction {
    public final String text;
    public final CoroutineScope2 modifier;
    public final long color;
    public final long fontSize;
    public final em0 weight;
    public final long letterSpacing;
    public final yz2 align;
    public final long lineHeight;
    public final boolean overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean minLines;
    public final r33 style;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * overflow and minLines arrive as ints and are kept as booleans, with any nonzero value true.
     * invoke turns them back into 1 or 0, so 2 comes back as 1.
     */
    public TextLayoutInvoker(String text, CoroutineScope2 modifier, long color, long fontSize, em0 weight, long letterSpacing, yz2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, r33 style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
        this.letterSpacing = letterSpacing;
        this.align = align;
        this.lineHeight = lineHeight;
        this.overflow = overflow != 0;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines != 0;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, but its value is not used.
        ComposerHolder composerHolder = (ComposerHolder) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of changed is always set before Bits.changedFlags sees it.
        // defaults is passed unchanged.
        ButtonComposable.Text(this.text, this.modifier, this.color, this.fontSize, this.weight, this.letterSpacing, this.align, this.lineHeight, this.overflow ? 1 : 0, this.softWrap, this.maxLines, this.minLines ? 1 : 0, this.style, composerHolder, Bits.changedFlags(this.changed | 1), Bits.changedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Captures Text arguments and replays them to ButtonComposable.Text on invoke, in the order the
 * constructor received them.
 */
public final class TextLayoutInvoker implements ComposableFunction {
    public final /* synthetic */ String text;
    public final /* synthetic */ CoroutineScope2 $fontFamily;
    public final /* synthetic */ long $fontSize;
    public final /* synthetic */ long $letterSpacing;
    public final /* synthetic */ em0 $textDecoration;
    public final /* synthetic */ long $baselineShift;
    public final /* synthetic */ yz2 $localeList;
    public final /* synthetic */ long $background;
    public final /* synthetic */ boolean $underline;
    public final /* synthetic */ boolean $strikethrough;
    public final /* synthetic */ int $textAlign;
    public final /* synthetic */ boolean $softWrap;
    public final /* synthetic */ r33 $textIndent;
    public final /* synthetic */ int $overflow;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ int $ellipsisMode;

    /**
     * underline and softWrap arrive as ints and are kept as booleans, with any nonzero value true.
     * invoke turns them back into 1 or 0, so 2 comes back as 1.
     */
    public TextLayoutInvoker(String text, CoroutineScope2 fontFamily, long fontSize, long letterSpacing, em0 textDecoration, long baselineShift, yz2 localeList, long background, int underline, boolean strikethrough, int textAlign, int softWrap, r33 textIndent, int overflow, int maxLines, int ellipsisMode) {
        this.text = text;
        this.$fontFamily = fontFamily;
        this.$fontSize = fontSize;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$baselineShift = baselineShift;
        this.$localeList = localeList;
        this.$background = background;
        this.$underline = underline != 0;
        this.$strikethrough = strikethrough;
        this.$textAlign = textAlign;
        this.$softWrap = softWrap != 0;
        this.$textIndent = textIndent;
        this.$overflow = overflow;
        this.$maxLines = maxLines;
        this.$ellipsisMode = ellipsisMode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // changed must be a non-null Integer, but its value is not used.
        ComposerHolder composerHolder = (ComposerHolder) composerArg;
        ((Integer) changed).getClass();
        // The lowest bit of $overflow is always set before Bits.changedFlags sees it.
        // $ellipsisMode is passed unchanged.
        ButtonComposable.Text(this.text, this.$fontFamily, this.$fontSize, this.$letterSpacing, this.$textDecoration, this.$baselineShift, this.$localeList, this.$background, this.$underline ? 1 : 0, this.$strikethrough, this.$textAlign, this.$softWrap ? 1 : 0, this.$textIndent, composerHolder, Bits.changedFlags(this.$overflow | 1), Bits.changedFlags(this.$maxLines), this.$ellipsisMode);
        return Unit.INSTANCE;
    }
}

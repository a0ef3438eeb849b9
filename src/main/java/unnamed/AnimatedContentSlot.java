/*
 * Composable slot that, when the composer lets it run, renders a slot with the stored seed and
 * style. The slot's body is a lambda built from the stored width and content; when the composer
 * does not let it run, it skips its group instead.
 */
package unnamed;

public final class AnimatedContentSlot implements ComposableFunction {
    public final Flow content;
    public final long seed;
    public final Style style;
    public final float width;

    public AnimatedContentSlot(long seed, Style style, float width, Flow content) {
        this.seed = seed;
        this.style = style;
        this.width = width;
        this.content = content;
    }

    @Override // unnamed.ComposableFunction
    public final Object e(Object obj, Object obj2) {
        ComposerHolder composer = (ComposerHolder) obj;
        // Flags arrive as a Number and are unboxed with intValue, so any boxed numeric type is
        // accepted.
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            FocusUtil.renderSlot(this.seed, this.style, ComposableLambda.rememberLambda(-1767363041, new SlotLambda(this.width, this.content), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

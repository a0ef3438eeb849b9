/*
 * Lets three different rendering calls share one two-argument function type, with kind picking the
 * body. Kind 0 renders a surface for a modifier and kind 1 renders a sheet for a view-model state;
 * in both, the first argument is the composer and the second is ignored. Kind 2 draws a filled
 * circle whose colour depends on flag, taking a draw scope and a packed centre offset.
 */
package unnamed;

import health.hms.data.Bed;

/**
 * Three callbacks share this class, and kind picks one of them (a fourth, kind 3, is BedDialogTitle). Each constructor sets kind and
 * stores target as the type that invoke later casts it back to.
 */
public final class ComposableLambda implements ComposableFunction {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public ComposableLambda(final StateColors target, final boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    public ComposableLambda(final ViewModelState target, final boolean flag, final int tag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }

    public ComposableLambda(final Modifier target, final int tag, final int flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Only kind 0 uses this int form; it passes flag to Surfaces.render as 0 or 1.
        final int flagValue = this.flag ? 1 : 0;
        switch (kind) {
            case 0: {
                final Modifier modifier = (Modifier) this.target;
                final ComposerHolder composer = (ComposerHolder) first;
                Surfaces.render(modifier, composer, ComposeRuntime.updateChangedFlags(1), flagValue);
                return Unit.INSTANCE;
            }
            case 1: {
                final ViewModelState act = (ViewModelState) this.target;
                final ComposerHolder composer2 = (ComposerHolder) first;
                Layouts.renderSheet(act, this.flag, composer2, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final StateColors colors = (StateColors) this.target;
                final DrawScope drawScope = (DrawScope) first;
                final PackedOffset center = (PackedOffset) second;
                final Dimens dimens = Dimens.INSTANCE;
                // flag picks the colour variant; the second argument is always true here.
                final long color = colors.color(this.flag, true);
                final float size = Dimens.indicatorSize;
                final long centerValue = center.packedValue;
                // The radius is half the indicator size in pixels. For example, if the size
                // converts to 24 px, the circle has radius 12 around the packed centre.
                DrawScope.drawCircle(drawScope.toPx(size) / 2.0f, 120, color, centerValue, drawScope);
                return Unit.INSTANCE;
            }
            default:
                // Every constructor sets kind to 0, 1 or 2.
                throw new IllegalStateException("Unknown kind: " + kind);
        }
    }
}

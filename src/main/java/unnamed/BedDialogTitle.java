package unnamed;

import health.hms.data.Bed;

import kotlin.Unit;

/**
 * The bed card's title: "Add a bed" for a new bed, else "Bed " and its name. This is the given
 * ComposableLambda's kind 3, moved here as the class BedScreens.showBedCard builds (that file stays
 * out of the build; see README).
 */
public final class BedDialogTitle implements ComposableFunction {
    public final Object target;
    public final boolean flag;

    public BedDialogTitle(final boolean flag, final Bed target) {
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object e(final Object first, final Object second) {
        final Bed bed = (Bed) this.target;
        final ComposerHolder composer = (ComposerHolder) first;
        final int changed = (Integer) second;
        // The body runs only when shouldExecute allows it. Otherwise the group is skipped
        // as a whole.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            // When flag is true the label is "Add a bed" and the bed's name is not read.
            final String label = this.flag ? "Add a bed" : StringConcat.plus("Bed ", bed.name);
            a33.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

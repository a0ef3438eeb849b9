/*
 * Callback whose b() clears holder.l and returns t83.a; kind is stored, but both branches do the
 * same, so the result never depends on it.
 */
package unnamed;

public final class ResetFlagAction implements co0 {
    public final byte kind; // both kinds clear the holder's flag
    public final hd holder;

    public ResetFlagAction(hd holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        t83 unit = t83.a;
        switch (kind) {
            case 0: {
                holder.l = false;
                return unit;
            }
            default: {
                holder.l = false;
                return unit;
            }
        }
    }
}

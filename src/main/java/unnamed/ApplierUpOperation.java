/*
 * Operation taking one int and no objects: a calls applier.s() as many times as that int, and not
 * at all when it is zero or negative.
 */
package unnamed;

public final class ApplierUpOperation extends mw1 {
    public static final ApplierUpOperation INSTANCE = new ApplierUpOperation(1, 0, 2);

    public ApplierUpOperation(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void a(ip0 args, lf applier, so2 slots, t92 placements, nw1 table) {
        int count = args.c(0);
        for (int i = 0; i < count; i++) {
            applier.s();
        }
    }
}

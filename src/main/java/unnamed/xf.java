package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum that matched no branch. */
public final class xf {
    private xf() {
    }

    /** The alignment argument of a spaced arrangement (xf(0): none). */
    public xf(byte kind) {
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum that matched no branch. */
public final class xf {
    private xf() {
    }

    /** The alignment argument of a spaced arrangement (bg); the code passes kind 0, which changes nothing. */
    public xf(byte kind) {
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over an enum that matched no branch. */
public final class xf {
    private xf() {
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}

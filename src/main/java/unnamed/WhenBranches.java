package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw at the end of an exhaustive Kotlin when.
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}

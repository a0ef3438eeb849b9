package unnamed;

/**
 * The shrinker's Unit as the merged Java lambda classes return it ({@code t83.a}): one value that
 * stands for "no result". Compose ignores what a content block returns.
 */
public final class t83 {
    public static final t83 a = new t83();
    public static final t83 INSTANCE = a;

    private t83() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

package unnamed;

/**
 * Kind 0 yields true when the first extent is below the second. Any other kind yields true when
 * the first extent is positive.
 */
public final class ExtentCheck implements ComposableAction {
    public final byte kind;
    public final ExtentPair pair;

    public ExtentCheck(ExtentPair pair, byte kind) {
        this.kind = kind;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        boolean result;
        ExtentPair p = pair;
        switch (kind) {
            case 0:
                result = p.first.value() < p.second.value();
                break;
            default:
                result = p.first.value() > 0.0f;
                break;
        }
        return result;
    }
}

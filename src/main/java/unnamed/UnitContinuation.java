/*
 * Continuation whose q saves the result, sets label's sign bit, calls nw0.a with three nulls and
 * itself, and always returns t83.a.
 */
package unnamed;

public final class UnitContinuation extends z00 {
    public Object result;
    public int label;

    public UnitContinuation(y00 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        nw0.a(null, null, null, this);
        return t83.a;
    }
}

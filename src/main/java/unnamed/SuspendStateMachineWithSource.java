/*
 * Same resume path for source.q: q saves the result, sets label's sign bit, re-enters source.q
 * with this continuation, and wraps a non-suspended result in jd2.
 */
package unnamed;

public final class SuspendStateMachineWithSource extends z00 {
    public Object result;
    public int label;
    public final qw2 source;

    public SuspendStateMachineWithSource(qw2 receiver, z00 completion) {
        super(completion);
        this.source = receiver;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = source.q(this);
        return (res == k20.COROUTINE_SUSPENDED) ? res : new jd2(res);
    }
}

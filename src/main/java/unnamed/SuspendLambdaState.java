/*
 * Continuation used when owner.k suspends: q stores the resumed value, sets label's sign bit to
 * mark a resumption, calls owner.k(null, this) again, and wraps any result other than
 * COROUTINE_SUSPENDED in jd2.
 */
package unnamed;

public final class SuspendLambdaState extends z00 {
    public sv2 spilledOwner;
    public int spilledInt;
    public Object result;
    public int label;
    public final sv2 owner;

    public SuspendLambdaState(sv2 owner, z00 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = owner.k(null, this);
        return (res == k20.COROUTINE_SUSPENDED) ? res : new jd2(res);
    }
}

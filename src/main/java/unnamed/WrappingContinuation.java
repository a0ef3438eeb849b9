/*
 * Resumption frame for SyncApi.call. On resume, q records the result, sets the top bit of flags
 * and re-enters call with itself. It passes COROUTINE_SUSPENDED straight through and wraps any
 * other value in Result.
 */
package unnamed;

public final class WrappingContinuation extends z00 {
    public SyncApi delegate;
    public int label;
    public Object result;
    public int flags;
    public final SyncApi owner;

    public WrappingContinuation(SyncApi syncApi, z00 c) {
        super(c);
        this.owner = syncApi;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        Object e = this.owner.call(null, this);
        if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return e;
        }
        return new Result(e);
    }
}

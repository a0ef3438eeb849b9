/*
 * Reacts to a status in one of two modes, chosen by which constructor ran. Kind 0 removes its
 * pending result from the holder's map. Kind 1, for a status whose g is at most zero, takes the
 * finished result out of the pending result and delivers to the callback. For any other status,
 * kind 1 delivers a failure, which is resolvable when the status has a non-null i.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultDispatcher {
    public final byte kind;
    public final Object callback;
    public final BasePendingResult pendingResult;

    public ResultDispatcher(BasePendingResult basePendingResult, ResultCallback resultCallback, Placeholder placeholder) {
        this.kind = (byte) 1;
        this.pendingResult = basePendingResult;
        this.callback = resultCallback;
    }

    public ResultDispatcher(ResultMapHolder resultMapHolder, BasePendingResult basePendingResult) {
        this.kind = (byte) 0;
        this.callback = resultMapHolder;
        this.pendingResult = basePendingResult;
    }

    public final void onResult(Status status) {
        switch (this.kind) {
            case 0:
                ((Map) ((ResultMapHolder) this.callback).approvalState).remove(this.pendingResult);
                return;
            default:
                if (status.g <= 0) {
                    // Consume the already finished result without waiting, then complete the callback.
                    BasePendingResult pending = this.pendingResult;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Fails at once if the result was taken by an earlier call.
                    Utils.checkState("Result has already been consumed.", !pending.g);
                    try {
                        // Waits zero milliseconds: when await reports false, the pending result is
                        // completed with one fixed status, and an interrupt completes it with
                        // another.
                        if (!pending.b.await(0L, unit)) {
                            pending.c(Status.n);
                        }
                    } catch (InterruptedException e) {
                        pending.c(Status.l);
                    }
                    Utils.checkState("Result is not ready.", pending.d());
                    ResultValue value;
                    // The checks are repeated under the lock so that reading the value, clearing
                    // it and setting the flag happen together; a second consumer then fails the
                    // first check.
                    synchronized (pending.a) {
                        Utils.checkState("Result has already been consumed.", !pending.g);
                        Utils.checkState("Result is not ready.", pending.d());
                        value = pending.e;
                        pending.e = null;
                        pending.g = true;
                    }
                    // Delivery happens only if the slot read by getAndSet was empty; otherwise
                    // illegalState is raised instead.
                    if (pending.d.getAndSet(null) == null) {
                        Utils.checkNotNull(value);
                        ((ResultCallback) this.callback).deliver(null);
                    } else {
                        Failures.illegalState();
                    }
                    return;
                }
                ((ResultCallback) this.callback).deliverFailure(status.i != null ? new ResolvableFailure(status) : new SimpleFailure(status));
                return;
        }
    }
}

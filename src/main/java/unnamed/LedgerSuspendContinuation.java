/*
 * Resumable state for HmsRepository.postLedgerEntries. Its fields keep that method's values
 * between suspensions, and invokeSuspend re-enters the method with this object as its
 * continuation.
 */
package unnamed;

import health.hms.data.LedgerEntry;

import java.util.List;

/** Continuation for HmsRepository.postLedgerEntries. */
public final class LedgerSuspendContinuation extends ContinuationImpl2 {
    public String firstArg;

    public String name;

    public List items;

    public String secondArg;

    public Object savedValue;

    public HmsRepository ownerA;

    public LedgerEntry entry;

    public HmsRepository ownerB;

    public long amount;

    public Object input;

    public int state;

    public final HmsRepository owner;

    public LedgerSuspendContinuation(HmsRepository repository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result of the completed suspension is stored on this object.
        this.input = result;
        // Setting the sign bit flags a resumption while the low bits of state, which hold the
        // resume point, stay as they were.
        this.state |= Integer.MIN_VALUE;
        return owner.postLedgerEntries(
                null,
                null,
                null,
                0L,
                null,
                this
        );
    }
}

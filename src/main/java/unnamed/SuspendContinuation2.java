/*
 * Resumable state for HmsRepository.issuePrescription. It stores two string values and the last
 * result between suspensions.
 */
package unnamed;

/** Continuation for HmsRepository.issuePrescription. */
public final class SuspendContinuation2 extends ContinuationImpl2 {
    public String firstArg;

    public String secondArg;

    public Object result;

    public int state;

    public final HmsRepository owner;

    public SuspendContinuation2(HmsRepository repository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption while the low bits of state keep the resume point, and
        // the method is re-entered with this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.issuePrescription(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}

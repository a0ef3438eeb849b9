/*
 * Continuation frame for a suspending call on BaseScrollController: invokeSuspend stores the
 * resumed value in result, sets the sign bit of state, then re-enters owner.resumeWith with this
 * frame.
 */
package unnamed;

public final class DoctorFormContinuation extends ContinuationImpl2 {
    public final BaseScrollController owner;
    public int state;

    public Object result;

    public DoctorFormContinuation(BaseScrollController baseScrollController, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = baseScrollController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}

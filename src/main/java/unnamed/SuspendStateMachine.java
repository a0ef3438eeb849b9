/*
 * A continuation for PatientActions.run. q saves the result and sets the high bit of label, then
 * re-enters run with null arguments and this continuation.
 */
package unnamed;

public final class SuspendStateMachine extends z00 {
    public PatientRecord record;
    public int label;
    public Object result;

    public SuspendStateMachine(y00 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PatientActions.run(null, null, null, null, null, null, null, this);
    }
}

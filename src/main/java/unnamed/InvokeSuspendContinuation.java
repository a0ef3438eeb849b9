/*
 * A continuation for owner.execute. q stores the resumed result and sets the high bit of label,
 * then calls execute again with null arguments and this continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends z00 {
    public Object result;
    public final PatientEditOwner owner;
    public int label;
    public String savedText;
    public no0 savedCallback;

    public InvokeSuspendContinuation(PatientEditOwner owner, z00 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}

/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and re-enters
 * owner.invoke with itself to resume the suspended call.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final HandwritingCallback owner;

    public ResumeContinuation2(HandwritingCallback owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

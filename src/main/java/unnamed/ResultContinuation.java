/*
 * Continuation frame for Worker.execute: on resume it saves the result, sets the sign bit of label
 * and calls execute again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public final Worker owner;

    public FlowCollector frame;
    public StepState state;
    public int flags;

    public ResultContinuation(Worker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspended call with this continuation as its frame.
        return owner.execute(null, this);
    }
}

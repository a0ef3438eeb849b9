package unnamed;

public final class ResumeContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;

    public boolean isRunning;

    public StreamSource sourceFlow;
    public StepState step;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this state as resumed; the lower bits keep the step number for
        // SuspendHelpers.run.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.run(null, false, null, this);
    }

    public ResumeContinuation(Resumable continuation) {
        super(continuation);
    }
}

package unnamed;

public final class TimedContinuation extends ContinuationImpl2 {

    public ContentSource continuation;
    public long elapsedStart;
    public long elapsedEnd;
    public Object result;
    public int label;

    public TimedContinuation(y00 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells measure that this frame is being resumed rather than entered for the
        // first time.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.measure(null, 0L, this);
    }
}

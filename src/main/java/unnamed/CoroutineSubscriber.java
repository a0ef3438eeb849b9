/*
 * Subscriber that forwards results to a continuation. emit resumes it directly with the unboxed
 * result, while emitOther first converts the continuation with toCompletion and resumes it through
 * the dispatch helper.
 */
package unnamed;

public class CoroutineSubscriber extends SubscriberBase implements ParentAware {
    public final Continuation downstream;

    public void onCancel() {
    }

    public CoroutineSubscriber(Continuation continuation, ContextHolder contextHolder) {
        super(contextHolder, true);
        this.downstream = continuation;
    }

    @Override
    public void emit(Object obj) {
        this.downstream.resumeWith(DocumentScreensKt.unboxResult(obj));
    }

    @Override
    public final boolean isSubscribed() {
        return true;
    }

    @Override
    public final ParentAware getDelegateParent() {
        Continuation continuation = this.downstream;
        // Exposes the continuation as the parent only when it implements ParentAware; otherwise
        // the result is null.
        if (continuation instanceof ParentAware) {
            return (ParentAware) continuation;
        }
        return null;
    }

    @Override
    public void emitOther(Object obj) {
        ContinuationDispatch.resume(PaymentModes.toCompletion(this.downstream), DocumentScreensKt.unboxResult(obj));
    }
}

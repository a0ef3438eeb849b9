/*
 * Continuation frame for Coordinator.resumeFrom. It stores the resumed value, sets the sign bit of
 * label while keeping the low bits, and passes itself back to resumeFrom.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationImpl2 {
   public Object frame;
   public Object value;
   public int label;
   public final Coordinator coordinator;

   public SuspendContinuationImpl(Coordinator coordinator, ContinuationImpl2 completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.resumeFrom(this);
   }
}

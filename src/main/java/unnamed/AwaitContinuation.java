/*
 * Continuation frame for a coordinator step. It keeps the resumed result, a label and locals saved
 * across suspension, and on resume hands itself back to the coordinator's step.
 */
package unnamed;

import java.io.Serializable;

public final class AwaitContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public ValueCollector owner;
   public Serializable key;
   public int index;
   public final AwaitCoordinator coordinator;

   public AwaitContinuation(AwaitCoordinator coordinator, ContinuationRef completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves the low bits as they were; step then gets this frame
      // with a null collector.
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.step((ValueCollector)null, this);
   }
}

/*
 * Captures the arguments of one CoroutineUtils2.dispatch call so it can run later as a
 * two-argument function. invoke casts the first argument to ComposerHolder and passes a flags
 * value derived from a fixed constant through Bits.changedFlags. It forwards the stored values and
 * returns UnitResult.INSTANCE.
 */
package unnamed;

public final class DispatchLambda implements ComposableFunction {
   public final CoroutineScope2 scope;
   public final ComposableFunction dispatcher;
   public final FlowSource flowSource;
   public final ComposableFunction transform;
   public final ComposableFunction collector;
   public final byte flags;
   public final long startNanos;
   public final long endNanos;
   public final DispatchTarget dispatcherRef;
   public final FlowSource continuation;

   public DispatchLambda(CoroutineScope2 scope, ComposableFunction dispatcher, FlowSource flowSource, ComposableFunction transform, ComposableFunction collector, int flags, long startNanos, long endNanos, DispatchTarget dispatcherRef, FlowSource continuation, int mask) {
      this.scope = scope;
      this.dispatcher = dispatcher;
      this.flowSource = flowSource;
      this.transform = transform;
      this.collector = collector;
      // Narrowed to a byte, so only the low 8 bits survive; 0x1FF, for example, is stored as −1.
      this.flags = (byte)flags;
      this.startNanos = startNanos;
      this.endNanos = endNanos;
      this.dispatcherRef = dispatcherRef;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer argument must be a ComposerHolder or the cast throws ClassCastException.
      ComposerHolder holder = (ComposerHolder)composer;
      int changedFlags = Bits.changedFlags(805306753);
      CoroutineUtils2.dispatch(this.scope, this.dispatcher, this.flowSource, this.transform, this.collector, this.flags, this.startNanos, this.endNanos, this.dispatcherRef, this.continuation, holder, changedFlags);
      return UnitResult.INSTANCE;
   }
}

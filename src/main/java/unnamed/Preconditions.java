package unnamed;

/**
 * Every method throws unconditionally and never returns.
 */
public abstract class Preconditions {
   public static final void throwIllegalArgument(String msg) {
      throw new java.lang.IllegalArgumentException(msg);
   }

   public static final void throwIllegalState(String msg) {
      throw new java.lang.IllegalStateException(msg);
   }

   /**
    * The Void return type lets callers use this as an expression, for example in a return.
    */
   public static final Void throwIllegalStateNothing(String msg) {
      throw new java.lang.IllegalStateException(msg);
   }

   public static final void throwIndexOutOfBounds(String msg) {
      throw new java.lang.IndexOutOfBoundsException(msg);
   }

   /** The unreachable end after a throwing call (Kotlin's Nothing). */
   public static final void throwOverflow() {
      throw new kotlin.KotlinNothingValueException();
   }
   /** A when over an enum met a value it has no branch for. */
   public static final void throwNoWhenBranch() {
      throw new kotlin.NoWhenBranchMatchedException();
   }
}

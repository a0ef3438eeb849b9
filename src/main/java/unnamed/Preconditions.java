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
}

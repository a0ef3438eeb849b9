/*
 * Captures eleven arguments and, each time its ro0 method e is called with an np0 composer and an
 * Integer, passes nine of them and the composer to l90.c, turning the two stored int fields into
 * masks through lc0.a0 and returning t83.a. The Integer is only cast, so a null or non-Integer
 * second argument throws.
 */
package unnamed;

public final class LayoutLambda implements ro0 {
   public final co0 listener;
   public final r33 shape;
   public final float size;
   public final wj1 modifier;
   public final om2 colors;
   public final long startValue;
   public final long endValue;
   public final li0 spec;
   public final av onClick;
   public final int bitsA;
   public final int bitsB;

   public LayoutLambda(co0 listener, r33 shape, float size, wj1 modifier, om2 colors, long startValue, long endValue, li0 spec, av onClick, int bitsA, int bitsB) {
      this.listener = listener;
      this.shape = shape;
      this.size = size;
      this.modifier = modifier;
      this.colors = colors;
      this.startValue = startValue;
      this.endValue = endValue;
      this.spec = spec;
      this.onClick = onClick;
      this.bitsA = bitsA;
      this.bitsB = bitsB;
   }

   @Override
   public final Object e( Object first,  Object second) {
      np0 composer = (np0)first;
      ((Integer)second).getClass();
      // Bit 0 is forced on before conversion, e.g. bitsA = 6 becomes 7, while bitsB is converted
      // as stored.
      int changed = lc0.a0(this.bitsA | 1);
      int changedDefaults = lc0.a0(this.bitsB);
      l90.c(this.listener, this.shape, this.size, this.modifier, this.colors, this.startValue, this.endValue, this.spec, this.onClick, composer, changed, changedDefaults);
      return t83.a;
   }
}

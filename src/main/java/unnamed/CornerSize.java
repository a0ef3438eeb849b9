/*
 * A corner size given as a percentage of a shape's dimension, checked against 0 to 100 in the
 * constructor, converted to pixels and compared by its float value.
 */
package unnamed;

public final class CornerSize implements CornerBase {
   public final float size;

   public CornerSize(float size) {
      this.size = size;
      if (size < 0.0F || size > 100.0F) {
         Assertions.require("The percent should be in the range of [0, 100]");
      }
   }

   @Override
   public float toPx(long size, Density density) {
      // E.g. 25 percent of a dimension of 200 gives 0.25 × 200 = 50; density is not used.
      return this.size / 100.0F * SizeUtil.dimension(size);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CornerSize) {
            if (Float.compare(this.size, ((CornerSize) other).size) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return java.lang.Float.hashCode(this.size);
   }

   @Override
   public String toString() {
      return "CornerSize(size = " + this.size + "%)";
   }
}

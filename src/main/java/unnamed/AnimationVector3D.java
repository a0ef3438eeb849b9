/*
 * Three-float vector for the animation classes. get and set reach v1, v2 and v3 by index 0, 1 and
 * 2, newVector returns a fresh zeroed instance of the same size, and reset zeroes this one in
 * place. equals and hashCode both look at all three components.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {

    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        super();
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override // unnamed.AnimationVector
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        // Any index other than 0, 1 or 2, negatives included, reads as 0.0f instead of throwing.
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override // unnamed.AnimationVector
    public final int getSize() {
        return 3;
    }

    @Override // unnamed.AnimationVector
    public final AnimationVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void set(int i, float f) {
        // An index outside 0 to 2 is ignored, so set(3, f) leaves the vector unchanged.
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else if (i == 2) {
            this.v3 = f;
        }
    }

    public final boolean equals(Object object) {
        if (!(object instanceof AnimationVector3D)) {
            return false;
        }
        AnimationVector3D animationVector3D = (AnimationVector3D) object;
        // Components are compared with float ==, so a NaN component makes two vectors unequal.
        return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
    }

    public final int hashCode() {
        // Combines the components in v1, v2, v3 order, starting from Float.hashCode(v1) * 31 and
        // adding Float.hashCode(v3) last.
        return Float.hashCode(this.v3) + Snippets.hashStep(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    public final String toString() {
        return Snippets.describe("AnimationVector3D: v1 = ", this.v1, ", v2 = ", this.v2, ", v3 = ").append(this.v3).toString();
    }
}

/*
 * Exposes a float density, a size packed into a long, and a ShapeSpec.
 */
package unnamed;

public interface ContentMetrics {
    float getDensity();

    long getPackedSize();

    ShapeSpec getShape();
}

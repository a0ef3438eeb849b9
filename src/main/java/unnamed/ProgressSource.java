/*
 * Supplies a float progress value through its single getProgress method.
 */
package unnamed;

public interface ProgressSource {

    float getProgress();
}

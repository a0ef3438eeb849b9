/*
 * Receives a density plus current and previous sizes packed into longs.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(float density, long size, long prevSize);
}

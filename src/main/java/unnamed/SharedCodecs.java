/*
 * Holds two shared codec instances, created once at class load with fixed variant bytes.
 */
package unnamed;

public final class SharedCodecs {
    public static final EmptyMarker timeCodec = new EmptyMarker((byte) 15);
    public static final ValueCodec durationCodec = new ValueCodec((byte) 14);
}

/*
 * Builds shared brush defaults once, in static initialisers: a NaN offset meaning unset, a shape
 * mapping made from two conversion lambdas, a packed stroke width and a threshold spec that wraps
 * it.
 */
package unnamed;

public abstract class BrushDefaults {
    public static final Vector2 UnsetOffset;

    static {
        UnsetOffset = new Vector2(Float.NaN, Float.NaN);
    }

    public static final TwoWayMapping DefaultShape;

    public static final long DefaultStrokeWidth;

    public static final ThresholdSpec DefaultSpec;

    static {
        ConversionLambda toVector = new ConversionLambda((byte) 15);
        ConversionLambda fromVector = new ConversionLambda((byte) 16);
        DefaultShape = new TwoWayMapping(toVector, fromVector);

        // Packs the same float into the high and low 32 bits.
        int v1 = Float.floatToRawIntBits(0.01f);
        long v4 = ((long) v1) << 32;
        // Masking to the low 32 bits stops a sign-extended int from overwriting the high half.
        DefaultStrokeWidth = v4 | (((long) v1) & 0xFFFFFFFFL);

        DefaultSpec = new ThresholdSpec(new PackedOffset(DefaultStrokeWidth));
    }
}

/*
 * Serializes float arrays through the x52 base, with `hi0.a` as the element serializer. Decoding
 * fills a growable di0 builder, and encoding writes each element with its index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ei0 extends x52 {
    /**
     * Shared instance, so callers need not build a new serializer.
     */
    public static final ei0 c = new ei0(hi0.a);

    public ei0(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int d(Object collection) {
        float[] values = (float[]) collection;
        values.getClass();
        return values.length;
    }

    @Override
    public final void f(mw decoder, int index, Object collection) {
        di0 builder = (di0) collection;
        builder.getClass();
        // Reads the float at `index` and appends it at the builder's count `b`, which then
        // advances.
        float element = decoder.s(b, index);
        v52.c(builder);
        builder.a[builder.b++] = element;
    }

    @Override
    public final Object g(Object collection) {
        float[] values = (float[]) collection;
        values.getClass();
        di0 builder = new di0();
        builder.a = values;
        builder.b = values.length;
        // Seeds the builder with the existing array, its count set to the full array length.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        // Decoding starts from an empty array.
        return new float[0];
    }

    @Override
    public final void k(ks2 encoder, Object collection, int size) {
        float[] values = (float[]) collection;
        encoder.getClass();
        values.getClass();
        // Only the first `size` elements are written, each preceded by its index.
        for (int index = 0; index < size; index++) {
            float element = values[index];
            encoder.r(b, index);
            encoder.l(element);
        }
    }
}

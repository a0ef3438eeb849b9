/*
 * Serializes kotlin.UInt as an inline value over its raw int bits. serialize writes the data field
 * through an inline encoder for the shared descriptor, and deserialize reads an int back into a
 * new UInt. The bits aren't reinterpreted, so UInt 4294967295 travels as int -1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE;
    public static final InlineClassDescriptor descriptor;

    @Override
    public final Object deserialize(final Decoder decoder) {
        final int value = decoder.decodeInline(descriptor).decodeInt();
        return new UInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UIntSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final int data = ((UInt) value).data;
        encoder.encodeInline(UIntSerializer.descriptor).encodeInt(data);
    }

    static {
        INSTANCE = new UIntSerializer();
        // The descriptor is named "kotlin.UInt" and delegates to IntSerializer. It is built once,
        // together with INSTANCE, when the class loads.
        descriptor = StateSetter.inlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }
}

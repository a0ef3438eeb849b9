/*
 * Serializes byte arrays one element at a time. serialize writes each byte after its index.
 * Decoding goes through a growable ByteArrayBuilder: toBuilder seeds it from an existing array,
 * and insert appends to it one byte at a time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer instance = new ByteArraySerializer(Serializers.BYTE_ARRAY);

    @Override
    public final int collectionSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        return bArr.length;
    }

    @Override
    public final void insert(Decoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        builder.getClass();
        byte u = decoder.decodeByteElement(this.descriptor, i);

        // The byte at index i is read first. Then the buffer grows if needed and the byte is
        // stored at position, so position counts the bytes held; for example, position 4 writes
        // slot 4 and becomes 5.
        ArrayBuilders.ensureCapacity(builder);
        byte[] bArr2 = builder.buffer;
        int i3 = builder.position;
        builder.position = i3 + 1;
        bArr2[i3] = u;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = bArr;

        // Position starts at the array's length, so inserts made after toBuilder land behind the
        // bytes already present.
        builder.position = bArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new byte[0];

    }

    @Override
    public final void serialize(Encoder encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        encoder.getClass();
        bArr.getClass();
        // Only the first i bytes are written, each one preceded by its element index.
        for (int i3 = 0; i3 < i; i3++) {
            byte b = bArr[i3];
            encoder.encodeElementIndex(this.descriptor, i3);
            encoder.encodeByte(b);

        }
    }

    public ByteArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}

/*
 * Serializes a JsonArray as a list of JSON elements under JsonArray's own descriptor. Decoding
 * reads the list with ArrayListSerializer and wraps it in a JsonArray; encoding writes the
 * structure by hand, one indexed element at a time.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class WrappedListSerializer implements KSerializer {
    public static final WrappedListSerializer INSTANCE = new WrappedListSerializer();
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws unless the decoder is a JSON decoder.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        return new JsonArray((List) new ArrayListSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection collection = (JsonArray) obj;
        // Throws unless the encoder is a JSON encoder.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        KSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // The list descriptor wraps the element descriptor; requireNonNull throws if that is null.
        ArrayListClassDesc listDescriptor = new ArrayListClassDesc(Objects.requireNonNull(elementSerializer.getDescriptor()));
        // The size is read once and the loop calls next() that many times, so each element is
        // written with its index from 0 to size - 1; a three-element array writes indices 0, 1 and
        // 2.
        int size = collection.size();
        CompositeEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = collection.iterator();
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(listDescriptor, i, elementSerializer, iterator.next());
        }
        // Ending with the same descriptor closes what beginStructure opened.
        composite.endStructure(listDescriptor);
    }
}

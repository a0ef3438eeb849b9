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

/**
 * Encodes an ArrayElement as a list whose items all go through ElementSerializer. Decoding reads
 * such a list back and wraps it in a new ArrayElement.
 */
public final class WrappedListSerializer implements KSerializer {
    public static final WrappedListSerializer INSTANCE = new WrappedListSerializer();
    public static final ArrayDescriptor descriptor = ArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GradientVisualHelper.verifyDecoder(decoder);
        return new ArrayElement((List) new ElementListSerializer(ElementSerializer.INSTANCE, (byte) 0).decodeList(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // ArrayElement is used as a Collection, so a different object type throws
        // ClassCastException.
        Collection collection = (ArrayElement) obj;
        GradientVisualHelper.verifyEncoder(encoder);
        KSerializer elementSerializer = ElementSerializer.INSTANCE;
        ListDescriptor listDescriptor = new ListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 1);
        int size = collection.size();
        CompositeEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = collection.iterator();
        // The loop count is the size read before `beginStructure`. The iterator must supply that
        // many items, or `next()` throws NoSuchElementException.
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(listDescriptor, i, elementSerializer, iterator.next());
        }
        composite.endStructure(listDescriptor);
    }
}

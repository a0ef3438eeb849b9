package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encodes an ObjectElement as a map from string keys to values written with ElementSerializer.
 * Both directions build the same PairMapSerializer, so encoded output decodes back to the same
 * shape.
 */
public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final ObjectDescriptor descriptor = ObjectDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        GradientVisualHelper.verifyDecoder(decoder);
        return new ObjectElement((Map) new PairMapSerializer(StringValueSerializer.INSTANCE, ElementSerializer.INSTANCE, (byte) 1).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an ObjectElement throws ClassCastException here, before the
        // encoder is checked.
        ObjectElement element = (ObjectElement) obj;
        GradientVisualHelper.verifyEncoder(encoder);
        new PairMapSerializer(StringValueSerializer.INSTANCE, ElementSerializer.INSTANCE, (byte) 1).serialize(encoder, element);
    }
}

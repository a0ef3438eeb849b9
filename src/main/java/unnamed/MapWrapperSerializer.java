/*
 * Serializes a JsonObject as a map from string keys to JSON elements, reusing JsonObject's own
 * descriptor so the format treats it as an object. Both directions go through a
 * LinkedHashMapSerializer of String to JsonElement.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder throws when the decoder is not a JSON decoder; only that check matters,
        // its result is discarded.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // Decoding into a LinkedHashMap keeps keys in input order before they are wrapped in a
        // JsonObject.
        return new JsonObject((Map) new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject element = (JsonObject) obj;
        // Same check on the encoder side: non-JSON formats fail before anything is written.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, element);
    }
}

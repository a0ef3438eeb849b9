package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Builds, on first use, the serializer of a payload's list of role names (kinds 2 and 14). */
public final class SerializerProvider implements Function0 {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}

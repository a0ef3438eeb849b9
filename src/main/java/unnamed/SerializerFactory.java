package unnamed;

import health.hms.sync.PlanOption;
import health.hms.sync.PulledOp;
import health.hms.sync.StaffMember;
import health.hms.sync.WireOp;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, the list serializer of a payload's list field; the kind says which.
 * Kinds 25, 28 and 29 give the lists that DefaultValueProvider's cases of those numbers give.
 */
public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8: return BuiltinSerializersKt.ListSerializer(StaffMember.$serializer.INSTANCE);
            case 25: return BuiltinSerializersKt.ListSerializer(PlanOption.$serializer.INSTANCE);
            case 28: return BuiltinSerializersKt.ListSerializer(PulledOp.$serializer.INSTANCE);
            case 29: return BuiltinSerializersKt.ListSerializer(WireOp.$serializer.INSTANCE);
            default: return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}

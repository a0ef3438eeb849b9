package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class Prescription {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String encounterId;
    public final String patientId;
    public final String displayNumber;

    /** Defaults to "ISSUED". */
    public final String status;

    /** id of the prescription this one replaced, if any. */
    public final String supersedesId;
    public final long issuedAt;

    public Prescription(String id, String encounterId, String patientId, String displayNumber, String status, String supersedesId, long issuedAt) {
        this.id = id;
        this.encounterId = encounterId;
        this.patientId = patientId;
        this.displayNumber = displayNumber;
        this.status = status;
        this.supersedesId = supersedesId;
        this.issuedAt = issuedAt;
    }

    // Called by the serializer; seenMask has a bit for each element that was read.
    public Prescription(
            int seenMask,
            String id,
            String encounterId,
            String patientId,
            String displayNumber,
            String status,
            String supersedesId,
            long issuedAt
    ) {
        if (14 != (seenMask & 0xe)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? Concat.newId() : id;
        this.encounterId = encounterId;
        this.patientId = patientId;
        this.displayNumber = displayNumber;
        this.status = (seenMask & 0x10) == 0 ? "ISSUED" : status;
        this.supersedesId = (seenMask & 0x20) == 0 ? null : supersedesId;
        this.issuedAt = (seenMask & 0x40) == 0 ? System.currentTimeMillis() : issuedAt;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.data.Prescription", INSTANCE, 7);
            builder.addElement("id", true);
            builder.addElement("encounterId", false);
            builder.addElement("patientId", false);
            builder.addElement("displayNumber", false);
            builder.addElement("status", true);
            builder.addElement("supersedesId", true);
            builder.addElement("issuedAt", true);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Prescription) value);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                LongSerializer.INSTANCE
            };
        }

        @Override
        public Prescription deserialize(Decoder decoder) {
            int bitMask = 0;
            String id = null;
            String encounterId = null;
            String patientId = null;
            String displayNumber = null;
            String status = null;
            String supersedesId = null;
            long issuedAt = 0L;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldLoop = true;
            while (shouldLoop) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: shouldLoop = false; break;
                    case 0: id = input.decodeStringElement(descriptor, 0); bitMask |= 1 << 0; break;
                    case 1: encounterId = input.decodeStringElement(descriptor, 1); bitMask |= 1 << 1; break;
                    case 2: patientId = input.decodeStringElement(descriptor, 2); bitMask |= 1 << 2; break;
                    case 3: displayNumber = input.decodeStringElement(descriptor, 3); bitMask |= 1 << 3; break;
                    case 4: status = input.decodeStringElement(descriptor, 4); bitMask |= 1 << 4; break;
                    case 5: supersedesId = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, supersedesId); bitMask |= 1 << 5; break;
                    case 6: issuedAt = input.decodeLongElement(descriptor, 6); bitMask |= 1 << 6; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            return new Prescription(bitMask, id, encounterId, patientId, displayNumber, status, supersedesId, issuedAt);
        }

        public void serialize(Encoder encoder, Prescription value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            output.encodeStringElement(descriptor, 1, value.encounterId);
            output.encodeStringElement(descriptor, 2, value.patientId);
            output.encodeStringElement(descriptor, 3, value.displayNumber);
            if (!output.shouldEncodeElementDefault(descriptor, 4)) {
                if (!Intrinsics.areEqual(value.status, "ISSUED")) {
                    output.encodeStringElement(descriptor, 4, value.status);
                }
            } else {
                output.encodeStringElement(descriptor, 4, value.status);
            }
            if (!output.shouldEncodeElementDefault(descriptor, 5)) {
                if (value.supersedesId == null) {
                } else {
                    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.supersedesId);
                }
            } else {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.supersedesId);
            }
            if (!output.shouldEncodeElementDefault(descriptor, 6)) {
                if (value.issuedAt == System.currentTimeMillis()) {
                } else {
                    output.encodeLongElement(descriptor, 6, value.issuedAt);
                }
            } else {
                output.encodeLongElement(descriptor, 6, value.issuedAt);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Prescription)) {
            return false;
        }
        Prescription other = (Prescription) that;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encounterId, other.encounterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, other.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNumber, other.displayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supersedesId, other.supersedesId)) {
            return false;
        }
        if (this.issuedAt != other.issuedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtil.hashCombine(this.encounterId, result, 31);
        result = HashUtil.hashCombine(this.patientId, result, 31);
        result = HashUtil.hashCombine(this.displayNumber, result, 31);
        result = HashUtil.hashCombine(this.status, result, 31);
        result = (result + (this.supersedesId == null ? 0 : this.supersedesId.hashCode())) * 31;
        return Long.hashCode(this.issuedAt) + result;
    }

    @Override
    public String toString() {
        return "Prescription(id=" + this.id
                + ", encounterId=" + this.encounterId
                + ", patientId=" + this.patientId
                + ", displayNumber=" + this.displayNumber
                + ", status=" + this.status
                + ", supersedesId=" + this.supersedesId
                + ", issuedAt=" + this.issuedAt
                + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

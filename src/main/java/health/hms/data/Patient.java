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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class Patient {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String fullName;
    public final int ageValue;
    public final String ageUnit;
    public final String gender;
    public final String mobile;
    public final String allergies;
    public final String chronicConditions;

    /** "active" | "removed" */
    public final String status;
    public final long createdAt;

    // Secondary constructor for generating new records
    public Patient(
            String fullName,
            int ageValue,
            String ageUnit,
            String gender,
            String mobile,
            String allergies,
            String chronicConditions
    ) {
        this(
                Concat.newId(),
                fullName,
                ageValue,
                ageUnit,
                gender,
                mobile,
                allergies,
                chronicConditions,
                "active",
                System.currentTimeMillis()
        );
    }

    // Primary constructor
    public Patient(
            String id,
            String fullName,
            int ageValue,
            String ageUnit,
            String gender,
            String mobile,
            String allergies,
            String chronicConditions,
            String status,
            long createdAt
    ) {
        this.id = id;
        this.fullName = fullName;
        this.ageValue = ageValue;
        this.ageUnit = ageUnit;
        this.gender = gender;
        this.mobile = mobile;
        this.allergies = allergies;
        this.chronicConditions = chronicConditions;
        this.status = status;
        this.createdAt = createdAt;
    }

    // Called by the serializer; seenMask has a bit for each element that was read.
    public Patient(
            int seenMask,
            String id,
            String fullName,
            int ageValue,
            String ageUnit,
            String gender,
            String mobile,
            String allergies,
            String chronicConditions,
            String status,
            long createdAt
    ) {
        if (254 != (seenMask & 0xfe)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 254, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? Concat.newId() : id;
        this.fullName = fullName;
        this.ageValue = ageValue;
        this.ageUnit = ageUnit;
        this.gender = gender;
        this.mobile = mobile;
        this.allergies = allergies;
        this.chronicConditions = chronicConditions;
        this.status = (seenMask & 0x100) == 0 ? "active" : status;
        this.createdAt = (seenMask & 0x200) == 0 ? System.currentTimeMillis() : createdAt;
    }

    /**
     * Copy with the given values; each set bit of defaultsMask (0x2 for fullName up to 0x100 for status) keeps
     * the patient's own value instead. Without bit 0x100 the status becomes "removed".
     * The id and createdAt are always kept.
     */
    public static Patient copy(
            Patient self,
            String fullName,
            int ageValue,
            String ageUnit,
            String gender,
            String mobile,
            String allergies,
            String chronicConditions,
            int defaultsMask
    ) {
        String id = self.id;
        String newFullName = (defaultsMask & 2) != 0 ? self.fullName : fullName;
        int newAgeValue = (defaultsMask & 4) != 0 ? self.ageValue : ageValue;
        String newAgeUnit = (defaultsMask & 8) != 0 ? self.ageUnit : ageUnit;
        String newGender = (defaultsMask & 0x10) != 0 ? self.gender : gender;
        String newMobile = (defaultsMask & 0x20) != 0 ? self.mobile : mobile;
        String newAllergies = (defaultsMask & 0x40) != 0 ? self.allergies : allergies;
        String newChronicConditions = (defaultsMask & 0x80) != 0 ? self.chronicConditions : chronicConditions;
        String newStatus = (defaultsMask & 0x100) != 0 ? self.status : "removed";
        long createdAt = self.createdAt;
        return new Patient(
                id,
                newFullName,
                newAgeValue,
                newAgeUnit,
                newGender,
                newMobile,
                newAllergies,
                newChronicConditions,
                newStatus,
                createdAt
        );
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.data.Patient", INSTANCE, 10);
            builder.addElement("id", true);
            builder.addElement("fullName", false);
            builder.addElement("ageValue", false);
            builder.addElement("ageUnit", false);
            builder.addElement("gender", false);
            builder.addElement("mobile", false);
            builder.addElement("allergies", false);
            builder.addElement("chronicConditions", false);
            builder.addElement("status", true);
            builder.addElement("createdAt", true);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Patient) value);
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
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE
            };
        }

        @Override
        public Patient deserialize(Decoder decoder) {
            int bitMask = 0;
            String id = null;
            String fullName = null;
            int ageValue = 0;
            String ageUnit = null;
            String gender = null;
            String mobile = null;
            String allergies = null;
            String chronicConditions = null;
            String status = null;
            long createdAt = 0L;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldLoop = true;
            while (shouldLoop) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: shouldLoop = false; break;
                    case 0: id = input.decodeStringElement(descriptor, 0); bitMask |= 1 << 0; break;
                    case 1: fullName = input.decodeStringElement(descriptor, 1); bitMask |= 1 << 1; break;
                    case 2: ageValue = input.decodeIntElement(descriptor, 2); bitMask |= 1 << 2; break;
                    case 3: ageUnit = input.decodeStringElement(descriptor, 3); bitMask |= 1 << 3; break;
                    case 4: gender = input.decodeStringElement(descriptor, 4); bitMask |= 1 << 4; break;
                    case 5: mobile = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, mobile); bitMask |= 1 << 5; break;
                    case 6: allergies = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, allergies); bitMask |= 1 << 6; break;
                    case 7: chronicConditions = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, chronicConditions); bitMask |= 1 << 7; break;
                    case 8: status = input.decodeStringElement(descriptor, 8); bitMask |= 1 << 8; break;
                    case 9: createdAt = input.decodeLongElement(descriptor, 9); bitMask |= 1 << 9; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            return new Patient(bitMask, id, fullName, ageValue, ageUnit, gender, mobile, allergies, chronicConditions, status, createdAt);
        }

        public void serialize(Encoder encoder, Patient value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            output.encodeStringElement(descriptor, 1, value.fullName);
            output.encodeIntElement(descriptor, 2, value.ageValue);
            output.encodeStringElement(descriptor, 3, value.ageUnit);
            output.encodeStringElement(descriptor, 4, value.gender);
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.mobile);
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.allergies);
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.chronicConditions);
            if (!output.shouldEncodeElementDefault(descriptor, 8)) {
                if (!Intrinsics.areEqual(value.status, "active")) {
                    output.encodeStringElement(descriptor, 8, value.status);
                }
            } else {
                output.encodeStringElement(descriptor, 8, value.status);
            }
            if (!output.shouldEncodeElementDefault(descriptor, 9)) {
                if (value.createdAt == System.currentTimeMillis()) {
                } else {
                    output.encodeLongElement(descriptor, 9, value.createdAt);
                }
            } else {
                output.encodeLongElement(descriptor, 9, value.createdAt);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Patient)) {
            return false;
        }
        Patient other = (Patient) that;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
            return false;
        }
        if (this.ageValue != other.ageValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageUnit, other.ageUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, other.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allergies, other.allergies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chronicConditions, other.chronicConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtil.hashCombine(this.fullName, result, 31);
        result = Concat.combineIntHash(this.ageValue, result, 31);
        result = HashUtil.hashCombine(this.ageUnit, result, 31);
        result = HashUtil.hashCombine(this.gender, result, 31);
        result = (result + (this.mobile == null ? 0 : this.mobile.hashCode())) * 31;
        result = (result + (this.allergies == null ? 0 : this.allergies.hashCode())) * 31;
        result = (result + (this.chronicConditions == null ? 0 : this.chronicConditions.hashCode())) * 31;
        result = HashUtil.hashCombine(this.status, result, 31);
        return Long.hashCode(this.createdAt) + result;
    }

    @Override
    public String toString() {
        return "Patient(id=" + this.id
                + ", fullName=" + this.fullName
                + ", ageValue=" + this.ageValue
                + ", ageUnit=" + this.ageUnit
                + ", gender=" + this.gender
                + ", mobile=" + this.mobile
                + ", allergies=" + this.allergies
                + ", chronicConditions=" + this.chronicConditions
                + ", status=" + this.status
                + ", createdAt=" + this.createdAt
                + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class Medicine {

    public static final Companion Companion = new Companion();

    // Identity
    public final String id;

    public final String name;
    public final String dosage;
    public final String frequency;
    public final Integer durationDays;
    public final String foodTiming;

    public final int useCount;

    public Medicine(int useCount,
                    Integer durationDays,
                    String id,
                    String name,
                    String dosage,
                    String frequency,
                    String foodTiming
    ) {
        this.id = id;
        this.name = name;
        this.dosage = dosage;
        this.frequency = frequency;
        this.durationDays = durationDays;
        this.foodTiming = foodTiming;
        this.useCount = useCount;
    }

    /**
     * Convenience constructor for new entries.
     * Bit 0x40 of defaultsMask selects the default useCount of 0.
     */
    public Medicine(
            String name,
            String dosage,
            String frequency,
            Integer durationDays,
            String foodTiming,
            int useCount,
            int defaultsMask
    ) {
        this((defaultsMask & 0x40) != 0 ? 0 : useCount, durationDays, Concat.newId(), name, dosage, frequency, foodTiming);
    }

    // Called by the serializer; seenMask has a bit for each element that was read.
    public Medicine(
            int seenMask,
            String id,
            String name,
            String dosage,
            String frequency,
            Integer durationDays,
            String foodTiming,
            int useCount
    ) {
        if (62 != (seenMask & 0x3e)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seenMask & 1) == 0 ? Concat.newId() : id;
        this.name = name;
        this.dosage = dosage;
        this.frequency = frequency;
        this.durationDays = durationDays;
        this.foodTiming = foodTiming;
        this.useCount = (seenMask & 0x40) == 0 ? 0 : useCount;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.data.Medicine", INSTANCE, 7);
            builder.addElement("id", true);
            builder.addElement("name", false);
            builder.addElement("dosage", false);
            builder.addElement("frequency", false);
            builder.addElement("durationDays", false);
            builder.addElement("foodTiming", false);
            builder.addElement("useCount", true);
            descriptor = builder;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Medicine) value);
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
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE
            };
        }

        @Override
        public Medicine deserialize(Decoder decoder) {
            int bitMask = 0;
            String id = null;
            String name = null;
            String dosage = null;
            String frequency = null;
            Integer durationDays = null;
            String foodTiming = null;
            int useCount = 0;

            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean shouldLoop = true;
            while (shouldLoop) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: shouldLoop = false; break;
                    case 0: id = input.decodeStringElement(descriptor, 0); bitMask |= 1 << 0; break;
                    case 1: name = input.decodeStringElement(descriptor, 1); bitMask |= 1 << 1; break;
                    case 2: dosage = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dosage); bitMask |= 1 << 2; break;
                    case 3: frequency = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, frequency); bitMask |= 1 << 3; break;
                    case 4: durationDays = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, durationDays); bitMask |= 1 << 4; break;
                    case 5: foodTiming = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, foodTiming); bitMask |= 1 << 5; break;
                    case 6: useCount = input.decodeIntElement(descriptor, 6); bitMask |= 1 << 6; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);

            return new Medicine(bitMask, id, name, dosage, frequency, durationDays, foodTiming, useCount);
        }

        public void serialize(Encoder encoder, Medicine value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.id);
            }
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.dosage);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.frequency);
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.durationDays);
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.foodTiming);
            if (!output.shouldEncodeElementDefault(descriptor, 6)) {
                if (value.useCount == 0) {
                } else {
                    output.encodeIntElement(descriptor, 6, value.useCount);
                }
            } else {
                output.encodeIntElement(descriptor, 6, value.useCount);
            }
            output.endStructure(descriptor);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Medicine)) {
            return false;
        }
        Medicine that = (Medicine) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dosage, that.dosage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequency, that.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationDays, that.durationDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foodTiming, that.foodTiming)) {
            return false;
        }
        if (this.useCount != that.useCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = HashUtil.hashCombine(this.name, result, 31);
        result = (result + (this.dosage == null ? 0 : this.dosage.hashCode())) * 31;
        result = (result + (this.frequency == null ? 0 : this.frequency.hashCode())) * 31;
        result = (result + (this.durationDays == null ? 0 : this.durationDays.hashCode())) * 31;
        result = (result + (this.foodTiming == null ? 0 : this.foodTiming.hashCode())) * 31;
        return Integer.hashCode(this.useCount) + result;
    }

    @Override
    public String toString() {
        return "Medicine(id=" + this.id
                + ", name=" + this.name
                + ", dosage=" + this.dosage
                + ", frequency=" + this.frequency
                + ", durationDays=" + this.durationDays
                + ", foodTiming=" + this.foodTiming
                + ", useCount=" + this.useCount
                + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineErrors;
import unnamed.Concat;
import unnamed.CompositeReader;
import unnamed.CompositeWriter;
import unnamed.DataModel;
import unnamed.DescriptorBuilder;
import unnamed.DimensionUtil;
import unnamed.EntitySerializer;
import unnamed.Generated;
import unnamed.HashUtil;
import unnamed.IntSerializer;
import unnamed.ListUtils;
import unnamed.RememberUtil;
import unnamed.StringMatcher;
import unnamed.StringSerializer;

@DataModel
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
            DimensionUtil.requireGeneratedFields(seenMask, 62, $serializer.INSTANCE.getDescriptor());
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

    @Generated
    public static final class $serializer implements EntitySerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            DescriptorBuilder builder = new DescriptorBuilder("health.hms.data.Medicine", INSTANCE, 7);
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
            return RememberUtil.EMPTY_SERIALIZERS;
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
                ListUtils.nullable(StringSerializer.INSTANCE),
                ListUtils.nullable(StringSerializer.INSTANCE),
                ListUtils.nullable(IntSerializer.INSTANCE),
                ListUtils.nullable(StringSerializer.INSTANCE),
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

            CompositeReader input = decoder.beginStructure(descriptor);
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
                    default: CoroutineErrors.unknownField(index); return null;
                }
            }
            input.endStructure(descriptor);

            return new Medicine(bitMask, id, name, dosage, frequency, durationDays, foodTiming, useCount);
        }

        public void serialize(Encoder encoder, Medicine value) {
            CompositeWriter output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeDefault(descriptor) || !StringMatcher.equalsNullable(value.id, UUID.randomUUID().toString())) {
                output.writeString(descriptor, 0, value.id);
            }
            output.writeString(descriptor, 1, value.name);
            output.writeNullable(descriptor, 2, StringSerializer.INSTANCE, value.dosage);
            output.writeNullable(descriptor, 3, StringSerializer.INSTANCE, value.frequency);
            output.writeNullable(descriptor, 4, IntSerializer.INSTANCE, value.durationDays);
            output.writeNullable(descriptor, 5, StringSerializer.INSTANCE, value.foodTiming);
            if (!output.shouldEncodeDefault(descriptor)) {
                if (value.useCount == 0) {
                } else {
                    output.writeInt(6, value.useCount, descriptor);
                }
            } else {
                output.writeInt(6, value.useCount, descriptor);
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
        if (!StringMatcher.equalsNullable(this.id, that.id)) {
            return false;
        }
        if (!StringMatcher.equalsNullable(this.name, that.name)) {
            return false;
        }
        if (!StringMatcher.equalsNullable(this.dosage, that.dosage)) {
            return false;
        }
        if (!StringMatcher.equalsNullable(this.frequency, that.frequency)) {
            return false;
        }
        if (!StringMatcher.equalsNullable(this.durationDays, that.durationDays)) {
            return false;
        }
        if (!StringMatcher.equalsNullable(this.foodTiming, that.foodTiming)) {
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

/*
 * Holds one medicine line of a template (the owning template id, a sort position, the medicine
 * name and optional dosage, frequency, duration in days and food timing) and converts it to and
 * from kotlinx.serialization formats. The nested $serializer describes eight elements in a fixed
 * index order. deserialize collects them into a bit mask that the mask-taking constructor checks,
 * and serialize writes them back in the same order. Companion.serializer() hands out the single
 * $serializer instance, and equals, hashCode and toString cover all eight fields.
 */
package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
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
import unnamed.HashUtil;

@Serializable
public final class TemplateItem {
    /**
     * Entry point for formats that look up the serializer through the companion; it returns the
     * shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Nullable, like frequency, durationDays and foodTiming; the serializer reads and writes these
     * four through nullable wrappers, so an explicit null round-trips.
     */
    public final String dosage;
    public final Integer durationDays;
    public final String foodTiming;
    public final String frequency;
    /**
     * The only element the descriptor marks optional; when input lacks it, the mask constructor
     * fills it from Concat.newId().
     */
    public final String id;
    public final String medicineName;
    /**
     * Primitive int, so it can never be null, but input must still carry it because bit 2 is part
     * of the required mask.
     */
    public final int sortOrder;
    public final String templateId;

    /**
     * getClass() throws NullPointerException for a null templateId or medicineName; id and the
     * four detail fields pass through unchecked.
     */
    public TemplateItem(String str, String str2, int i, String str3, String str4, String str5, Integer num, String str6) {
        str2.getClass();
        str3.getClass();
        this.id = str;
        this.templateId = str2;
        this.sortOrder = i;
        this.medicineName = str3;
        this.dosage = str4;
        this.frequency = str5;
        this.durationDays = num;
        this.foodTiming = str6;
    }

    /**
     * Builds an item with a fresh id from Concat.newId(). The arguments come in a different order
     * from the fields: sortOrder, durationDays, templateId, medicineName, dosage, frequency,
     * foodTiming.
     */
    public TemplateItem(int i, Integer num, String str, String str2, String str3, String str4, String str5) {
        this(Concat.newId(), str, i, str2, str3, str4, num, str5);
    }

    /**
     * Called by deserialize with i holding one bit per element index that was present. 254 covers
     * bits 1 to 7, so every element except id is required. A mask of 254 succeeds and gets a new
     * id, 255 keeps the decoded id, and 252 (bit 1, templateId, clear) fails.
     */
    public TemplateItem(int i, String str, String str2, int i2, String str3, String str4, String str5, Integer num, String str6) {
        if (254 == (i & 254)) {
            // Bit 0 clear means id was absent from the input.
            if ((i & 1) == 0) {
                this.id = Concat.newId();
            } else {
                this.id = str;
            }
            this.templateId = str2;
            this.sortOrder = i2;
            this.medicineName = str3;
            this.dosage = str4;
            this.frequency = str5;
            this.durationDays = num;
            this.foodTiming = str6;
            return;
        }
        // throwMissingFieldException always throws, naming the required elements whose bits are
        // clear, so the following throw is never reached.
        PluginExceptionsKt.throwMissingFieldException(i, 254, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateItem)) {
            return false;
        }
        TemplateItem templateItem = (TemplateItem) obj;
        // All eight fields take part; Intrinsics.areEqual treats two nulls as equal, which matters
        // for the four nullable fields.
        if (!Intrinsics.areEqual(this.id, templateItem.id) || !Intrinsics.areEqual(this.templateId, templateItem.templateId)) {
            return false;
        }
        if (this.sortOrder != templateItem.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineName, templateItem.medicineName) || !Intrinsics.areEqual(this.dosage, templateItem.dosage) || !Intrinsics.areEqual(this.frequency, templateItem.frequency) || !Intrinsics.areEqual(this.durationDays, templateItem.durationDays) || !Intrinsics.areEqual(this.foodTiming, templateItem.foodTiming)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds in the other fields in declaration order with multiplier 31,
        // the same fields equals compares, so equal items hash alike.
        int hashCode = this.id.hashCode() * 31;
        String str = this.templateId;
        String str2 = this.medicineName;
        String str3 = this.dosage;
        String str4 = this.frequency;
        Integer num = this.durationDays;
        String str5 = this.foodTiming;
        int partial = Concat.combineInt(this.sortOrder, HashUtil.combine(str, hashCode, 31), 31);
        int withName = HashUtil.combine(str2, partial, 31);
        int i = 0;
        // A null dosage, frequency, durationDays or foodTiming contributes 0 before the next
        // multiplication instead of throwing.
        int hashCode2 = (((withName + (str3 == null ? 0 : str3.hashCode())) * 31) + (str4 == null ? 0 : str4.hashCode())) * 31;
        int objectHashCode = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return objectHashCode + i;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.templateId;
        int i = this.sortOrder;
        String str3 = this.medicineName;
        String str4 = this.dosage;
        String str5 = this.frequency;
        Integer num = this.durationDays;
        String str6 = this.foodTiming;
        // Writes every field in declaration order; StringBuilder.append prints null values as the
        // text null.
        StringBuilder p = Concat.startBuilder("TemplateItem(id=", str, ", templateId=", str2, ", sortOrder=");
        p.append(i);
        p.append(", medicineName=");
        p.append(str3);
        p.append(", dosage=");
        Concat.appendAll(p, str4, ", frequency=", str5, ", durationDays=");
        p.append(num);
        p.append(", foodTiming=");
        p.append(str6);
        p.append(")");
        return p.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The indices 0 to 7 fixed here must match the bit positions in deserialize, the 254
            // mask in the constructor, and the index arguments in serialize and childSerializers.
            // The boolean marks an element optional. Only id is optional, so dosage through
            // foodTiming must still appear in input, even if only as null.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.data.TemplateItem", INSTANCE, 8);
            generated.addElement("id", true);
            generated.addElement("templateId", false);
            generated.addElement("sortOrder", false);
            generated.addElement("medicineName", false);
            generated.addElement("dosage", false);
            generated.addElement("frequency", false);
            generated.addElement("durationDays", false);
            generated.addElement("foodTiming", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per descriptor index; indices 4 to 7 are wrapped with getNullable so
            // a null value is allowed there.
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            IntSerializer intCodec = IntSerializer.INSTANCE;
            return new KSerializer[]{stringCodec, stringCodec, intCodec, stringCodec, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(intCodec), BuiltinSerializersKt.getNullable(stringCodec)};
        }

        @Override
        public final TemplateItem deserialize(Decoder decoder) {
            // getClass() throws NullPointerException on a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int i = 0;
            boolean z = true;
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Integer num = null;
            String str6 = null;
            // Reads indices in whatever order the format reports them until -1, setting bit 1 <<
            // index for each one. For example, input holding only templateId and sortOrder sets 2
            // | 4 = 6, which the constructor rejects.
            while (z) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = composite.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str2 = composite.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        i = composite.decodeIntElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str3 = composite.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        // The previous value is passed in as the old value, which the decoder may
                        // use if the element repeats.
                        str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                        i2 |= 16;
                        break;
                    case 5:
                        str5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                        i2 |= 32;
                        break;
                    case 6:
                        num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
                        i2 |= 64;
                        break;
                    case 7:
                        str6 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str6);
                        i2 |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is an element this descriptor does not know.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask and raw values go to the mask constructor, which enforces the required bits
            // and supplies the id default.
            return new TemplateItem(i2, str, str2, i, str3, str4, str5, num, str6);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TemplateItem) obj);
        }

        public final void serialize(Encoder encoder, TemplateItem templateItem) {
            encoder.getClass();
            templateItem.getClass();
            String id = templateItem.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The id is only written when it differs from a freshly generated default
            if (!composite.shouldEncodeElementDefault(serialDescriptor, 0)) {
                // The comparison value is a random UUID string created anew on each call.
                String defaultId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, defaultId)) {
                    composite.encodeStringElement(serialDescriptor, 0, id);
                }
            } else {
                // When the format asks for defaults, id is written unconditionally.
                composite.encodeStringElement(serialDescriptor, 0, id);
            }
            // The remaining elements are always written in index order. The four nullable ones go
            // through the nullable path even when null, which matches their required status on
            // reading.
            composite.encodeStringElement(serialDescriptor, 1, templateItem.templateId);
            composite.encodeIntElement(serialDescriptor, 2, templateItem.sortOrder);
            composite.encodeStringElement(serialDescriptor, 3, templateItem.medicineName);
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 4, stringCodec, templateItem.dosage);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, stringCodec, templateItem.frequency);
            composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, templateItem.durationDays);
            composite.encodeNullableSerializableElement(serialDescriptor, 7, stringCodec, templateItem.foodTiming);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TemplateItem has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always the same singleton, so descriptor identity is stable across calls.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

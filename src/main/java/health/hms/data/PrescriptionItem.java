/*
 * Holds one medicine line of a prescription as an immutable value and converts it to and from
 * kotlinx.serialization formats. Callers build items through the public constructors, either
 * passing an id or letting the shorter constructor take one from Concat.i(). copy$default derives
 * a new item in which only id, prescriptionId and sortOrder can change. The nested $serializer
 * writes and reads eight elements in descriptor index order. Its deserialize passes a bitmask of
 * the elements it saw to the mask constructor, which rejects input missing any element other than
 * id; equals, hashCode and toString all cover the same eight fields.
 */
package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
import unnamed.HashUtil;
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

@Serializable
public final class PrescriptionItem {
    /**
     * Shared entry point whose serializer() returns the single $serializer instance used to encode
     * and decode items.
     */
    public static final Companion Companion = new Companion();
    public final String dosage;
    public final Integer durationDays;
    public final String foodTiming;
    public final String frequency;
    public final String id;
    public final String medicineName;
    public final String prescriptionId;
    /**
     * sortOrder is a primitive int with no null state, so a missing sortOrder in input is caught
     * by the seenFields check rather than left as 0.
     */
    public final int sortOrder;

    // Used by the serializer; bits 1..7 of seenFields mark the required fields
    public PrescriptionItem(int seenFields, String id, String prescriptionId, int sortOrder, String medicineName, String dosage, String frequency, Integer durationDays, String foodTiming) {
        // 254 is binary 11111110, so the test passes only when every element from prescriptionId
        // (bit 1) through foodTiming (bit 7) was read, while id (bit 0) may be absent. For
        // example, seenFields 0x7E lacks foodTiming: 0x7E & 254 = 126, which is not 254, so
        // decoding fails with a missing-field exception built from the descriptor.
        if (254 != (seenFields & 254)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 254, $serializer.INSTANCE.getDescriptor());
            // The library call raises the exception; this statement only ends the branch so the
            // final fields need no assignment on this path.
            throw null;
        }
        // Bit 0 clear means the input carried no id, so the id is taken from Concat.i(), the same
        // call the short constructor uses; otherwise the decoded id is kept.
        if ((seenFields & 1) == 0) {
            this.id = Concat.i();
        } else {
            this.id = id;
        }
        // The nullable elements (dosage, frequency, durationDays, foodTiming) are still required
        // keys, so a null reaching here is an explicit null in the input, not an omission.
        this.prescriptionId = prescriptionId;
        this.sortOrder = sortOrder;
        this.medicineName = medicineName;
        this.dosage = dosage;
        this.frequency = frequency;
        this.durationDays = durationDays;
        this.foodTiming = foodTiming;
    }

    /**
     * Stores every value as given with no checks; id must be non-null for hashCode, which calls
     * id.hashCode() directly.
     */
    public PrescriptionItem(String id, String prescriptionId, int sortOrder, String medicineName, String dosage, String frequency, Integer durationDays, String foodTiming) {
        this.id = id;
        this.prescriptionId = prescriptionId;
        this.sortOrder = sortOrder;
        this.medicineName = medicineName;
        this.dosage = dosage;
        this.frequency = frequency;
        this.durationDays = durationDays;
        this.foodTiming = foodTiming;
    }

    /**
     * Parameter order differs from the full constructor, with sortOrder and durationDays first,
     * and the id comes from Concat.i(), so callers needing a fixed id must use the eight-argument
     * form.
     */
    public PrescriptionItem(int sortOrder, Integer durationDays, String prescriptionId, String medicineName, String dosage, String frequency, String foodTiming) {
        this(Concat.i(), prescriptionId, sortOrder, medicineName, dosage, frequency, durationDays, foodTiming);
    }

    /**
     * Each set bit of defaultsMask keeps the source item's value instead of the argument: bit 1
     * for id, bit 2 for prescriptionId, bit 4 for sortOrder. With defaultsMask 6 the copy takes
     * the passed id but keeps the original prescriptionId and sortOrder. The five medicine fields
     * are always copied from the source item and cannot be changed here.
     */
    public static PrescriptionItem copy$default(PrescriptionItem prescriptionItem, String id, String prescriptionId, int sortOrder, int defaultsMask) {
        String newId = id;
        if ((defaultsMask & 1) != 0) {
            newId = prescriptionItem.id;
        }
        String newPrescriptionId = prescriptionId;
        if ((defaultsMask & 2) != 0) {
            newPrescriptionId = prescriptionItem.prescriptionId;
        }
        int newSortOrder = sortOrder;
        if ((defaultsMask & 4) != 0) {
            newSortOrder = prescriptionItem.sortOrder;
        }
        return new PrescriptionItem(newId, newPrescriptionId, newSortOrder, prescriptionItem.medicineName, prescriptionItem.dosage, prescriptionItem.frequency, prescriptionItem.durationDays, prescriptionItem.foodTiming);
    }

    /**
     * Compares the same eight fields that hashCode uses; Intrinsics.areEqual is null-safe, so two
     * items with null dosage match on that field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionItem)) {
            return false;
        }
        PrescriptionItem prescriptionItem = (PrescriptionItem) obj;
        if (!Intrinsics.areEqual(this.id, prescriptionItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionId, prescriptionItem.prescriptionId)) {
            return false;
        }
        if (this.sortOrder != prescriptionItem.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineName, prescriptionItem.medicineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dosage, prescriptionItem.dosage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frequency, prescriptionItem.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationDays, prescriptionItem.durationDays)) {
            return false;
        }
        return Intrinsics.areEqual(this.foodTiming, prescriptionItem.foodTiming);
    }

    @Override
    public final int hashCode() {
        int result = HashUtil.e(this.medicineName, Concat.c(this.sortOrder, HashUtil.e(this.prescriptionId, this.id.hashCode() * 31, 31), 31), 31);
        String dosage = this.dosage;
        // From here each step adds the next field's hash, or 0 when it is null, and multiplies by
        // 31; the last field, foodTiming, is added without the multiply. id.hashCode() in the
        // first step throws NullPointerException if id is null.
        int withDosage = (result + (dosage == null ? 0 : dosage.hashCode())) * 31;
        String frequency = this.frequency;
        int withFrequency = (withDosage + (frequency == null ? 0 : frequency.hashCode())) * 31;
        Integer durationDays = this.durationDays;
        int withDuration = (withFrequency + (durationDays == null ? 0 : durationDays.hashCode())) * 31;
        String foodTiming = this.foodTiming;
        return withDuration + (foodTiming != null ? foodTiming.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output takes the form PrescriptionItem(id=..., prescriptionId=..., sortOrder=..., ...);
        // StringBuilder.append prints null fields as the text null.
        StringBuilder p = Concat.p("PrescriptionItem(id=", this.id, ", prescriptionId=", this.prescriptionId, ", sortOrder=");
        p.append(this.sortOrder);
        p.append(", medicineName=");
        p.append(this.medicineName);
        p.append(", dosage=");
        Concat.x(p, this.dosage, ", frequency=", this.frequency, ", durationDays=");
        p.append(this.durationDays);
        p.append(", foodTiming=");
        p.append(this.foodTiming);
        p.append(")");
        return p.toString();
    }

    /**
     * Singleton serializer whose static descriptor fixes the element index order that
     * childSerializers, serialize and deserialize all rely on, so adding or reordering a field
     * means changing all four together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count 8 must match the number of addElement calls; the true flag on id
            // marks it optional, which is what lets deserialize accept input without an id.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("health.hms.data.PrescriptionItem", INSTANCE, 8);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("prescriptionId", false);
            generatedDescriptor.addElement("sortOrder", false);
            generatedDescriptor.addElement("medicineName", false);
            generatedDescriptor.addElement("dosage", false);
            generatedDescriptor.addElement("frequency", false);
            generatedDescriptor.addElement("durationDays", false);
            generatedDescriptor.addElement("foodTiming", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Untyped override required by the serializer interface; any value that is not a
         * PrescriptionItem fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PrescriptionItem) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PrescriptionItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            // These locals are placeholders; any that stay unread leave their bit clear and the
            // mask constructor rejects the input, except id.
            int sortOrder = 0;
            String id = null;
            String prescriptionId = null;
            String medicineName = null;
            String dosage = null;
            String frequency = null;
            Integer durationDays = null;
            String foodTiming = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        prescriptionId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        sortOrder = input.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        medicineName = input.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // The value read so far is passed as the previous value, so a repeated
                        // element overwrites the earlier read.
                        dosage = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, dosage);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        frequency = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, frequency);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        durationDays = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, durationDays);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        foodTiming = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, foodTiming);
                        seenFields |= 0x80;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor performs the required-field check and the id default, so both
            // rules live there rather than in this loop.
            return new PrescriptionItem(seenFields, id, prescriptionId, sortOrder, medicineName, dosage, frequency, durationDays, foodTiming);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order between beginStructure and endStructure; elements 1 to 7
         * are always written, the nullable ones through the nullable element call so a null is
         * encoded as such.
         */
        public final void serialize(Encoder encoder, PrescriptionItem item) {
            String id = item.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The id is skipped only when it equals a freshly generated default
            if (!output.shouldEncodeElementDefault(descriptor, 0)) {
                String defaultId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, defaultId)) {
                    output.encodeStringElement(descriptor, 0, id);
                }
            } else {
                output.encodeStringElement(descriptor, 0, id);
            }
            // Required elements follow unconditionally so a reader always finds the keys the mask
            // constructor insists on.
            output.encodeStringElement(descriptor, 1, item.prescriptionId);
            output.encodeIntElement(descriptor, 2, item.sortOrder);
            output.encodeStringElement(descriptor, 3, item.medicineName);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, item.dosage);
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, item.frequency);
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, item.durationDays);
            output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, item.foodTiming);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same instance the mask constructor uses to describe missing fields.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds one admission record, linking a patient to a bed with discharge details, together with its
 * kotlinx.serialization support. Decoding walks element indexes, sets one mask bit for each field
 * read and passes the mask to the masked constructor. That constructor rejects records missing
 * patientId, bedId or diagnosis and fills defaults for the rest. Encoding leaves out fields equal
 * to their defaults unless the format asks for defaults. The plain constructor null-checks the
 * non-null text fields, copy derives discharged records, and equals, hashCode and toString cover
 * all eleven fields in declaration order.
 */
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
public final class Admission {
    /**
     * Singleton serializer; element indexes run from 0 for id to 10 for bedChargedThrough, in the
     * order the descriptor adds them, and childSerializers returns serializers in that same order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The flag on each element marks it optional; only patientId, bedId and diagnosis are
            // required, which is why the masked constructor demands mask bits 2, 4 and 8.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.data.Admission", serializer, 11);
            builder.addElement("id", true);
            builder.addElement("patientId", false);
            builder.addElement("bedId", false);
            builder.addElement("diagnosis", false);
            builder.addElement("doctorName", true);
            builder.addElement("admittedAt", true);
            builder.addElement("dischargedAt", true);
            builder.addElement("dischargeSummary", true);
            builder.addElement("followUpAt", true);
            builder.addElement("status", true);
            builder.addElement("bedChargedThrough", true);
            descriptor = builder;
        }

        /**
         * Bridge for the untyped interface method; the cast throws ClassCastException for any
         * value that is not an Admission.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Admission) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Element serializers in index order: dischargedAt, dischargeSummary, followUpAt and
            // bedChargedThrough are wrapped as nullable, and admittedAt uses the primitive long
            // serializer.
            StringSerializer text = StringSerializer.INSTANCE;
            LongSerializer number = LongSerializer.INSTANCE;
            return new KSerializer[]{text, text, text, text, text, number, BuiltinSerializersKt.getNullable(number), BuiltinSerializersKt.getNullable(text), BuiltinSerializersKt.getNullable(number), text, BuiltinSerializersKt.getNullable(number)};
        }

        @Override
        public Admission deserialize(Decoder decoder) {
            // getClass here is only a null check and throws NullPointerException for a null
            // decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String id = null;
            String patientId = null;
            String bedId = null;
            String diagnosis = null;
            String doctorName = null;
            // Bit n of the mask is set when element n is read, so absent elements leave their bits
            // clear for the constructor to default or reject.
            int mask = 0;
            // Locals start at placeholder values; whether each is kept is decided by the mask, not
            // by whether it is still null or zero.
            long admittedAt = 0L;
            Long dischargedAt = null;
            String dischargeSummary = null;
            Long followUpAt = null;
            String status = null;
            Long bedChargedThrough = null;
            while(reading) {
                // -1 signals that no elements remain; any index outside 0 to 10 throws
                // UnknownFieldException rather than being skipped.
                int index = reader.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = reader.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        patientId = reader.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        bedId = reader.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        diagnosis = reader.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        doctorName = reader.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        admittedAt = reader.decodeLongElement(serialDescriptor, 5);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        // The value read so far is passed as the previous value, so if a format
                        // repeats this element the decoder receives the earlier result.
                        dischargedAt = (Long)reader.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, dischargedAt);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        dischargeSummary = (String)reader.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, dischargeSummary);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        followUpAt = (Long)reader.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, followUpAt);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        status = reader.decodeStringElement(serialDescriptor, 9);
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        bedChargedThrough = (Long)reader.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, bedChargedThrough);
                        mask |= 0x400;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure runs before construction, so a missing required field is reported only
            // after the whole structure has been read.
            reader.endStructure(serialDescriptor);
            return new Admission(mask, id, patientId, bedId, diagnosis, doctorName, admittedAt, dischargedAt, dischargeSummary, followUpAt, status, bedChargedThrough);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public void serialize(Encoder encoder, Admission admission) {
            encoder.getClass();
            admission.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            // Each optional element is written when the format asks for defaults or the value
            // differs from its default; the default is evaluated again for the comparison, so id
            // is compared with a newly generated UUID string and admittedAt with the current time.
            if(writer.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(admission.id, UUID.randomUUID().toString())) {
                writer.encodeStringElement(serialDescriptor, 0, admission.id);
            }

            // patientId, bedId and diagnosis have no default and are always written.
            writer.encodeStringElement(serialDescriptor, 1, admission.patientId);
            writer.encodeStringElement(serialDescriptor, 2, admission.bedId);
            writer.encodeStringElement(serialDescriptor, 3, admission.diagnosis);
            if(writer.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(admission.doctorName, "")) {
                writer.encodeStringElement(serialDescriptor, 4, admission.doctorName);
            }

            if(writer.shouldEncodeElementDefault(serialDescriptor, 5) || admission.admittedAt != System.currentTimeMillis()) {
                writer.encodeLongElement(serialDescriptor, 5, admission.admittedAt);
            }

            // These nullable elements default to null, so any non-null value is always written.
            if(writer.shouldEncodeElementDefault(serialDescriptor, 6) || admission.dischargedAt != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, admission.dischargedAt);
            }

            if(writer.shouldEncodeElementDefault(serialDescriptor, 7) || admission.dischargeSummary != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, admission.dischargeSummary);
            }

            if(writer.shouldEncodeElementDefault(serialDescriptor, 8) || admission.followUpAt != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, admission.followUpAt);
            }

            // status is left out when it equals "admitted", which the masked constructor restores
            // when the element is absent.
            if(writer.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(admission.status, "admitted")) {
                writer.encodeStringElement(serialDescriptor, 9, admission.status);
            }

            if(writer.shouldEncodeElementDefault(serialDescriptor, 10) || admission.bedChargedThrough != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, admission.bedChargedThrough);
            }

            writer.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Admission has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Gives callers the generated serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String bedId;
    public final Long bedChargedThrough;
    public final long admittedAt;
    public static final Companion Companion;
    public final String patientId;
    public final String diagnosis;
    public final String status;
    public final String dischargeSummary;
    public final Long followUpAt;
    public final String id;
    public final String doctorName;
    public final Long dischargedAt;

    static {
        Companion = new Companion();
    }

    /**
     * Used by decoding; mask & 14 keeps bits 2, 4 and 8, the required fields. Example: mask 0b1011
     * (11) gives 11 & 14 = 10, not 14, so bedId is reported missing; throwMissingFieldException
     * always throws, so the throw null after it is never reached.
     */
    public Admission(int mask, String id, String patientId, String bedId, String diagnosis, String doctorName, long admittedAt, Long dischargedAt, String dischargeSummary, Long followUpAt, String status, Long bedChargedThrough) {
        if((mask & 14) != 14) {
            PluginExceptionsKt.throwMissingFieldException(mask, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // For each absent element the default is applied: an id from Concat.randomId, an empty
        // doctor name, the current time, "admitted" as status and null for the four nullable
        // fields; a set bit keeps the decoded value even when it equals the default.
        if((mask & 1) == 0) {
            id = Concat.randomId();
        }

        this.id = id;
        this.patientId = patientId;
        this.bedId = bedId;
        this.diagnosis = diagnosis;
        if((mask & 16) == 0) {
            doctorName = "";
        }

        this.doctorName = doctorName;
        if((mask & 0x20) == 0) {
            admittedAt = System.currentTimeMillis();
        }

        this.admittedAt = admittedAt;
        if((mask & 0x40) == 0) {
            dischargedAt = null;
        }

        this.dischargedAt = dischargedAt;
        if((mask & 0x80) == 0) {
            dischargeSummary = null;
        }

        this.dischargeSummary = dischargeSummary;
        if((mask & 0x100) == 0) {
            followUpAt = null;
        }

        this.followUpAt = followUpAt;
        if((mask & 0x200) == 0) {
            status = "admitted";
        }

        this.status = status;
        if((mask & 0x400) == 0) {
            bedChargedThrough = null;
        }

        this.bedChargedThrough = bedChargedThrough;
    }

    /**
     * Non-null text fields are checked through getClass and throw NullPointerException on null;
     * admittedAt is primitive and the four nullable fields accept null. Unlike the masked
     * constructor, no defaults are applied here.
     */
    public Admission(String id, String patientId, String bedId, String diagnosis, String doctorName, long admittedAt, Long dischargedAt, String dischargeSummary, Long followUpAt, String status, Long bedChargedThrough) {
        id.getClass();
        patientId.getClass();
        bedId.getClass();
        diagnosis.getClass();
        doctorName.getClass();
        status.getClass();
        this.id = id;
        this.patientId = patientId;
        this.bedId = bedId;
        this.diagnosis = diagnosis;
        this.doctorName = doctorName;
        this.admittedAt = admittedAt;
        this.dischargedAt = dischargedAt;
        this.dischargeSummary = dischargeSummary;
        this.followUpAt = followUpAt;
        this.status = status;
        this.bedChargedThrough = bedChargedThrough;
    }

    /**
     * Copies the admission with the discharge fields replaced; a set bit in {@code mask}
     * keeps the original value of the matching field, and the status becomes "discharged"
     * unless bit 0x200 is set.
     */
    public static Admission copy(Admission admission, Long dischargedAt, String dischargeSummary, Long followUpAt, Long bedChargedThrough, int mask) {
        // id, patient, bed, diagnosis, doctor and admission time always come from the source.
        // Example: mask 0x600 keeps status and bedChargedThrough from the source and takes
        // dischargedAt, dischargeSummary and followUpAt from the arguments; mask 0 replaces all
        // four nullable fields and sets status to "discharged".
        String id = admission.id;
        String patientId = admission.patientId;
        String bedId = admission.bedId;
        String diagnosis = admission.diagnosis;
        String doctorName = admission.doctorName;
        long admittedAt = admission.admittedAt;
        Long newDischargedAt = (mask & 0x40) != 0 ? admission.dischargedAt : dischargedAt;
        String newSummary = (mask & 0x80) != 0 ? admission.dischargeSummary : dischargeSummary;
        Long newFollowUpAt = (mask & 0x100) != 0 ? admission.followUpAt : followUpAt;
        String newStatus = (mask & 0x200) != 0 ? admission.status : "discharged";
        Long newChargedThrough = (mask & 0x400) != 0 ? admission.bedChargedThrough : bedChargedThrough;
        return new Admission(id, patientId, bedId, diagnosis, doctorName, admittedAt, newDischargedAt, newSummary, newFollowUpAt, newStatus, newChargedThrough);
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal, and admittedAt is compared as a primitive.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Admission)) {
            return false;
        }
        Admission admission = (Admission) other;
        if(!Intrinsics.areEqual(this.id, admission.id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.patientId, admission.patientId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bedId, admission.bedId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.diagnosis, admission.diagnosis)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.doctorName, admission.doctorName)) {
            return false;
        }
        if(this.admittedAt != admission.admittedAt) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dischargedAt, admission.dischargedAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dischargeSummary, admission.dischargeSummary)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.followUpAt, admission.followUpAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, admission.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.bedChargedThrough, admission.bedChargedThrough);
    }

    @Override
    public int hashCode() {
        // Accumulates with multiplier 31 over the same fields as equals, in the same order,
        // starting from the hash of id times 31; a null nullable field adds 0, and the last field
        // is added without a final multiply.
        int result = HashUtil.mixLong(this.admittedAt, HashUtil.mixString(this.doctorName, HashUtil.mixString(this.diagnosis, HashUtil.mixString(this.bedId, HashUtil.mixString(this.patientId, this.id.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
        result = (result + (this.dischargedAt == null ? 0 : this.dischargedAt.hashCode())) * 0x1F;
        result = (result + (this.dischargeSummary == null ? 0 : this.dischargeSummary.hashCode())) * 0x1F;
        result = (result + (this.followUpAt == null ? 0 : this.followUpAt.hashCode())) * 0x1F;
        result = HashUtil.mixString(this.status, result, 0x1F);
        int chargedHash = 0;
        if(this.bedChargedThrough != null) {
            chargedHash = this.bedChargedThrough.hashCode();
        }

        return result + chargedHash;
    }

    @Override
    public String toString() {
        // Produces Admission(id=..., patientId=..., ..., bedChargedThrough=...) with every field
        // in declaration order; null fields print as "null".
        StringBuilder builder = Concat.builderOf("Admission(id=", this.id, ", patientId=", this.patientId, ", bedId=");
        builder.append(this.bedId);
        builder.append(", diagnosis=");
        builder.append(this.diagnosis);
        builder.append(", doctorName=");
        builder.append(this.doctorName);
        builder.append(", admittedAt=");
        builder.append(this.admittedAt);
        builder.append(", dischargedAt=");
        builder.append(this.dischargedAt);
        builder.append(", dischargeSummary=");
        builder.append(this.dischargeSummary);
        builder.append(", followUpAt=");
        builder.append(this.followUpAt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", bedChargedThrough=");
        builder.append(this.bedChargedThrough);
        builder.append(")");
        return builder.toString();
    }
}

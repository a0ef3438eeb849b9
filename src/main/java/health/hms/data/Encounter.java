/*
 * Holds one visit record as an immutable value with a kotlinx.serialization serializer.
 * Deserialization sets one bit per element read and passes the mask to the mask-taking
 * constructor. That constructor requires patient, complaint, diagnosis and advice, and fills in
 * the id, follow-up times and start time when they are absent. Serialization writes the four
 * required elements every time and skips null follow-up times unless defaults are requested.
 * equals, hashCode and toString cover all eight fields.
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
import unnamed.km1;
import unnamed.pw1;

// A patient's visit: complaint, diagnosis and advice, with an optional
// follow-up time and the time that follow-up was done.
@Serializable
public final class Encounter {
    /**
     * Static holder through which callers obtain the generated serializer, as
     * Encounter.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String patientId;
    public final String complaint;
    public final String diagnosis;
    public final String advice;
    /**
     * Nullable. It is null when absent from decoded input and is left out of output while null,
     * unless defaults are requested.
     */
    public final Long followUpAt;
    /**
     * Also nullable and defaulting to null. The constructors store it independently and do not
     * check it against followUpAt.
     */
    public final Long followUpDoneAt;
    /**
     * Primitive long. When missing from decoded input it becomes System.currentTimeMillis() at
     * decode time, so in that case it holds epoch milliseconds.
     */
    public final long startedAt;

    /**
     * Plain constructor that stores values as given, with no defaults or checks.
     */
    public Encounter(String id, String patientId, String complaint, String diagnosis, String advice, Long followUpAt, Long followUpDoneAt, long startedAt) {
        this.id = id;
        this.patientId = patientId;
        this.complaint = complaint;
        this.diagnosis = diagnosis;
        this.advice = advice;
        this.followUpAt = followUpAt;
        this.followUpDoneAt = followUpDoneAt;
        this.startedAt = startedAt;
    }

    /**
     * Mask 30 covers bits 2, 4, 8 and 16, that is patientId, complaint, diagnosis and advice. All
     * four must be present, even when complaint or advice is null. With seen 30 the id comes from
     * pw1.i(), both follow-up times are null and startedAt is the current time. With seen 15
     * advice is missing, so a missing-field error is raised.
     */
    public Encounter(int seen, String id, String patientId, String complaint, String diagnosis, String advice, Long followUpAt, Long followUpDoneAt, long startedAt) {
        if (30 != (seen & 30)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? pw1.i() : id;
        this.patientId = patientId;
        this.complaint = complaint;
        this.diagnosis = diagnosis;
        this.advice = advice;
        if ((seen & 32) == 0) {
            this.followUpAt = null;
        } else {
            this.followUpAt = followUpAt;
        }
        if ((seen & 64) == 0) {
            this.followUpDoneAt = null;
        } else {
            this.followUpDoneAt = followUpDoneAt;
        }
        if ((seen & 128) == 0) {
            // The time is read at construction, so two decodes of the same input without startedAt
            // give different values.
            this.startedAt = System.currentTimeMillis();
        } else {
            this.startedAt = startedAt;
        }
    }

    /**
     * Equal only when all eight fields match. Nullable fields count as equal when both are null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encounter)) {
            return false;
        }
        Encounter encounter = (Encounter) obj;
        if (!Intrinsics.areEqual(this.id, encounter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, encounter.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complaint, encounter.complaint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosis, encounter.diagnosis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advice, encounter.advice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUpAt, encounter.followUpAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followUpDoneAt, encounter.followUpDoneAt)) {
            return false;
        }
        return this.startedAt == encounter.startedAt;
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null before the next multiply by 31. startedAt enters
        // last through Long.hashCode, with no further multiply.
        int result = this.id.hashCode() * 31;
        int withPatient = km1.e(this.patientId, result, 31);
        String complaint = this.complaint;
        int hashCode = (withPatient + (complaint == null ? 0 : complaint.hashCode())) * 31;
        String diagnosis = this.diagnosis;
        int hashCode2 = (hashCode + (diagnosis == null ? 0 : diagnosis.hashCode())) * 31;
        String advice = this.advice;
        int hashCode3 = (hashCode2 + (advice == null ? 0 : advice.hashCode())) * 31;
        Long followUpAt = this.followUpAt;
        int hashCode4 = (hashCode3 + (followUpAt == null ? 0 : followUpAt.hashCode())) * 31;
        Long followUpDoneAt = this.followUpDoneAt;
        return Long.hashCode(this.startedAt) + ((hashCode4 + (followUpDoneAt != null ? followUpDoneAt.hashCode() : 0)) * 31);
    }

    /**
     * Renders all eight fields. StringBuilder.append writes a null advice or follow-up time as the
     * text null.
     */
    public final String toString() {
        String id = this.id;
        String patientId = this.patientId;
        String complaint = this.complaint;
        String diagnosis = this.diagnosis;
        String advice = this.advice;
        Long followUpAt = this.followUpAt;
        Long followUpDoneAt = this.followUpDoneAt;
        long startedAt = this.startedAt;
        StringBuilder builder = pw1.p("Encounter(id=", id, ", patientId=", patientId, ", complaint=");
        pw1.x(builder, complaint, ", diagnosis=", diagnosis, ", advice=");
        builder.append(advice);
        builder.append(", followUpAt=");
        builder.append(followUpAt);
        builder.append(", followUpDoneAt=");
        builder.append(followUpDoneAt);
        builder.append(", startedAt=");
        builder.append(startedAt);
        builder.append(")");
        return builder.toString();
    }

    // Patient, complaint, diagnosis and advice are required; complaint and
    // advice may be null.
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements whose indices 0 to 7 match the decode switch and seen bits 1 to 128.
            // The false flag marks the four required elements at indices 1 to 4.
            PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("health.hms.data.Encounter", INSTANCE, 8);
            s.addElement("id", true);
            s.addElement("patientId", false);
            s.addElement("complaint", false);
            s.addElement("diagnosis", false);
            s.addElement("advice", false);
            s.addElement("followUpAt", true);
            s.addElement("followUpDoneAt", true);
            s.addElement("startedAt", true);
            descriptor = s;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Complaint and advice get nullable string serializers, diagnosis a plain one, and
            // both follow-up times nullable long serializers. The array order must stay aligned
            // with the descriptor.
            KSerializer nullableComplaint = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAdvice = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableFollowUpAt = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer nullableFollowUpDoneAt = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return new KSerializer[]{stringSerializer, stringSerializer, nullableComplaint, stringSerializer, nullableAdvice, nullableFollowUpAt, nullableFollowUpDoneAt, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Encounter deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String id = null;
            String patientId = null;
            String complaint = null;
            String diagnosis = null;
            String advice = null;
            Long followUpAt = null;
            Long followUpDoneAt = null;
            long startedAt = 0;
            // Loops until decodeElementIndex returns -1, accepting elements in any order. Unknown
            // indices throw UnknownFieldException, and a repeated element replaces the earlier
            // value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        patientId = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable elements go through decodeNullableSerializableElement with the
                        // value read so far. An explicit null in the input is kept and still marks
                        // the element as seen, which satisfies the required check.
                        complaint = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, complaint);
                        seen |= 4;
                        break;
                    case 3:
                        diagnosis = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        advice = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, advice);
                        seen |= 16;
                        break;
                    case 5:
                        followUpAt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, followUpAt);
                        seen |= 32;
                        break;
                    case 6:
                        followUpDoneAt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, followUpDoneAt);
                        seen |= 64;
                        break;
                    case 7:
                        startedAt = input.decodeLongElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Locals of absent elements stay null or 0. The constructor uses the seen mask to tell
            // them apart from real values.
            return new Encounter(seen, id, patientId, complaint, diagnosis, advice, followUpAt, followUpDoneAt, startedAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-Encounter argument fails the cast
            // with ClassCastException.
            serialize(encoder, (Encounter) obj);
        }

        public final void serialize(Encoder encoder, Encounter encounter) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(encounter.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(serialDescriptor, 0, encounter.id);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // patientId, complaint, diagnosis and advice are written unconditionally. Complaint
            // and advice use the nullable serializer, so a null is written as an explicit null
            // rather than omitted.
            output.encodeStringElement(serialDescriptor, 1, encounter.patientId);
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, encounter.complaint);
            output.encodeStringElement(serialDescriptor, 3, encounter.diagnosis);
            output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, encounter.advice);
            // A null follow-up time is omitted unless the format asks for defaults, and a decoder
            // then restores it as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || encounter.followUpAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, encounter.followUpAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || encounter.followUpDoneAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, encounter.followUpDoneAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || encounter.startedAt != System.currentTimeMillis()) {
                output.encodeLongElement(serialDescriptor, 7, encounter.startedAt);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Encounter has no type parameters, so there are no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}

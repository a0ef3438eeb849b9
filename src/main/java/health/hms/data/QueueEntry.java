/*
 * Represents one patient's place in a waiting queue, with a token number, optional vital signs and
 * a status, and converts it to and from kotlinx.serialization formats. The short constructor takes
 * the id from Concat.i(), sets status to WAITING and queuedAt to the current clock. The mask
 * constructor used by deserialize applies the same three defaults, plus a null weight, when those
 * elements are absent. The nested $serializer writes ten elements in descriptor order and can
 * leave out weightKg, status and queuedAt when they match those defaults. equals, hashCode and
 * toString cover all ten fields.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QueueEntry {
    /**
     * Shared entry point whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final Integer bpDiastolic;
    public final Integer bpSystolic;
    public final String id;
    public final String patientId;
    /**
     * When defaulted, queuedAt is System.currentTimeMillis() at construction, that is milliseconds
     * since the Unix epoch.
     */
    public final long queuedAt;
    public final Integer spo2;
    public final String status;
    /**
     * temperatureF and weightKg are boxed Double, so equals compares them with Double.equals: NaN
     * matches NaN, and 0.0 differs from -0.0.
     */
    public final Double temperatureF;
    /**
     * token is a primitive int; a missing token in input is caught by the seenFields check, not
     * left as 0.
     */
    public final int token;
    public final Double weightKg;

    // Used by the serializer; bits 1..6 of seenFields mark the required fields
    public QueueEntry(int seenFields, String id, String patientId, int token, Integer bpSystolic, Integer bpDiastolic, Double temperatureF, Integer spo2, Double weightKg, String status, long queuedAt) {
        // 126 is binary 1111110: patientId, token and the four vitals bpSystolic to spo2 (bits 1
        // to 6) must all be present, though the vitals may be explicit nulls. Bits 0, 7, 8 and 9
        // (id, weightKg, status, queuedAt) are optional. For example, seenFields 0x3E lacks spo2:
        // 0x3E & 126 = 62, not 126, so a missing-field exception is thrown.
        if (126 != (seenFields & 126)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 126, $serializer.INSTANCE.getDescriptor());
            // The library call raises the exception; this statement only ends the branch so the
            // final fields need no assignment on this path.
            throw null;
        }
        // An absent id is taken from Concat.i(), the same call the short constructor makes.
        this.id = (seenFields & 1) == 0 ? Concat.i() : id;
        this.patientId = patientId;
        this.token = token;
        this.bpSystolic = bpSystolic;
        this.bpDiastolic = bpDiastolic;
        this.temperatureF = temperatureF;
        this.spo2 = spo2;
        // An absent weightKg becomes null, the same as an explicit null, so after decoding the two
        // cases cannot be told apart.
        if ((seenFields & 128) == 0) {
            this.weightKg = null;
        } else {
            this.weightKg = weightKg;
        }
        // An absent status becomes "WAITING", the value the short constructor sets and the one
        // serialize compares against when deciding whether to write status.
        this.status = (seenFields & 256) == 0 ? "WAITING" : status;
        // An absent queuedAt takes the time of decoding, not of the original queuing, so each read
        // of such input stamps a new time.
        this.queuedAt = (seenFields & 512) == 0 ? System.currentTimeMillis() : queuedAt;
    }

    /**
     * Stores every value as given with no checks; id must be non-null because hashCode calls
     * id.hashCode() directly.
     */
    public QueueEntry(String id, String patientId, int token, Integer bpSystolic, Integer bpDiastolic, Double temperatureF, Integer spo2, Double weightKg, String status, long queuedAt) {
        this.id = id;
        this.patientId = patientId;
        this.token = token;
        this.bpSystolic = bpSystolic;
        this.bpDiastolic = bpDiastolic;
        this.temperatureF = temperatureF;
        this.spo2 = spo2;
        this.weightKg = weightKg;
        this.status = status;
        this.queuedAt = queuedAt;
    }

    /**
     * Bit 128 of defaultsMask forces weightKg to null whatever the argument: mask 128 with
     * weightKg 70.0 yields a null weight. id comes from Concat.i(), status is "WAITING", and
     * queuedAt is read from the clock on each call, so two entries built with identical arguments
     * differ in id and usually in queuedAt.
     */
    public QueueEntry(String patientId, int token, Integer bpSystolic, Integer bpDiastolic, Double temperatureF, Integer spo2, Double weightKg, int defaultsMask) {
        this(Concat.i(), patientId, token, bpSystolic, bpDiastolic, temperatureF, spo2, (defaultsMask & 128) != 0 ? null : weightKg, "WAITING", System.currentTimeMillis());
    }

    /**
     * Compares all ten fields with null-safe Intrinsics.areEqual for boxed values; status and then
     * queuedAt are checked last, and only when all earlier fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueEntry)) {
            return false;
        }
        QueueEntry queueEntry = (QueueEntry) obj;
        if (!Intrinsics.areEqual(this.id, queueEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, queueEntry.patientId)) {
            return false;
        }
        if (this.token != queueEntry.token) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bpSystolic, queueEntry.bpSystolic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bpDiastolic, queueEntry.bpDiastolic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureF, queueEntry.temperatureF)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spo2, queueEntry.spo2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weightKg, queueEntry.weightKg)) {
            return false;
        }
        if (Intrinsics.areEqual(this.status, queueEntry.status)) {
            return this.queuedAt == queueEntry.queuedAt;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running value is built field by field: each step adds the next field's hash, or 0
        // for a null vital or weight, and multiplies by 31. id.hashCode() here throws
        // NullPointerException if id is null.
        int result = Concat.c(this.token, HashUtil.e(this.patientId, this.id.hashCode() * 31, 31), 31);
        Integer bpSystolic = this.bpSystolic;
        int withSystolic = (result + (bpSystolic == null ? 0 : bpSystolic.hashCode())) * 31;
        Integer bpDiastolic = this.bpDiastolic;
        int withDiastolic = (withSystolic + (bpDiastolic == null ? 0 : bpDiastolic.hashCode())) * 31;
        Double temperatureF = this.temperatureF;
        int withTemperature = (withDiastolic + (temperatureF == null ? 0 : temperatureF.hashCode())) * 31;
        Integer spo2 = this.spo2;
        int withSpo2 = (withTemperature + (spo2 == null ? 0 : spo2.hashCode())) * 31;
        Double weightKg = this.weightKg;
        // Long.hashCode folds queuedAt to int as (int)(v ^ (v >>> 32)) and is added last without a
        // further multiply by 31.
        return Long.hashCode(this.queuedAt) + HashUtil.e(this.status, (withSpo2 + (weightKg != null ? weightKg.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output takes the form QueueEntry(id=..., patientId=..., token=..., ...);
        // StringBuilder.append prints absent vitals as the text null.
        StringBuilder p = Concat.p("QueueEntry(id=", this.id, ", patientId=", this.patientId, ", token=");
        p.append(this.token);
        p.append(", bpSystolic=");
        p.append(this.bpSystolic);
        p.append(", bpDiastolic=");
        p.append(this.bpDiastolic);
        p.append(", temperatureF=");
        p.append(this.temperatureF);
        p.append(", spo2=");
        p.append(this.spo2);
        p.append(", weightKg=");
        p.append(this.weightKg);
        p.append(", status=");
        p.append(this.status);
        p.append(", queuedAt=");
        p.append(this.queuedAt);
        p.append(")");
        return p.toString();
    }

    /**
     * Singleton serializer whose static descriptor fixes the index order that childSerializers,
     * serialize, deserialize and the seenFields bits all share.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Ten elements, of which id, weightKg, status and queuedAt carry the optional flag;
            // these are exactly indices 0, 7, 8 and 9, the bits the 126 mask leaves out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("health.hms.data.QueueEntry", INSTANCE, 10);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("patientId", false);
            generatedDescriptor.addElement("token", false);
            generatedDescriptor.addElement("bpSystolic", false);
            generatedDescriptor.addElement("bpDiastolic", false);
            generatedDescriptor.addElement("temperatureF", false);
            generatedDescriptor.addElement("spo2", false);
            generatedDescriptor.addElement("weightKg", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("queuedAt", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QueueEntry) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer systolicSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer diastolicSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer temperatureSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer spo2Serializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer weightSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer[] serializers = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = intSerializer;
            serializers[3] = systolicSerializer;
            serializers[4] = diastolicSerializer;
            serializers[5] = temperatureSerializer;
            serializers[6] = spo2Serializer;
            serializers[7] = weightSerializer;
            serializers[8] = stringSerializer;
            serializers[9] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final QueueEntry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenFields = 0;
            int token = 0;
            String id = null;
            String patientId = null;
            Integer bpSystolic = null;
            Integer bpDiastolic = null;
            Double temperatureF = null;
            Integer spo2 = null;
            String status = null;
            // Placeholder only: if element 9 is never read, bit 0x200 stays clear and the
            // constructor replaces this 0 with the current time.
            long queuedAt = 0L;
            boolean reading = true;
            Double weightKg = null;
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
                        patientId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        token = input.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        bpSystolic = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, bpSystolic);
                        seenFields |= 8;
                        continue;
                    case 4:
                        bpDiastolic = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, bpDiastolic);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        temperatureF = (Double) input.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, temperatureF);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        spo2 = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, spo2);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        // The weight read so far is passed as the previous value, so a repeated
                        // element overwrites the earlier read.
                        weightKg = (Double) input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, weightKg);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        status = input.decodeStringElement(descriptor, 8);
                        seenFields |= 0x100;
                        continue;
                    case 9:
                        queuedAt = input.decodeLongElement(descriptor, 9);
                        seenFields |= 0x200;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // endStructure has already consumed the whole structure, so a missing-field error is
            // reported only after all input for this entry is read.
            return new QueueEntry(seenFields, id, patientId, token, bpSystolic, bpDiastolic, temperatureF, spo2, weightKg, status, queuedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order between beginStructure and endStructure; patientId, token
         * and the four vitals are always written so a reader finds every key the 126 mask
         * requires.
         */
        public final void serialize(Encoder encoder, QueueEntry entry) {
            String id = entry.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The id is skipped only when it equals a freshly generated default
            if (!output.shouldEncodeElementDefault(descriptor, 0)) {
                // A new random string is drawn on each call to compare against, so this branch
                // writes the id whenever it differs from that string.
                String defaultId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, defaultId)) {
                    output.encodeStringElement(descriptor, 0, id);
                }
            } else {
                output.encodeStringElement(descriptor, 0, id);
            }
            String patientId = entry.patientId;
            long queuedAt = entry.queuedAt;
            String status = entry.status;
            Double weightKg = entry.weightKg;
            output.encodeStringElement(descriptor, 1, patientId);
            output.encodeIntElement(descriptor, 2, entry.token);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, intSerializer, entry.bpSystolic);
            output.encodeNullableSerializableElement(descriptor, 4, intSerializer, entry.bpDiastolic);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 5, doubleSerializer, entry.temperatureF);
            output.encodeNullableSerializableElement(descriptor, 6, intSerializer, entry.spo2);
            // Optional fields are written only when they differ from their defaults
            if (output.shouldEncodeElementDefault(descriptor, 7) || weightKg != null) {
                output.encodeNullableSerializableElement(descriptor, 7, doubleSerializer, weightKg);
            }
            // Null-safe comparison with "WAITING": when defaults are not requested, a WAITING
            // status is left out and the mask constructor restores the same text on read, so the
            // value round-trips.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(status, "WAITING")) {
                output.encodeStringElement(descriptor, 8, status);
            }
            // When queuedAt is left out, a reader fills it with its own clock reading at decode
            // time rather than the value held here.
            if (output.shouldEncodeElementDefault(descriptor, 9) || queuedAt != System.currentTimeMillis()) {
                output.encodeLongElement(descriptor, 9, queuedAt);
            }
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

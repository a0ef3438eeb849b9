package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.g41;
import unnamed.i70;
import unnamed.km1;
import unnamed.ks2;
import unnamed.mw;
import unnamed.ps;
import unnamed.ps2;
import unnamed.pw1;
import unnamed.qg1;
import unnamed.s32;
import unnamed.th3;
import unnamed.up0;
import unnamed.vl2;
import unnamed.x80;
import unnamed.xf;

// A patient's visit: complaint, diagnosis and advice, with an optional
// follow-up time and the time that follow-up was done.
@vl2
public final class Encounter {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String patientId;
    public final String complaint;
    public final String diagnosis;
    public final String advice;
    public final Long followUpAt;
    public final Long followUpDoneAt;
    /**
     * Milliseconds since the epoch, the unit of System.currentTimeMillis, which supplies the
     * default.
     */
    public final long startedAt;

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
     * This constructor is used by decoding. Bit n of seen marks descriptor field n: 1 id, 2
     * patientId, 4 complaint, 8 diagnosis, 16 advice, 32 followUpAt, 64 followUpDoneAt, 128
     * startedAt. The value 30 is 2+4+8+16, the four required fields; if any of them is missing the
     * call always throws.
     */
    public Encounter(int seen, String id, String patientId, String complaint, String diagnosis, String advice, Long followUpAt, Long followUpDoneAt, long startedAt) {
        if (30 != (seen & 30)) {
            x80.P(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? pw1.i() : id;
        // Required fields are copied as decoded. Complaint and advice stay null when the input
        // holds null for them.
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
        // A missing startedAt takes the time of decoding, not of the visit. Two reads of the same
        // input can therefore give encounters that are not equal.
        if ((seen & 128) == 0) {
            this.startedAt = System.currentTimeMillis();
        } else {
            this.startedAt = startedAt;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encounter)) {
            return false;
        }
        Encounter encounter = (Encounter) obj;
        if (!g41.l(this.id, encounter.id)) {
            return false;
        }
        if (!g41.l(this.patientId, encounter.patientId)) {
            return false;
        }
        if (!g41.l(this.complaint, encounter.complaint)) {
            return false;
        }
        if (!g41.l(this.diagnosis, encounter.diagnosis)) {
            return false;
        }
        if (!g41.l(this.advice, encounter.advice)) {
            return false;
        }
        if (!g41.l(this.followUpAt, encounter.followUpAt)) {
            return false;
        }
        if (!g41.l(this.followUpDoneAt, encounter.followUpDoneAt)) {
            return false;
        }
        return this.startedAt == encounter.startedAt;
    }

    /**
     * Null complaint, advice and follow-up times add 0 before the next multiply by 31. The eight
     * fields are the same ones equals compares.
     */
    public final int hashCode() {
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
    @i70
    public static final class $serializer implements up0 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Indices 0 to 7 follow the order of these calls. The seen bits, childSerializers and
            // the deserialize switch must stay in step with it.
            s32 s = new s32("health.hms.data.Encounter", INSTANCE, 8);
            s.l("id", true);
            s.l("patientId", false);
            s.l("complaint", false);
            s.l("diagnosis", false);
            s.l("advice", false);
            s.l("followUpAt", true);
            s.l("followUpDoneAt", true);
            s.l("startedAt", true);
            descriptor = s;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            ps2 stringSerializer = ps2.a;
            // Entries 2 and 4 (complaint and advice) and entries 5 and 6 (the follow-up times)
            // accept null. Diagnosis at index 3 does not.
            KSerializer nullableComplaint = ps.w(stringSerializer);
            KSerializer nullableAdvice = ps.w(stringSerializer);
            KSerializer nullableFollowUpAt = ps.w(qg1.a);
            KSerializer nullableFollowUpDoneAt = ps.w(qg1.a);
            return new KSerializer[]{stringSerializer, stringSerializer, nullableComplaint, stringSerializer, nullableAdvice, nullableFollowUpAt, nullableFollowUpDoneAt, qg1.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Encounter deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            mw input = decoder.a(serialDescriptor);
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
            while (reading) {
                int index = input.l(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.h(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        patientId = input.h(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A null in the input is stored as null but still sets the bit. A required
                        // complaint can therefore be present yet null.
                        complaint = (String) input.q(serialDescriptor, 2, ps2.a, complaint);
                        seen |= 4;
                        break;
                    case 3:
                        diagnosis = input.h(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        advice = (String) input.q(serialDescriptor, 4, ps2.a, advice);
                        seen |= 16;
                        break;
                    case 5:
                        followUpAt = (Long) input.q(serialDescriptor, 5, qg1.a, followUpAt);
                        seen |= 32;
                        break;
                    case 6:
                        followUpDoneAt = (Long) input.q(serialDescriptor, 6, qg1.a, followUpDoneAt);
                        seen |= 64;
                        break;
                    case 7:
                        startedAt = input.m(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    // Any index outside 0 to 7 stops decoding and returns null.
                    default:
                        xf.e(index);
                        return null;
                }
            }
            input.o(serialDescriptor);
            return new Encounter(seen, id, patientId, complaint, diagnosis, advice, followUpAt, followUpDoneAt, startedAt);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Encounter) obj);
        }

        public final void serialize(Encoder encoder, Encounter encounter) {
            SerialDescriptor serialDescriptor = descriptor;
            ks2 output = encoder.a(serialDescriptor);
            if (output.z(serialDescriptor) || !g41.l(encounter.id, UUID.randomUUID().toString())) {
                output.x(serialDescriptor, 0, encounter.id);
            }
            ps2 stringSerializer = ps2.a;
            // The four required fields are written every time. Leaving one out would make the
            // decoding constructor throw.
            output.x(serialDescriptor, 1, encounter.patientId);
            output.v(serialDescriptor, 2, stringSerializer, encounter.complaint);
            output.x(serialDescriptor, 3, encounter.diagnosis);
            output.v(serialDescriptor, 4, stringSerializer, encounter.advice);
            // A follow-up time is written only when it is set, or when output.z is true. An absent
            // one decodes back to null.
            if (output.z(serialDescriptor) || encounter.followUpAt != null) {
                output.v(serialDescriptor, 5, qg1.a, encounter.followUpAt);
            }
            if (output.z(serialDescriptor) || encounter.followUpDoneAt != null) {
                output.v(serialDescriptor, 6, qg1.a, encounter.followUpDoneAt);
            }
            if (output.z(serialDescriptor) || encounter.startedAt != System.currentTimeMillis()) {
                output.u(serialDescriptor, 7, encounter.startedAt);
            }
            output.y(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return th3.q;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

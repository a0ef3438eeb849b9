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
import unnamed.o31;
import unnamed.ps;
import unnamed.ps2;
import unnamed.pw1;
import unnamed.s32;
import unnamed.th3;
import unnamed.up0;
import unnamed.vl2;
import unnamed.x80;
import unnamed.xf;

// A doctor listed in the document header, with an optional signature image path.
@vl2
public final class HeaderDoctor {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String fullName;
    public final String qualification;
    public final String registrationNo;
    public final String specialisation;
    public final String timings;
    public final String signaturePath;
    public final int sortOrder;

    public HeaderDoctor(String id, String fullName, String qualification, String registrationNo, String specialisation, String timings, String signaturePath, int sortOrder) {
        this.id = id;
        this.fullName = fullName;
        this.qualification = qualification;
        this.registrationNo = registrationNo;
        this.specialisation = specialisation;
        this.timings = timings;
        this.signaturePath = signaturePath;
        this.sortOrder = sortOrder;
    }

    /**
     * This constructor is used by decoding. Bit n of seen marks descriptor field n, from 1 for id
     * up to 128 for sortOrder. Only bit 2, fullName, is required; without it the call always
     * throws.
     */
    public HeaderDoctor(int seen, String id, String fullName, String qualification, String registrationNo, String specialisation, String timings, String signaturePath, int sortOrder) {
        if (2 != (seen & 2)) {
            x80.P(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? pw1.i() : id;
        this.fullName = fullName;
        // On this path the four text fields default to an empty string rather than null.
        if ((seen & 4) == 0) {
            this.qualification = "";
        } else {
            this.qualification = qualification;
        }
        if ((seen & 8) == 0) {
            this.registrationNo = "";
        } else {
            this.registrationNo = registrationNo;
        }
        if ((seen & 16) == 0) {
            this.specialisation = "";
        } else {
            this.specialisation = specialisation;
        }
        if ((seen & 32) == 0) {
            this.timings = "";
        } else {
            this.timings = timings;
        }
        // A missing signaturePath means no signature image is set.
        if ((seen & 64) == 0) {
            this.signaturePath = null;
        } else {
            this.signaturePath = signaturePath;
        }
        if ((seen & 128) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderDoctor)) {
            return false;
        }
        HeaderDoctor headerDoctor = (HeaderDoctor) obj;
        if (!g41.l(this.id, headerDoctor.id)) {
            return false;
        }
        if (!g41.l(this.fullName, headerDoctor.fullName)) {
            return false;
        }
        if (!g41.l(this.qualification, headerDoctor.qualification)) {
            return false;
        }
        if (!g41.l(this.registrationNo, headerDoctor.registrationNo)) {
            return false;
        }
        if (!g41.l(this.specialisation, headerDoctor.specialisation)) {
            return false;
        }
        if (!g41.l(this.timings, headerDoctor.timings)) {
            return false;
        }
        if (!g41.l(this.signaturePath, headerDoctor.signaturePath)) {
            return false;
        }
        return this.sortOrder == headerDoctor.sortOrder;
    }

    /**
     * Only signaturePath is null-checked here, and it adds 0 when null. The other fields go
     * through km1.e.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int withName = km1.e(this.fullName, result, 31);
        int withRegistration = km1.e(this.registrationNo, km1.e(this.qualification, withName, 31), 31);
        int withTimings = km1.e(this.timings, km1.e(this.specialisation, withRegistration, 31), 31);
        String signaturePath = this.signaturePath;
        return Integer.hashCode(this.sortOrder) + ((withTimings + (signaturePath == null ? 0 : signaturePath.hashCode())) * 31);
    }

    public final String toString() {
        String id = this.id;
        String fullName = this.fullName;
        String qualification = this.qualification;
        String registrationNo = this.registrationNo;
        String specialisation = this.specialisation;
        String timings = this.timings;
        String signaturePath = this.signaturePath;
        int sortOrder = this.sortOrder;
        StringBuilder builder = pw1.p("HeaderDoctor(id=", id, ", fullName=", fullName, ", qualification=");
        pw1.x(builder, qualification, ", registrationNo=", registrationNo, ", specialisation=");
        pw1.x(builder, specialisation, ", timings=", timings, ", signaturePath=");
        builder.append(signaturePath);
        builder.append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only fullName is required when decoding. Every other field gets a default in the seen-mask
     * constructor.
     */
    @i70
    public static final class $serializer implements up0 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Field indices 0 to 7 follow the order of these calls. The seen bits,
            // childSerializers and the deserialize switch depend on it.
            s32 s = new s32("health.hms.data.HeaderDoctor", INSTANCE, 8);
            s.l("id", true);
            s.l("fullName", false);
            s.l("qualification", true);
            s.l("registrationNo", true);
            s.l("specialisation", true);
            s.l("timings", true);
            s.l("signaturePath", true);
            s.l("sortOrder", true);
            descriptor = s;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            ps2 stringSerializer = ps2.a;
            // Only entry 6, signaturePath, accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, ps.w(stringSerializer), o31.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final HeaderDoctor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            mw input = decoder.a(serialDescriptor);
            boolean reading = true;
            int sortOrder = 0;
            int seen = 0;
            String id = null;
            String fullName = null;
            String qualification = null;
            String registrationNo = null;
            String specialisation = null;
            String timings = null;
            String signaturePath = null;
            while (reading) {
                int index = input.l(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        id = input.h(serialDescriptor, 0);
                        break;
                    case 1:
                        fullName = input.h(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        qualification = input.h(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        registrationNo = input.h(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        specialisation = input.h(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        timings = input.h(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        signaturePath = (String) input.q(serialDescriptor, 6, ps2.a, signaturePath);
                        seen |= 64;
                        break;
                    case 7:
                        sortOrder = input.x(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    // An index outside 0 to 7 stops decoding, and no HeaderDoctor is built.
                    default:
                        xf.e(index);
                        return null;
                }
            }
            input.o(serialDescriptor);
            return new HeaderDoctor(seen, id, fullName, qualification, registrationNo, specialisation, timings, signaturePath, sortOrder);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HeaderDoctor) obj);
        }

        public final void serialize(Encoder encoder, HeaderDoctor headerDoctor) {
            SerialDescriptor serialDescriptor = descriptor;
            ks2 output = encoder.a(serialDescriptor);
            if (output.z(serialDescriptor) || !g41.l(headerDoctor.id, UUID.randomUUID().toString())) {
                output.x(serialDescriptor, 0, headerDoctor.id);
            }
            output.x(serialDescriptor, 1, headerDoctor.fullName);
            String qualification = headerDoctor.qualification;
            // An empty string is left out unless output.z is true. The constructor restores "" for
            // it, so the value is unchanged after a write and read. The same holds for the next
            // three fields.
            if (output.z(serialDescriptor) || !g41.l(qualification, "")) {
                output.x(serialDescriptor, 2, qualification);
            }
            String registrationNo = headerDoctor.registrationNo;
            if (output.z(serialDescriptor) || !g41.l(registrationNo, "")) {
                output.x(serialDescriptor, 3, registrationNo);
            }
            String specialisation = headerDoctor.specialisation;
            if (output.z(serialDescriptor) || !g41.l(specialisation, "")) {
                output.x(serialDescriptor, 4, specialisation);
            }
            String timings = headerDoctor.timings;
            if (output.z(serialDescriptor) || !g41.l(timings, "")) {
                output.x(serialDescriptor, 5, timings);
            }
            String signaturePath = headerDoctor.signaturePath;
            // A null signaturePath is left out and comes back as null.
            if (output.z(serialDescriptor) || signaturePath != null) {
                output.v(serialDescriptor, 6, ps2.a, signaturePath);
            }
            // A sortOrder of 0 is left out and restored as 0.
            if (output.z(serialDescriptor) || headerDoctor.sortOrder != 0) {
                output.t(7, headerDoctor.sortOrder, serialDescriptor);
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

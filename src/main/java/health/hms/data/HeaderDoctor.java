/*
 * Holds one doctor entry as an immutable value with a kotlinx.serialization serializer. Only
 * fullName is required when decoding. The four text details default to the empty string,
 * signaturePath to null and sortOrder to 0; the mask-taking constructor fills these in from the
 * bits that $serializer.deserialize records. Encoding always writes fullName and drops empty
 * texts, a null signature path and a zero sortOrder unless the format asks for defaults. equals,
 * hashCode and toString span all eight fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.km1;
import unnamed.pw1;

// A doctor listed in the document header, with an optional signature image path.
@Serializable
public final class HeaderDoctor {
    /**
     * Static holder through which callers obtain the generated serializer, as
     * HeaderDoctor.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String fullName;
    /**
     * qualification, registrationNo, specialisation and timings are non-null strings. Each decodes
     * as "" when absent and is omitted from output while "", unless defaults are requested.
     */
    public final String qualification;
    public final String registrationNo;
    public final String specialisation;
    public final String timings;
    /**
     * The only nullable field. It is null when absent and is not written while null, unless
     * defaults are requested.
     */
    public final String signaturePath;
    /**
     * Ordering key. It is 0 when absent and skipped in output while 0, unless defaults are
     * requested.
     */
    public final int sortOrder;

    /**
     * Plain constructor that stores every value as given, with no defaults or checks.
     */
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
     * Bit 2 (fullName) is mandatory, and its absence raises a missing-field error built from the
     * mask and the descriptor. For seen 66, that is 2 | 64, fullName and signaturePath come from
     * the input. The four text details become "", sortOrder becomes 0 and the id comes from
     * pw1.i().
     */
    public HeaderDoctor(int seen, String id, String fullName, String qualification, String registrationNo, String specialisation, String timings, String signaturePath, int sortOrder) {
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? pw1.i() : id;
        this.fullName = fullName;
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

    /**
     * Equal only when all eight fields match. Two null signature paths count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderDoctor)) {
            return false;
        }
        HeaderDoctor headerDoctor = (HeaderDoctor) obj;
        if (!Intrinsics.areEqual(this.id, headerDoctor.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, headerDoctor.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualification, headerDoctor.qualification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationNo, headerDoctor.registrationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialisation, headerDoctor.specialisation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timings, headerDoctor.timings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signaturePath, headerDoctor.signaturePath)) {
            return false;
        }
        return this.sortOrder == headerDoctor.sortOrder;
    }

    /**
     * Combines the fields in the order equals compares them. The nullable signaturePath adds 0
     * when null, and sortOrder is added last without a further multiply by 31.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int withName = km1.e(this.fullName, result, 31);
        int withRegistration = km1.e(this.registrationNo, km1.e(this.qualification, withName, 31), 31);
        int withTimings = km1.e(this.timings, km1.e(this.specialisation, withRegistration, 31), 31);
        String signaturePath = this.signaturePath;
        return Integer.hashCode(this.sortOrder) + ((withTimings + (signaturePath == null ? 0 : signaturePath.hashCode())) * 31);
    }

    /**
     * Lists all eight fields. A null signaturePath is appended as the text null.
     */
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

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements whose indices 0 to 7 match the decode switch and seen bits 1 to 128.
            // Only fullName is flagged false, which makes it required.
            PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("health.hms.data.HeaderDoctor", INSTANCE, 8);
            s.addElement("id", true);
            s.addElement("fullName", false);
            s.addElement("qualification", true);
            s.addElement("registrationNo", true);
            s.addElement("specialisation", true);
            s.addElement("timings", true);
            s.addElement("signaturePath", true);
            s.addElement("sortOrder", true);
            descriptor = s;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Six plain string serializers for id through timings, a nullable one for
            // signaturePath and an int one for sortOrder, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final HeaderDoctor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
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
                        // Here the bit is set before the id is decoded. If decoding fails, the
                        // exception leaves the method, so the early bit never reaches the
                        // constructor.
                        seen |= 1;
                        id = input.decodeStringElement(serialDescriptor, 0);
                        break;
                    case 1:
                        fullName = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        qualification = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        registrationNo = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        specialisation = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        timings = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // An explicit null in the input is kept and still marks signaturePath as
                        // seen.
                        signaturePath = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, signaturePath);
                        seen |= 64;
                        break;
                    case 7:
                        sortOrder = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Locals of absent elements stay null or 0. The constructor uses the seen mask to
            // substitute defaults for them.
            return new HeaderDoctor(seen, id, fullName, qualification, registrationNo, specialisation, timings, signaturePath, sortOrder);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-HeaderDoctor argument fails the cast
            // with ClassCastException.
            serialize(encoder, (HeaderDoctor) obj);
        }

        public final void serialize(Encoder encoder, HeaderDoctor headerDoctor) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(headerDoctor.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(serialDescriptor, 0, headerDoctor.id);
            }
            // fullName is required, so it is written unconditionally.
            output.encodeStringElement(serialDescriptor, 1, headerDoctor.fullName);
            String qualification = headerDoctor.qualification;
            // An empty qualification is skipped unless defaults are requested, while a value such
            // as "MD" is written. The next three text fields follow the same rule.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(qualification, "")) {
                output.encodeStringElement(serialDescriptor, 2, qualification);
            }
            String registrationNo = headerDoctor.registrationNo;
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(registrationNo, "")) {
                output.encodeStringElement(serialDescriptor, 3, registrationNo);
            }
            String specialisation = headerDoctor.specialisation;
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(specialisation, "")) {
                output.encodeStringElement(serialDescriptor, 4, specialisation);
            }
            String timings = headerDoctor.timings;
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(timings, "")) {
                output.encodeStringElement(serialDescriptor, 5, timings);
            }
            String signaturePath = headerDoctor.signaturePath;
            // Written through the nullable serializer, so when defaults are requested a null path
            // appears as an explicit null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || signaturePath != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, signaturePath);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || headerDoctor.sortOrder != 0) {
                output.encodeIntElement(serialDescriptor, 7, headerDoctor.sortOrder);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // HeaderDoctor has no type parameters, so there are no argument serializers.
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

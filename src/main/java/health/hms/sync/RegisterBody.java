/*
 * Holds the nine string fields of a registration request and maps them to and from a serialized
 * structure with nine indexed elements. Seven elements are required. qualification (index 5) and
 * registrationNo (index 6) are optional, with an empty-string default. serialize always writes the
 * required fields and skips an optional one that equals "" unless the encoder asks for defaults.
 * deserialize builds a bit mask of the indices it read, and the mask-taking constructor enforces
 * the required set and fills in "" for absent optional fields. The descriptor built in
 * $serializer's static block is shared by both directions and by the missing-field error.
 */
package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.DataClassHelpers;
import unnamed.DataClassParts;

@Serializable
public final class RegisterBody {
    public static final Companion Companion = new Companion();
    public final String hospitalName;
    public final String fullName;
    public final String mobile;
    public final String password;
    public final String numberPrefix;
    public final String qualification;
    public final String registrationNo;
    public final String email;
    public final String verificationToken;

    /**
     * This is the direct constructor. It stores every value as given, with none of the presence
     * checks or defaults that the mask-taking constructor below applies.
     */
    public RegisterBody(String hospitalName, String fullName, String mobile,
            String password, String numberPrefix, String qualification,
            String registrationNo, String email, String verificationToken) {
        this.hospitalName = hospitalName;
        this.fullName = fullName;
        this.mobile = mobile;
        this.password = password;
        this.numberPrefix = numberPrefix;
        this.qualification = qualification;
        this.registrationNo = registrationNo;
        this.email = email;
        this.verificationToken = verificationToken;
    }

    /**
     * Bit n of seen marks element n as read. 415 is 0x19f, which is bits 0 to 4 plus bits 7 and 8:
     * the seven required fields. If every required field except email is present, seen & 0x19f =
     * 0x11f, which differs from 0x19f, so the missing-field exception is thrown. The optional bits
     * 0x20 and 0x40 never affect this test.
     */
    public RegisterBody(int seen, String hospitalName, String fullName, String mobile,
            String password, String numberPrefix, String qualification,
            String registrationNo, String email, String verificationToken) {
        if (415 != (seen & 0x19f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 415, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospitalName = hospitalName;
        this.fullName = fullName;
        this.mobile = mobile;
        this.password = password;
        this.numberPrefix = numberPrefix;
        // qualification and registrationNo are optional and default to ""
        if ((seen & 0x20) == 0) {
            // An absent element leaves its parameter null, so the default replaces it instead of
            // null being stored.
            this.qualification = "";
        } else {
            this.qualification = qualification;
        }
        if ((seen & 0x40) == 0) {
            this.registrationNo = "";
        } else {
            this.registrationNo = registrationNo;
        }
        this.email = email;
        this.verificationToken = verificationToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RegisterBody)) {
            return false;
        } else {
            RegisterBody other = (RegisterBody) o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.hospitalName, other.hospitalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, other.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, other.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberPrefix, other.numberPrefix)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qualification, other.qualification)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registrationNo, other.registrationNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.verificationToken, other.verificationToken);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hospitalName and verificationToken are dereferenced directly, so a null in either throws
        // NullPointerException. The seven middle fields pass through DataClassHelpers.hashStep
        // with multiplier 31, and the last value is added without a further multiply.
        int result = this.hospitalName.hashCode() * 31;
        result = DataClassHelpers.hashStep(this.fullName, result, 31);
        result = DataClassHelpers.hashStep(this.mobile, result, 31);
        result = DataClassHelpers.hashStep(this.password, result, 31);
        result = DataClassHelpers.hashStep(this.numberPrefix, result, 31);
        result = DataClassHelpers.hashStep(this.qualification, result, 31);
        result = DataClassHelpers.hashStep(this.registrationNo, result, 31);
        result = DataClassHelpers.hashStep(this.email, result, 31);
        return this.verificationToken.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels and values are passed in declaration order across startBuilder, the three
        // appendFields calls and finish, all of which share one builder. The result covers all
        // nine fields.
        StringBuilder builder = DataClassParts.startBuilder("RegisterBody(hospitalName=", this.hospitalName, ", fullName=", this.fullName, ", mobile=");
        DataClassParts.appendFields(builder, this.mobile, ", password=", this.password, ", numberPrefix=");
        DataClassParts.appendFields(builder, this.numberPrefix, ", qualification=", this.qualification, ", registrationNo=");
        DataClassParts.appendFields(builder, this.registrationNo, ", email=", this.email, ", verificationToken=");
        return DataClassParts.finish(builder, this.verificationToken, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final RegisterBody.$serializer INSTANCE;
        public static final int $stable;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer for each element, in index order 0 to 8, matching the
            // descriptor.
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, string, string, string, string, string, string, string, string};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegisterBody) value);
        }

        public final void serialize(Encoder encoder, RegisterBody value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Required elements 0 to 4 are written on every call, in index order.
            output.encodeStringElement(serialDesc, 0, value.hospitalName);
            output.encodeStringElement(serialDesc, 1, value.fullName);
            output.encodeStringElement(serialDesc, 2, value.mobile);
            output.encodeStringElement(serialDesc, 3, value.password);
            output.encodeStringElement(serialDesc, 4, value.numberPrefix);
            // qualification is written when it differs from "" or when output.shouldEncodeElementDefault(serialDesc, 5)
            // returns true. Otherwise it is left out, and decoding restores "" because bit 0x20
            // stays clear. The "" compared here must equal that default, or an omitted value would
            // decode as something else.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.qualification, "")) {
                output.encodeStringElement(serialDesc, 5, value.qualification);
            }

            // registrationNo at index 6 follows the same rule as qualification. On decode, bit
            // 0x40 plays the part that 0x20 plays for qualification.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.registrationNo, "")) {
                output.encodeStringElement(serialDesc, 6, value.registrationNo);
            }

            // email and verificationToken are required, so they are written even when they are
            // empty strings.
            output.encodeStringElement(serialDesc, 7, value.email);
            output.encodeStringElement(serialDesc, 8, value.verificationToken);
            output.endStructure(serialDesc);
        }

        @Override
        public final RegisterBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitMask0 = 0;
            boolean reading = true;
            // null stands for an element that has not been read. A missing required field is
            // caught by the constructor's mask check, and a missing optional one is replaced with
            // "".
            String hospitalName = null;
            String fullName = null;
            String mobile = null;
            String password = null;
            String numberPrefix = null;
            String qualification = null;
            String registrationNo = null;
            String email = null;
            String verificationToken = null;

            while (reading) {
                // Elements may arrive in any order, because the index, not the position, picks the
                // field. Each case records bit 1 << index, for example 1 << 7 = 128 for email. An
                // index outside 0 to 8 throws UnknownFieldException, and -1 ends the loop.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        hospitalName = input.decodeStringElement(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        fullName = input.decodeStringElement(descriptor, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        mobile = input.decodeStringElement(descriptor, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        password = input.decodeStringElement(descriptor, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        numberPrefix = input.decodeStringElement(descriptor, 4);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        qualification = input.decodeStringElement(descriptor, 5);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        registrationNo = input.decodeStringElement(descriptor, 6);
                        bitMask0 |= 64;
                        break;
                    case 7:
                        email = input.decodeStringElement(descriptor, 7);
                        bitMask0 |= 128;
                        break;
                    case 8:
                        verificationToken = input.decodeStringElement(descriptor, 8);
                        bitMask0 |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The raw mask goes to the constructor, so the required-field check and the optional
            // defaults are applied in one place.
            return new RegisterBody(bitMask0, hospitalName, fullName, mobile, password, numberPrefix, qualification, registrationNo, email, verificationToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.RegisterBody", serializer, 9);
            generated.addElement("hospitalName", false);
            generated.addElement("fullName", false);
            generated.addElement("mobile", false);
            generated.addElement("password", false);
            generated.addElement("numberPrefix", false);
            // true marks qualification and registrationNo as optional. This matches the 0x20 and
            // 0x40 bits that are left out of the required mask 415, and the omission rule in
            // serialize.
            generated.addElement("qualification", true);
            generated.addElement("registrationNo", true);
            generated.addElement("email", false);
            generated.addElement("verificationToken", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance created in its static block.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Describes one staff record with nine elements and converts it to and from any
 * kotlinx.serialization format. The first six elements (id, fullName, mobile, roles, isOwner,
 * status) are required; registrationNo, mustChangePassword and email are optional, defaulting to
 * null, false and null. deserialize reads elements in any order, sets one mask bit per element
 * index, and passes the mask to the constructor, which throws unless bits 0 to 5 are all set. The
 * roles list uses a lazily created serializer held at index 3 of the static serializers array,
 * while the other elements use the built-in string and boolean serializers directly. serialize
 * omits each optional element when it still holds its default, unless the format asks for
 * defaults.
 */
package health.hms.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtil;
import unnamed.Concat;

@Serializable
public final class StaffMember {
    /**
     * One slot per element index. Only slot 3, roles, needs a serializer that is not a built-in
     * singleton, so every other slot stays null.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion();
    public final String email;
    public final String fullName;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public final String id;
    /**
     * Required, so it is always present after decoding.
     */
    public final boolean isOwner;
    /**
     * Optional; false when the element is absent from the input.
     */
    public final boolean mustChangePassword;
    public final String mobile;
    public final String registrationNo;
    public final List<String> roles;
    public final String status;
    static {
        // The lazy slot sits at index 3 so that `lazySerializers[3]` in childSerializers,
        // deserialize and serialize matches the roles element index.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 9)), null, null, null, null, null};
    }

    // Bit n of seen marks element n as present in the decoded input; the first six are required.
    public StaffMember(int seen, String id, String fullName, String mobile, List roles, boolean isOwner, String status, String registrationNo, boolean mustChangePassword, String email) {
        // 63 is bits 0 to 5, the six required elements. For example, seen = 47 (32 + 8 + 4 + 2 +
        // 1) lacks bit 4, isOwner, so 47 & 63 = 47 is not 63 and decoding fails.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.fullName = fullName;
        this.mobile = mobile;
        this.roles = roles;
        this.isOwner = isOwner;
        this.status = status;
        // Each optional field takes its argument only when its bit is set; otherwise it gets its
        // default, whatever value was passed in that slot.
        if ((seen & 64) == 0) {
            this.registrationNo = null;
        } else {
            this.registrationNo = registrationNo;
        }
        if ((seen & 128) == 0) {
            this.mustChangePassword = false;
        } else {
            this.mustChangePassword = mustChangePassword;
        }
        if ((seen & 256) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // 9 elements; the index of each addElement call is the bit position used in the mask.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.StaffMember", serializer, 9);
            generated.addElement("id", false);
            generated.addElement("fullName", false);
            generated.addElement("mobile", false);
            generated.addElement("roles", false);
            generated.addElement("isOwner", false);
            generated.addElement("status", false);
            // true marks the last three elements as optional, matching bits 64, 128 and 256 in the
            // constructor.
            generated.addElement("registrationNo", true);
            generated.addElement("mustChangePassword", true);
            generated.addElement("email", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StaffMember) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = StaffMember.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            // Array order must follow element index: three strings, the roles serializer, a
            // boolean, a string, a nullable string, a boolean and a nullable string.
            return new KSerializer[]{string, string, string, (KSerializer) lazySerializers[3].getValue(), BooleanSerializer.INSTANCE, string, BuiltinSerializersKt.getNullable(string), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(string)};
        }

        @Override 
        public final StaffMember deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = StaffMember.serializers;
            // Locals start at null or false. The mask, not these starting values, decides whether
            // a field counts as supplied.
            boolean reading = true;
            String id = null;
            String fullName = null;
            String mobile = null;
            List list = null;
            String status = null;
            String registrationNo = null;
            String email = null;
            boolean mustChangePassword = false;
            boolean isOwner = false;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; 0 to 8 decode into the matching local and set bit 1 << index;
                // any other index is rejected. A repeated key overwrites the earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        fullName = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        mobile = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The roles list uses the lazily created serializer from slot 3, with the
                        // list decoded so far passed as the previous value.
                        list = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                        seen |= 8;
                        continue;
                    case 4:
                        isOwner = input.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        status = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        registrationNo = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, registrationNo);
                        seen |= 64;
                        continue;
                    case 7:
                        // Decoded as a plain boolean, so the input cannot carry null for this
                        // element, only true or false.
                        mustChangePassword = input.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        email = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, email);
                        seen |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // If any required bit is missing, the constructor throws before any field is set.
            return new StaffMember(seen, id, fullName, mobile, list, isOwner, status, registrationNo, mustChangePassword, email);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StaffMember staffMember) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = StaffMember.serializers;
            output.encodeStringElement(serialDescriptor, 0, staffMember.id);
            output.encodeStringElement(serialDescriptor, 1, staffMember.fullName);
            output.encodeStringElement(serialDescriptor, 2, staffMember.mobile);
            output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), staffMember.roles);
            // Required elements are written unconditionally, in index order.
            output.encodeBooleanElement(serialDescriptor, 4, staffMember.isOwner);
            output.encodeStringElement(serialDescriptor, 5, staffMember.status);
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || staffMember.registrationNo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, staffMember.registrationNo);
            }
            // false is the default, so it is omitted unless defaults are requested. Reading that
            // output back leaves bit 128 clear, which restores false, so the value round-trips.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || staffMember.mustChangePassword) {
                output.encodeBooleanElement(serialDescriptor, 7, staffMember.mustChangePassword);
            }
            // A null email is omitted in the same way and comes back as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || staffMember.email != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, staffMember.email);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffMember)) {
            return false;
        }
        StaffMember staffMember = (StaffMember) obj;
        // Every field is compared: booleans with !=, everything else with null-aware equality.
        if (!Intrinsics.areEqual(this.id, staffMember.id) || !Intrinsics.areEqual(this.fullName, staffMember.fullName) || !Intrinsics.areEqual(this.mobile, staffMember.mobile) || !Intrinsics.areEqual(this.roles, staffMember.roles) || this.isOwner != staffMember.isOwner || !Intrinsics.areEqual(this.status, staffMember.status) || !Intrinsics.areEqual(this.registrationNo, staffMember.registrationNo) || this.mustChangePassword != staffMember.mustChangePassword || !Intrinsics.areEqual(this.email, staffMember.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String registrationNo = this.registrationNo;
        String email = this.email;
        // The fields are folded through HashUtil in declaration order, with a factor of 31 at each
        // step; a null registrationNo or email contributes 0. Any change to the fields must keep
        // this result consistent with equals.
        return (email == null ? 0 : email.hashCode()) + HashUtil.mixBoolean((HashUtil.mixString(this.status, HashUtil.mixBoolean((this.roles.hashCode() + HashUtil.mixString(this.mobile, HashUtil.mixString(this.fullName, this.id.hashCode() * 31, 31), 31)) * 31, 31, this.isOwner), 31) + (registrationNo == null ? 0 : registrationNo.hashCode())) * 31, 31, this.mustChangePassword);
    }

    @Override
    public final String toString() {
        // Lists all nine fields in descriptor order, appending each value directly after its
        // label.
        StringBuilder builder = Concat.startBuilder("StaffMember(id=", this.id, ", fullName=", this.fullName, ", mobile=");
        builder.append(this.mobile);
        builder.append(", roles=");
        builder.append(this.roles);
        builder.append(", isOwner=");
        builder.append(this.isOwner);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", registrationNo=");
        builder.append(this.registrationNo);
        builder.append(", mustChangePassword=");
        builder.append(this.mustChangePassword);
        builder.append(", email=");
        return Concat.finish(builder, this.email, ")");
    }
}

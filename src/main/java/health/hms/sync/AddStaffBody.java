/*
 * Carries a request to add a staff member (full name, mobile, a list of role strings, a temporary
 * password and an optional registration number and email) along with its kotlinx.serialization
 * serializer. The nested $serializer writes six elements in index order and reads them back into a
 * presence bit mask that the mask constructor checks. The first four elements are required and the
 * last two default to null. The roles list uses a serializer held lazily in the static
 * fieldSerializers array, which childSerializers, serialize and deserialize all read at index 2.
 */
package health.hms.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtil;
import unnamed.SerializerProvider;

@Serializable
public final class AddStaffBody {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor; only index 2 (roles) is filled. The
     * PUBLICATION lazy may run the SerializerProvider initializer more than once under concurrent
     * first access, but a single result is published and reused.
     */
    public static final Lazy[] fieldSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 2)), null, null, null};
    public final String email;
    public final String fullName;
    public final String mobile;
    public final String registrationNo;
    public final List<String> roles;
    public final String temporaryPassword;

    /**
     * getClass() rejects a null fullName, mobile or temporaryPassword. roles is the last argument
     * here, although it is the third field and the third serial element.
     */
    public AddStaffBody(String str, String str2, String str3, String str4, String str5, List<String> list) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.fullName = str;
        this.mobile = str2;
        this.roles = list;
        this.temporaryPassword = str3;
        this.registrationNo = str4;
        this.email = str5;
    }

    /**
     * 15 covers bits 0 to 3 (fullName, mobile, roles, temporaryPassword). A mask of 47 (15 | 32)
     * succeeds with registrationNo null and email kept, while a mask of 11 has bit 2 (roles) clear
     * and throws.
     */
    public AddStaffBody(int i, String str, String str2, List list, String str3, String str4, String str5) {
        if (15 == (i & 15)) {
            this.fullName = str;
            this.mobile = str2;
            this.roles = list;
            this.temporaryPassword = str3;
            // Bit 16 clear means registrationNo was absent, so it falls back to null; the same
            // rule applies to email with bit 32.
            if ((i & 16) == 0) {
                this.registrationNo = null;
            } else {
                this.registrationNo = str4;
            }
            if ((i & 32) == 0) {
                this.email = null;
            } else {
                this.email = str5;
            }
        } else {
            // throwMissingFieldException always throws, so the throw null after it is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddStaffBody)) {
            return false;
        }
        AddStaffBody addStaffBody = (AddStaffBody) obj;
        // Compares all six fields in declaration order. roles is compared with List equality,
        // element by element in order.
        if (!Intrinsics.areEqual(this.fullName, addStaffBody.fullName) || !Intrinsics.areEqual(this.mobile, addStaffBody.mobile) || !Intrinsics.areEqual(this.roles, addStaffBody.roles) || !Intrinsics.areEqual(this.temporaryPassword, addStaffBody.temporaryPassword) || !Intrinsics.areEqual(this.registrationNo, addStaffBody.registrationNo) || !Intrinsics.areEqual(this.email, addStaffBody.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fullName, mobile, roles, temporaryPassword, registrationNo and email with
        // multiplier 31, matching the fields equals uses. A null registrationNo or email
        // contributes 0.
        int e = HashUtil.combine(this.mobile, this.fullName.hashCode() * 31, 31);
        int hashCode = (this.roles.hashCode() + e) * 31;
        String str = this.temporaryPassword;
        String str2 = this.registrationNo;
        String str3 = this.email;
        int e2 = HashUtil.combine(str, hashCode, 31);
        int hashCode2 = (e2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        return hashCode2 + (str3 == null ? 0 : str3.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.fullName;
        String str2 = this.mobile;
        List<String> list = this.roles;
        String str3 = this.temporaryPassword;
        String str4 = this.registrationNo;
        String str5 = this.email;
        // Prints every field in declaration order, including temporaryPassword; null optional
        // fields appear as the text null.
        StringBuilder p = Concat.startBuilder("AddStaffBody(fullName=", str, ", mobile=", str2, ", roles=");
        p.append(list);
        p.append(", temporaryPassword=");
        p.append(str3);
        p.append(", registrationNo=");
        p.append(str4);
        p.append(", email=");
        p.append(str5);
        p.append(")");
        return p.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // true marks registrationNo and email optional, which matches the bits 16 and 32 that
            // the mask constructor lets be absent.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.AddStaffBody", INSTANCE, 6);
            generated.addElement("fullName", false);
            generated.addElement("mobile", false);
            generated.addElement("roles", false);
            generated.addElement("temporaryPassword", false);
            generated.addElement("registrationNo", true);
            generated.addElement("email", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = AddStaffBody.fieldSerializers;
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // The serializer order matches the descriptor indices; the roles entry is resolved
            // from the lazy array, so this forces its first creation.
            return new KSerializer[]{stringCodec, stringCodec, (KSerializer) serializers[2].getValue(), stringCodec, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec)};
        }

        @Override
        public final AddStaffBody deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AddStaffBody.fieldSerializers;
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            List list = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Same loop as the other serializers: read indices until -1, set bit 1 << index, and
            // reject unknown indices.
            while (z) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = composite.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = composite.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // roles is decoded with the lazily held list serializer, and any list read
                        // earlier is passed in as the old value.
                        list = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), list);
                        i |= 4;
                        break;
                    case 3:
                        str3 = composite.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required bits surface as an exception from the mask constructor, not here.
            return new AddStaffBody(i, str, str2, list, str3, str4, str5);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AddStaffBody) obj);
        }

        public final void serialize(Encoder encoder, AddStaffBody addStaffBody) {
            encoder.getClass();
            addStaffBody.getClass();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The lazy is fetched once and its value read when roles is encoded.
            Lazy rolesSerializer = AddStaffBody.fieldSerializers[2];
            composite.encodeStringElement(descriptor, 0, addStaffBody.fullName);
            composite.encodeStringElement(descriptor, 1, addStaffBody.mobile);
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) rolesSerializer.getValue(), addStaffBody.roles);
            composite.encodeStringElement(descriptor, 3, addStaffBody.temporaryPassword);
            // A null registrationNo is skipped unless the format asks for defaults. On reading,
            // the absent bit 16 makes the constructor restore null, so the round trip keeps the
            // value. email follows the same rule.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || addStaffBody.registrationNo != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, addStaffBody.registrationNo);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || addStaffBody.email != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, addStaffBody.email);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

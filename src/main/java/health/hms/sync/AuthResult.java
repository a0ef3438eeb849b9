/*
 * Holds the reply to a sign-in (a token, tenant id, user id, full name, hospital name, a list of
 * roles and a mustChangePassword flag) together with its kotlinx.serialization serializer. The
 * class's one constructor takes a presence bit mask, and deserialize calls it after collecting one
 * bit per decoded element. The first six elements are required and the flag defaults to false. The
 * roles serializer sits lazily in fieldSerializers at index 5. serialize writes the flag only when
 * it is true or when the format requests defaults.
 */
package health.hms.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;
import unnamed.SerializerProvider;

@Serializable
public final class AuthResult {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5 (roles) holds a serializer. The PUBLICATION lazy may build it more than once
     * under concurrent first access, but one instance is kept.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 14)), null};
    public final String fullName;
    public final String hospitalName;
    public final boolean mustChangePassword;
    public final List<String> roles;
    public final String tenantId;
    public final String token;
    public final String userId;

    /**
     * 63 covers bits 0 to 5, so token through roles must all be present. Bit 64 controls the flag:
     * mask 63 yields false whatever z holds, and 127 keeps z.
     */
    public AuthResult(int i, String str, String str2, String str3, String str4, String str5, List<String> list, boolean z) {
        if (63 == (i & 63)) {
            this.token = str;
            this.tenantId = str2;
            this.userId = str3;
            this.fullName = str4;
            this.hospitalName = str5;
            this.roles = list;
            if ((i & 64) == 0) {
                this.mustChangePassword = false;
            } else {
                this.mustChangePassword = z;
            }
        } else {
            // throwMissingFieldException always throws and reports which of bits 0 to 5 are clear.
            PluginExceptionsKt.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        // All seven fields must match, with roles compared by List equality and the flag compared
        // directly.
        if (!Intrinsics.areEqual(this.token, authResult.token) || !Intrinsics.areEqual(this.tenantId, authResult.tenantId) || !Intrinsics.areEqual(this.userId, authResult.userId) || !Intrinsics.areEqual(this.fullName, authResult.fullName) || !Intrinsics.areEqual(this.hospitalName, authResult.hospitalName) || !Intrinsics.areEqual(this.roles, authResult.roles) || this.mustChangePassword != authResult.mustChangePassword) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains token, tenantId, userId, fullName and hospitalName with multiplier 31, then adds
        // roles and finally the flag's Boolean hash, covering the same fields as equals.
        int e = HashUtil.combine(this.fullName, HashUtil.combine(this.userId, HashUtil.combine(this.tenantId, this.token.hashCode() * 31, 31), 31), 31);
        int e2 = HashUtil.combine(this.hospitalName, e, 31);
        return Boolean.hashCode(this.mustChangePassword) + ((this.roles.hashCode() + e2) * 31);
    }

    @Override
    public final String toString() {
        String str = this.token;
        String str2 = this.tenantId;
        String str3 = this.userId;
        String str4 = this.fullName;
        String str5 = this.hospitalName;
        List<String> list = this.roles;
        boolean z = this.mustChangePassword;
        // Lists every field, including the token text, in declaration order.
        StringBuilder p = Concat.startBuilder("AuthResult(token=", str, ", tenantId=", str2, ", userId=");
        Concat.appendAll(p, str3, ", fullName=", str4, ", hospitalName=");
        p.append(str5);
        p.append(", roles=");
        p.append(list);
        p.append(", mustChangePassword=");
        p.append(z);
        p.append(")");
        return p.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Only mustChangePassword is marked optional, matching the one bit (64) the
            // constructor lets be absent.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.AuthResult", INSTANCE, 7);
            generated.addElement("token", false);
            generated.addElement("tenantId", false);
            generated.addElement("userId", false);
            generated.addElement("fullName", false);
            generated.addElement("hospitalName", false);
            generated.addElement("roles", false);
            generated.addElement("mustChangePassword", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = AuthResult.fieldSerializers;
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // Order matches the descriptor; index 5 comes from the lazy array and index 6 is the
            // plain Boolean serializer.
            return new KSerializer[]{stringCodec, stringCodec, stringCodec, stringCodec, stringCodec, (KSerializer) serializers[5].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override
        public final AuthResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AuthResult.fieldSerializers;
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List list = null;
            // Starts at false; the value only reaches the object if bit 64 gets set in the loop.
            boolean z2 = false;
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
                        str3 = composite.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        str4 = composite.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        str5 = composite.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        // roles uses the lazily held serializer, and any earlier list is passed as
                        // the old value.
                        list = (List) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), list);
                        i |= 32;
                        break;
                    case 6:
                        z2 = composite.decodeBooleanElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Passes the raw values and the mask; the required-field check happens inside the
            // constructor.
            return new AuthResult(i, str, str2, str3, str4, str5, list, z2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AuthResult) obj);
        }

        public final void serialize(Encoder encoder, AuthResult authResult) {
            encoder.getClass();
            authResult.getClass();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The lazy is read once here and its value resolved when roles is encoded.
            Lazy rolesSerializer = AuthResult.fieldSerializers[5];
            composite.encodeStringElement(descriptor, 0, authResult.token);
            composite.encodeStringElement(descriptor, 1, authResult.tenantId);
            composite.encodeStringElement(descriptor, 2, authResult.userId);
            composite.encodeStringElement(descriptor, 3, authResult.fullName);
            composite.encodeStringElement(descriptor, 4, authResult.hospitalName);
            composite.encodeSerializableElement(descriptor, 5, (KSerializer) rolesSerializer.getValue(), authResult.roles);
            // A false flag is omitted unless the format asks for defaults. A reader then sees bit
            // 64 clear and gets false back, so the value survives the round trip.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || authResult.mustChangePassword) {
                composite.encodeBooleanElement(descriptor, 6, authResult.mustChangePassword);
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

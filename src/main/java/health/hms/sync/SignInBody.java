/*
 * Carries the five string fields of a sign-in request and converts them to and from any
 * kotlinx.serialization format. Callers build it with the five-argument constructor. The nested
 * serializer's deserialize walks the encoded elements, records which ones arrived in a bit mask,
 * and hands that mask to the second constructor, which rejects input lacking identifier and sets
 * each of the other four to null when absent. serialize always writes identifier, and writes the
 * four nullable fields only when they are non-null or the format asks for defaults. The descriptor
 * built once in the serializer's static block fixes the element names and indices that both
 * directions rely on.
 */
package health.hms.sync;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;

@Serializable
public final class SignInBody {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String deviceLabel;
    /**
     * The only element the descriptor marks as required. hashCode calls its hashCode directly,
     * while the other four fields are null-checked first.
     */
    public final String identifier;
    public final String password;
    public final String verificationToken;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments exactly as given, with no checks. Deserialization does not use this
     * constructor; it goes through the mask-based one below.
     */
    public SignInBody(String identifier, String password, String verificationToken, String deviceId, String deviceLabel) {
        this.identifier = identifier;
        this.password = password;
        this.verificationToken = verificationToken;
        this.deviceId = deviceId;
        this.deviceLabel = deviceLabel;
    }

    // Bit n of seen marks element n as present in the decoded input; only identifier is required.
    public SignInBody(int seen, String identifier, String password, String verificationToken, String deviceId, String deviceLabel) {
        // Mask 1 is bit 0, which is identifier. For example, input holding only password and
        // deviceId gives seen = 2 | 8 = 10, and 10 & 1 = 0, so the missing-field exception is
        // raised against this class's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        // An optional field is kept only when its bit is set. If the element was absent, the field
        // is null even when a non-null value was passed in that argument slot.
        if ((seen & 2) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seen & 4) == 0) {
            this.verificationToken = null;
        } else {
            this.verificationToken = verificationToken;
        }
        if ((seen & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 16) == 0) {
            this.deviceLabel = null;
        } else {
            this.deviceLabel = deviceLabel;
        }
    }

    /**
     * Single shared serializer. Element indices 0 to 4 mean identifier, password,
     * verificationToken, deviceId and deviceLabel in the descriptor, in childSerializers, in
     * deserialize and in serialize, so a change to one of these must be made in all of them.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            // The instance is created before the descriptor because the descriptor's constructor
            // takes it as an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // 5 is the element count and must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.SignInBody", serializer, 5);
            // false marks identifier as required; the four true flags mark the optional elements
            // that the mask constructor may default to null.
            generated.addElement("identifier", false);
            generated.addElement("password", true);
            generated.addElement("verificationToken", true);
            generated.addElement("deviceId", true);
            generated.addElement("deviceLabel", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from the GeneratedSerializer interface. It casts and forwards to
            // the typed overload, so any other object type fails on the cast.
            serialize(encoder, (SignInBody) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order follows element index: a plain string serializer for identifier, then
            // nullable wrappers of the same serializer for indices 1 to 4.
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
        }

        @Override 
        public final SignInBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Every local starts as null. The seen mask, not a null check, tells the constructor
            // whether an element actually arrived, so an explicit null password still sets bit 1.
            String password = null;
            boolean reading = true;
            int seen = 0;
            String identifier = null;
            String verificationToken = null;
            String deviceId = null;
            String deviceLabel = null;
            while (reading) {
                // -1 means the structure has no more elements. Any other value is a descriptor
                // index, in whatever order the input presents the elements.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        identifier = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The current local is passed as the previous value that the API accepts.
                        // A key that repeats simply overwrites the local, so the last occurrence
                        // wins.
                        password = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, password);
                        seen |= 2;
                    } else if (index == 2) {
                        verificationToken = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, verificationToken);
                        seen |= 4;
                    } else if (index == 3) {
                        deviceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            // Any index outside 0 to 4 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        deviceLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceLabel);
                        seen |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            // The structure is closed before the object is built, so a missing identifier is only
            // reported after all input for this object has been consumed.
            input.endStructure(serialDescriptor);
            return new SignInBody(seen, identifier, password, verificationToken, deviceId, deviceLabel);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SignInBody signInBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, signInBody.identifier);
            // Each optional element is written when it is non-null or when the encoder wants
            // defaults. With defaults off, a null password is omitted, and reading that output
            // back leaves bit 1 clear, which yields null again.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || signInBody.password != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, signInBody.password);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || signInBody.verificationToken != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, signInBody.verificationToken);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || signInBody.deviceId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, signInBody.deviceId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || signInBody.deviceLabel != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, signInBody.deviceLabel);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is the library's shared empty one.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInBody)) {
            return false;
        }
        SignInBody signInBody = (SignInBody) obj;
        // All five fields are compared with null-aware equality; any single difference makes the
        // objects unequal.
        if (!Intrinsics.areEqual(this.identifier, signInBody.identifier) || !Intrinsics.areEqual(this.password, signInBody.password) || !Intrinsics.areEqual(this.verificationToken, signInBody.verificationToken) || !Intrinsics.areEqual(this.deviceId, signInBody.deviceId) || !Intrinsics.areEqual(this.deviceLabel, signInBody.deviceLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is a base-31 polynomial over the fields in descriptor order, with null
        // counting as 0. With all four optional fields null the result is identifier.hashCode() *
        // 31^4, that is times 923521, wrapping on int overflow.
        int identifierHash = this.identifier.hashCode() * 31;
        String password = this.password;
        int passwordHash = (identifierHash + (password == null ? 0 : password.hashCode())) * 31;
        String verificationToken = this.verificationToken;
        int tokenHash = (passwordHash + (verificationToken == null ? 0 : verificationToken.hashCode())) * 31;
        String deviceId = this.deviceId;
        int deviceIdHash = (tokenHash + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        String deviceLabel = this.deviceLabel;
        return deviceIdHash + (deviceLabel != null ? deviceLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String identifier = this.identifier;
        String password = this.password;
        String verificationToken = this.verificationToken;
        String deviceId = this.deviceId;
        String deviceLabel = this.deviceLabel;
        // The text is built in three Concat steps, listing the fields in the same order as the
        // descriptor.
        StringBuilder builder = Concat.startBuilder("SignInBody(identifier=", identifier, ", password=", password, ", verificationToken=");
        Concat.appendParts(builder, verificationToken, ", deviceId=", deviceId, ", deviceLabel=");
        return Concat.finish(builder, deviceLabel, ")");
    }
}

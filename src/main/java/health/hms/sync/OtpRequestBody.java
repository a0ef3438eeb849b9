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
import unnamed.HashUtil;

@Serializable
public final class OtpRequestBody {
    public static final Companion Companion = new Companion();
    public final String identifier;
    public final String purpose;

    public OtpRequestBody(String identifier, String purpose) {
        this.identifier = identifier;
        this.purpose = purpose;
    }

    // Used by the serializer; purpose falls back to "REGISTER" when it was not read.
    public OtpRequestBody(String identifier, int seenMask, String purpose) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        if ((seenMask & 2) == 0) {
            this.purpose = "REGISTER";
            return;
        }
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtpRequestBody)) {
            return false;
        }
        OtpRequestBody body = (OtpRequestBody) o;
        if (!Intrinsics.areEqual(identifier, body.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(purpose, body.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = identifier.hashCode() * 31;
        return purpose.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.join("OtpRequestBody(identifier=", identifier, ", purpose=", purpose, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.OtpRequestBody", INSTANCE, 2);
            generated.addElement("identifier", false);
            generated.addElement("purpose", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OtpRequestBody) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final OtpRequestBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            int seen = 0;
            String identifier = null;
            String purpose = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            purpose = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    identifier = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                more = 0;
            }
            input.endStructure(descriptor);
            return new OtpRequestBody(identifier, seen, purpose);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OtpRequestBody body) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String identifier = body.identifier;
            String purpose = body.purpose;
            output.encodeStringElement(descriptor, 0, identifier);
            // The default purpose is written only when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(purpose, "REGISTER")) {
                output.encodeStringElement(descriptor, 1, purpose);
            }
            output.endStructure(descriptor);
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

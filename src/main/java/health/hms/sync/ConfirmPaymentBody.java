package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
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
public final class ConfirmPaymentBody {
    public static final Companion Companion = new Companion();
    public final String orderId;
    public final String paymentId;
    public final String signature;

    public ConfirmPaymentBody(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    // Used by the serializer; seenMask holds one bit per field that was read.
    public ConfirmPaymentBody(int seenMask, String orderId, String paymentId, String signature) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmPaymentBody)) {
            return false;
        }
        ConfirmPaymentBody body = (ConfirmPaymentBody) o;
        if (!Intrinsics.areEqual(orderId, body.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentId, body.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(signature, body.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = orderId.hashCode() * 31;
        int withPayment = HashUtil.addStringHash(paymentId, hash, 31);
        return signature.hashCode() + withPayment;
    }

    @Override
    public final String toString() {
        return Concat.end(Concat.begin("ConfirmPaymentBody(orderId=", orderId, ", paymentId=", paymentId, ", signature="), signature, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.ConfirmPaymentBody", INSTANCE, 3);
            generated.addElement("orderId", false);
            generated.addElement("paymentId", false);
            generated.addElement("signature", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ConfirmPaymentBody) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            return serializers;
        }

        @Override
        public final ConfirmPaymentBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            int seen = 0;
            String orderId = null;
            String paymentId = null;
            String signature = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                signature = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        paymentId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    orderId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                more = 0;
            }
            input.endStructure(descriptor);
            return new ConfirmPaymentBody(seen, orderId, paymentId, signature);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ConfirmPaymentBody body) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, body.orderId);
            output.encodeStringElement(descriptor, 1, body.paymentId);
            output.encodeStringElement(descriptor, 2, body.signature);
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

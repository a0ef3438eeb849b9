/*
 * Carries the single plan string of a payment-start request and converts it to and from
 * kotlinx.serialization formats. Callers build it with the one-argument constructor. The nested
 * serializer's deserialize accepts only element index 0 and records it in a mask that the second
 * constructor checks, so input without plan fails. serialize always writes plan. equals, hashCode
 * and toString all depend only on plan.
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
import unnamed.Concat;

@Serializable
public final class StartPaymentBody {
    public static final Companion Companion = new Companion();
    public final String plan;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the argument as given, with no checks; deserialization uses the mask-based
     * constructor below instead.
     */
    public StartPaymentBody(String plan) {
        this.plan = plan;
    }

    // Bit 0 of seen marks the required plan element as present in the decoded input.
    public StartPaymentBody(int seen, String plan) {
        // An empty encoded object leaves seen at 0, and 0 & 1 is not 1, so the missing-field
        // exception is raised against this class's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.plan = plan;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // One element, required, as the false flag on the next line marks it.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.StartPaymentBody", serializer, 1);
            generated.addElement("plan", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StartPaymentBody) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single plain string serializer for element 0; plan is not nullable in the
            // descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override 
        public final StartPaymentBody deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String plan = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists; any other index raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated plan key overwrites the earlier value, so the last one wins.
                    plan = input.decodeStringElement(serialDescriptor, 0);
                    // A plain assignment suffices because bit 0 is the only bit this mask can
                    // hold.
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new StartPaymentBody(seen, plan);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StartPaymentBody startPaymentBody) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // plan is required, so it is always written, with no default check.
            output.encodeStringElement(serialDescriptor, 0, startPaymentBody.plan);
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
        if (!(obj instanceof StartPaymentBody)) {
            return false;
        }
        // Compared with null-aware equality, so two instances built with the same plan are equal.
        return Intrinsics.areEqual(this.plan, ((StartPaymentBody) obj).plan);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only plan.
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.enclose("StartPaymentBody(plan=", this.plan, ")");
    }
}

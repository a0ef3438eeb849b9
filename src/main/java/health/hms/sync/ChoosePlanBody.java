package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
import unnamed.CoroutineErrors;
import unnamed.DimensionUtil;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.Generated;
import unnamed.GeneratedDescriptor;
import unnamed.RememberUtil;
import unnamed.StringMatcher;
import unnamed.StringSerializers;
import unnamed.up0;
import unnamed.vl2;

@vl2
public final class ChoosePlanBody {
    public static final Companion Companion = new Companion();
    public final String plan;

    // Used by the serializer; seenMask holds one bit per field that was read.
    public ChoosePlanBody(int seenMask, String plan) {
        if (1 != (seenMask & 1)) {
            CoroutineErrors.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoosePlanBody)) {
            return false;
        }
        ChoosePlanBody body = (ChoosePlanBody) o;
        if (!StringMatcher.areEqual(plan, body.plan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return plan.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.join("ChoosePlanBody(plan=", plan, ")");
    }

    @Generated
    public static final class $serializer implements up0 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor("health.hms.sync.ChoosePlanBody", INSTANCE, 1);
            generated.addElement("plan", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ChoosePlanBody) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializers.INSTANCE};
        }

        @Override
        public final ChoosePlanBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementDecoder input = decoder.beginStructure(descriptor);
            int more = 1;
            int seen = 0;
            String plan = null;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        plan = input.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    DimensionUtil.throwUnknownIndex(index);
                    return null;
                }
                more = 0;
            }
            input.endStructure(descriptor);
            return new ChoosePlanBody(seen, plan);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChoosePlanBody body) {
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, body.plan);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return RememberUtil.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

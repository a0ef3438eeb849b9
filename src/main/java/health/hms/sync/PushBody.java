/*
 * Holds a list of ops and maps it to and from a serialized structure through
 * kotlinx.serialization, with one required element named "ops". Encoding goes through
 * $serializer.serialize, which writes the list with a lazily built element serializer. Decoding
 * goes through $serializer.deserialize, which reads element indices, records each one it sees in a
 * bit mask and passes that mask to the checking constructor. Both directions share the
 * opsSerializers array and the descriptor that $serializer's static block builds once, and
 * Companion.serializer hands out that same singleton.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializerFactory;

@Serializable
public final class PushBody {
    public static final Companion Companion = new Companion();
    /**
     * One slot per element, and only slot 0 is used. It holds the serializer for the ops list,
     * which is built on the first getValue call rather than during class initialisation.
     */
    public static final Lazy[] opsSerializers;
    /**
     * ops is the only field that is compared, hashed and printed. The direct constructor does no
     * check, and hashCode dereferences the list, so a null list throws NullPointerException there.
     */
    public final List ops;

    public PushBody(List ops) {
        this.ops = ops;
    }

    /**
     * This is the decoding path: bit 0 of seen is set once the ops element has been read. For
     * example, seen = 0 gives 0 & 1 = 0, which is not 1, so throwMissingFieldException reports the
     * missing field against the descriptor instead of building an object with null ops.
     */
    public PushBody(int seen, List ops) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ops = ops;
    }

    static {
        Lazy[] lazyArr = new Lazy[1];
        // In PUBLICATION mode, concurrent first callers may each run the factory, but every caller
        // then sees the one value that was published first.
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 29));
        opsSerializers = lazyArr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushBody)) {
            return false;
        } else {
            PushBody other = (PushBody) o;
            return Intrinsics.areEqual(this.ops, other.ops);
        }
    }

    @Override
    public final int hashCode() {
        return this.ops.hashCode();
    }

    @Override
    public final String toString() {
        return "PushBody(ops=" + this.ops + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final PushBody.$serializer INSTANCE;
        public static final int $stable;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 here must be the ops serializer, matching element 0 in the descriptor.
            return new KSerializer[]{(KSerializer) PushBody.opsSerializers[0].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PushBody) value);
        }

        public final void serialize(Encoder encoder, PushBody value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Uses the same lazy serializer as decoding, so both directions agree on how the list
            // is written.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) PushBody.opsSerializers[0].getValue(), value.ops);
            output.endStructure(serialDesc);
        }

        @Override
        public final PushBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitMask0 = 0;
            boolean reading = true;
            int index = 0;
            List ops = null;
            // The outer loop body runs once. When the inner loop sees -1, the structure is closed
            // and the method returns.
            while (true) {
                while (reading) {
                    index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current ops value is passed back as the previous value, so a
                            // repeated key reaches the element serializer with what was already
                            // read. Any index other than -1 or 0 ends in UnknownFieldException.
                            ops = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) PushBody.opsSerializers[0].getValue(), ops);
                            bitMask0 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // The presence check happens in the constructor, not here, so input without ops
                // fails only after endStructure has run.
                return new PushBody(bitMask0, ops);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PushBody.$serializer serializer = new PushBody.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The serial name and the element count of 1 must agree with the indices used in
            // serialize and deserialize. The false flag marks ops as required.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.PushBody", serializer, 1);
            generated.addElement("ops", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PushBody.$serializer.INSTANCE;
        }
    }
}

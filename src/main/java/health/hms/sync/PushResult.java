/*
 * Carries three counters, accepted, duplicates and seq, and maps them to and from a serialized
 * structure with three required elements. deserialize reads elements in whatever order the decoder
 * reports them and sets one mask bit per element index. It then passes the mask to the class's
 * only constructor, which rejects the input unless all three bits are set. serialize writes all
 * three elements in index order 0, 1, 2, and equals, hashCode and toString all use the same three
 * fields.
 */
package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.DataClassHelpers;
import unnamed.DataClassParts;

@Serializable
public final class PushResult {
    public static final Companion Companion = new Companion();
    public final int accepted;
    public final int duplicates;
    public final long seq;

    /**
     * Bits 1, 2 and 4 stand for accepted, duplicates and seq. If decoding reads only accepted and
     * seq, seen = 1 | 4 = 5, and 5 & 7 = 5 differs from 7. throwMissingFieldException then fires,
     * rather than leaving duplicates at its placeholder 0.
     */
    public PushResult(int seen, int accepted, int duplicates, long seq) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accepted = accepted;
        this.duplicates = duplicates;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushResult)) {
            return false;
        } else {
            PushResult other = (PushResult) o;
            // Compares exactly the fields that hashCode mixes, so equal results always hash equal.
            if (this.accepted != other.accepted) {
                return false;
            } else if (this.duplicates != other.duplicates) {
                return false;
            } else {
                return this.seq == other.seq;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from accepted times 31 and folds duplicates in through DataClassParts.hashStep
        // with the same multiplier. It then adds Long.hashCode of seq last, without a further
        // multiply.
        int result = Integer.hashCode(this.accepted) * 31;
        result = DataClassParts.hashStep(this.duplicates, result, 31);
        return Long.hashCode(this.seq) + result;
    }

    @Override
    public final String toString() {
        // DataClassHelpers.startWithInts places the two ints between their labels. seq and the
        // closing parenthesis are appended after them.
        return DataClassHelpers.startWithInts("PushResult(accepted=", this.accepted, ", duplicates=", this.duplicates, ", seq=").append(this.seq).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final PushResult.$serializer INSTANCE;
        public static final int $stable;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match element indices 0, 1 and 2 in the descriptor: two ints, then a
            // long.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PushResult) value);
        }

        public final void serialize(Encoder encoder, PushResult value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeIntElement(serialDesc, 0, value.accepted);
            output.encodeIntElement(serialDesc, 1, value.duplicates);
            // seq is written as a long element, and deserialize reads it back with
            // decodeLongElement at the same index.
            output.encodeLongElement(serialDesc, 2, value.seq);
            output.endStructure(serialDesc);
        }

        @Override
        public final PushResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitMask0 = 0;
            boolean reading = true;
            // These zeros are only placeholders. The constructor's mask check keeps them from
            // reaching a result when an element is absent.
            int accepted = 0;
            int duplicates = 0;
            long seq = 0L;

            while (reading) {
                // -1 means the decoder has no more elements. Any other index must be 0 to 2, or
                // UnknownFieldException is thrown.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accepted = input.decodeIntElement(descriptor, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        duplicates = input.decodeIntElement(descriptor, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        seq = input.decodeLongElement(descriptor, 2);
                        bitMask0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new PushResult(bitMask0, accepted, duplicates, seq);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The count of 3 and the three addElement calls fix the names and indices that
            // serialize and deserialize rely on. false marks every element as required, which
            // agrees with the mask 7 in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.PushResult", serializer, 3);
            generated.addElement("accepted", false);
            generated.addElement("duplicates", false);
            generated.addElement("seq", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

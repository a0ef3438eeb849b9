/*
 * Wraps a single required error string and converts it to and from any kotlinx.serialization
 * format. The nested $serializer reads the lone element and passes a presence mask to the
 * constructor, which throws when error was absent; it writes the element back unconditionally.
 * Companion.serializer() returns that single shared serializer instance.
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
public final class Problem {

    public static final Companion Companion = new Companion();

    public final String error;

    // seenFields is the decoder's bit mask of present fields; error is required.
    public Problem(int seenFields, String error) {
        // With one required field the mask must have bit 0 set; decoding an empty structure gives
        // 0, so this throws MissingFieldException naming error.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut; otherwise equality rests only on the error string.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Problem)) {
            return false;
        }
        Problem problem = (Problem) other;
        if (!Intrinsics.areEqual(error, problem.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the error string's own hash, so error must be non-null here.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        // Yields Problem(error=...) with the raw string inserted between the two pieces.
        return Concat.join("Problem(error=", error, ")");
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // One element, index 0, marked required; its index matches the single bit the
            // constructor checks.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("health.hms.sync.Problem", INSTANCE, 1);
            d.addElement("error", false);
            descriptor = (SerialDescriptor) d;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Problem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Single slot for element 0; it is not wrapped as nullable, so a format rejects an
            // explicit null for error.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Problem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            String error = null;
            int bits = 0;
            boolean decoding = true;
            // Loops until the decoder reports -1; a repeated error element overwrites the earlier
            // one.
            while (decoding) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        error = dec.decodeStringElement(desc, 0);
                        // Plain assignment is enough because bit 0 is the only bit the mask can
                        // hold.
                        bits = 1;
                        break;
                    default:
                        // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The missing-field check happens inside the constructor, after endStructure.
            return new Problem(bits, error);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Problem value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // error is written every time, as the constructor requires it on the way back in.
            enc.encodeStringElement(desc, 0, value.error);
            enc.endStructure(desc);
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

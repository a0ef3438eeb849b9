/*
 * Carries a list of changes and the cursor to send on the next pull, and converts them to and from
 * any kotlinx.serialization format. The list's serializer comes from a lazily created holder in
 * CHILD_SERIALIZERS, and both childSerializers and the encode and decode paths read that same
 * slot, so the list's element type is defined in that one place. The nested $serializer passes a
 * presence mask to the constructor, which throws unless both fields arrived, and it writes both
 * fields every time.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SerializerFactory;

@Serializable
public final class PullResult {

    public static final Companion Companion = new Companion();

    // Lazily created serializers per field; only the changes list needs one.
    public static final Lazy[] CHILD_SERIALIZERS;

    /**
     * Held as a raw List; what the elements are is set only by the serializer in
     * CHILD_SERIALIZERS[0].
     */
    public final List changes;

    /**
     * Stored as a 64-bit value; it defaults to 0 during decoding only until the element is read.
     */
    public final long nextCursor;

    static {
        // The factory is the initializer for the lazy slot; it runs only when the slot's value is
        // first requested.
        SerializerFactory changesSerializer = new SerializerFactory((byte) 28);
        // In PUBLICATION mode the initializer may run on several threads at once, but every caller
        // sees the first value stored. Slot 1 is null because nextCursor uses LongSerializer
        // directly and never reads this array.
        CHILD_SERIALIZERS = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, changesSerializer), null};
    }

    // seenFields is the decoder's bit mask of present fields; both are required.
    public PullResult(int seenFields, List changes, long nextCursor) {
        // Mask 3 means both bit 0 (changes) and bit 1 (nextCursor); input with only the cursor
        // gives 2, and 2 & 3 is not 3, so MissingFieldException names changes.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.changes = changes;
        this.nextCursor = nextCursor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PullResult)) {
            return false;
        }
        PullResult result = (PullResult) other;
        if (!Intrinsics.areEqual(changes, result.changes)) {
            return false;
        }
        // Compares the cursor after the list, so a list mismatch returns early without reaching
        // it.
        return nextCursor == result.nextCursor;
    }

    @Override
    public final int hashCode() {
        // Folds the list hash first with multiplier 31, then adds the cursor's Long.hashCode; the
        // list must be non-null here.
        int result = changes.hashCode() * 31;
        return Long.hashCode(nextCursor) + result;
    }

    @Override
    public final String toString() {
        return "PullResult(changes=" + changes + ", nextCursor=" + nextCursor + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("health.hms.sync.PullResult", INSTANCE, 2);
            d.addElement("changes", false);
            d.addElement("nextCursor", false);
            descriptor = (SerialDescriptor) d;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PullResult) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here forces the list serializer to be created if no earlier call
            // has done so.
            return new KSerializer[]{(KSerializer) PullResult.CHILD_SERIALIZERS[0].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public final PullResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Read once so every iteration of the loop below uses the same array.
            Lazy[] serializers = PullResult.CHILD_SERIALIZERS;
            long nextCursor = 0L;
            List changes = null;
            int bits = 0;
            boolean decoding = true;
            while (decoding) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The list decoded so far is passed as the previous value, so a repeated
                        // changes element can replace or extend it.
                        changes = (List) dec.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), changes);
                        bits |= 1;
                        break;
                    case 1:
                        nextCursor = dec.decodeLongElement(desc, 1);
                        bits |= 2;
                        break;
                    // Any index other than 0, 1 or -1 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The constructor verifies both bits and throws if either element never arrived.
            return new PullResult(bits, changes, nextCursor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PullResult value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Uses the same lazy list serializer as decoding, so both directions agree on the
            // element format.
            enc.encodeSerializableElement(desc, 0, (KSerializer) PullResult.CHILD_SERIALIZERS[0].getValue(), value.changes);
            enc.encodeLongElement(desc, 1, value.nextCursor);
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

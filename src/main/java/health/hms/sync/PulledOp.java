/*
 * Describes one pulled change: a sequence number, entity name and id, operation, payload, an hlc
 * string, device id and the time it occurred. It converts to and from any kotlinx.serialization
 * format. All eight fields are required. The nested $serializer decodes elements in whatever order
 * the format supplies, tracks them as eight bits, and passes them to the constructor, which throws
 * when any bit is missing. It encodes all eight in descriptor index order. The constructor takes
 * the two longs before the six strings, unlike the descriptor, so callers must pass arguments by
 * the constructor's parameter list, not the index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class PulledOp {

    public static final Companion Companion = new Companion();

    /**
     * Descriptor element 0 and mask bit 0.
     */
    public final long seq;

    public final String entity;

    public final String entityId;

    public final String op;

    public final String payload;

    public final String hlc;

    public final String deviceId;

    /**
     * Descriptor element 7 and mask bit 7 (128), but it is the second value argument of the
     * constructor.
     */
    public final long occurredAt;

    // seenFields is the decoder's bit mask of present fields; all eight are required.
    public PulledOp(int seenFields, long seq, long occurredAt, String entity, String entityId, String op, String payload, String hlc, String deviceId) {
        // 0xff covers bits 0 to 7, one per element. Input lacking only deviceId gives 255 - 64 =
        // 191, and 191 & 0xff is not 255, so MissingFieldException names deviceId.
        if (255 != (seenFields & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seq = seq;
        this.entity = entity;
        this.entityId = entityId;
        this.op = op;
        this.payload = payload;
        this.hlc = hlc;
        this.deviceId = deviceId;
        // Each field is assigned after the check passes, so a rejected mask never produces a
        // partly filled object.
        this.occurredAt = occurredAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PulledOp)) {
            return false;
        }
        PulledOp pulled = (PulledOp) other;
        // Checks the cheap long first, then the strings with null-safe Intrinsics.areEqual in
        // declaration order, then occurredAt; the first mismatch returns false.
        if (seq != pulled.seq) {
            return false;
        }
        if (!Intrinsics.areEqual(entity, pulled.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(entityId, pulled.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(op, pulled.op)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, pulled.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(hlc, pulled.hlc)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, pulled.deviceId)) {
            return false;
        }
        return occurredAt == pulled.occurredAt;
    }

    @Override
    public final int hashCode() {
        // Starts from the seq hash with multiplier 31 and folds the six strings in declaration
        // order before adding the occurredAt hash; reordering these steps changes every hash
        // value.
        int result = Long.hashCode(seq) * 31;
        result = HashUtil.combineString(entity, result, 31);
        result = HashUtil.combineString(entityId, result, 31);
        result = HashUtil.combineString(op, result, 31);
        result = HashUtil.combineString(payload, result, 31);
        result = HashUtil.combineString(hlc, result, 31);
        result = HashUtil.combineString(deviceId, result, 31);
        return Long.hashCode(occurredAt) + result;
    }

    @Override
    public final String toString() {
        // Output follows declaration order: seq, entity, entityId, op, payload, hlc, deviceId,
        // occurredAt.
        StringBuilder builder = new StringBuilder("PulledOp(seq=");
        builder.append(seq);
        builder.append(", entity=");
        builder.append(entity);
        Concat.appendAll(builder, ", entityId=", entityId, ", op=", op);
        Concat.appendAll(builder, ", payload=", payload, ", hlc=", hlc);
        return builder.append(", deviceId=").append(deviceId).append(", occurredAt=").append(occurredAt).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements, none optional, so every field must appear in input and is always
            // written.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("health.hms.sync.PulledOp", INSTANCE, 8);
            d.addElement("seq", false);
            d.addElement("entity", false);
            d.addElement("entityId", false);
            d.addElement("op", false);
            d.addElement("payload", false);
            d.addElement("hlc", false);
            d.addElement("deviceId", false);
            d.addElement("occurredAt", false);
            descriptor = (SerialDescriptor) d;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PulledOp) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must describe element i: the longs sit at indices 0 and 7 and the strings
            // fill 1 to 6. None are wrapped as nullable, so an explicit null for any field is
            // rejected by the format.
            KSerializer[] serializers = new KSerializer[8];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = longSerializer;
            return serializers;
        }

        @Override
        public final PulledOp deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Gains one bit per element seen; a complete object ends at 255.
            int bits = 0;
            long seq = 0L;
            long occurredAt = 0L;
            String entity = null;
            String entityId = null;
            String op = null;
            String payload = null;
            String hlc = null;
            String deviceId = null;
            boolean decoding = true;
            // Runs until the decoder returns -1; a repeated element overwrites its earlier value
            // and sets the same bit again.
            while (decoding) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The decoded long goes to a local, not a field, because the object is
                        // only built after the loop.
                        seq = dec.decodeLongElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        entity = dec.decodeStringElement(desc, 1);
                        bits |= 2;
                        break;
                    case 2:
                        entityId = dec.decodeStringElement(desc, 2);
                        bits |= 4;
                        break;
                    case 3:
                        op = dec.decodeStringElement(desc, 3);
                        bits |= 8;
                        break;
                    case 4:
                        payload = dec.decodeStringElement(desc, 4);
                        bits |= 16;
                        break;
                    case 5:
                        hlc = dec.decodeStringElement(desc, 5);
                        bits |= 32;
                        break;
                    case 6:
                        deviceId = dec.decodeStringElement(desc, 6);
                        bits |= 64;
                        break;
                    case 7:
                        occurredAt = dec.decodeLongElement(desc, 7);
                        bits |= 128;
                        break;
                    default:
                        // Any index other than 0 to 7 or -1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // Arguments follow the constructor's order, seq then occurredAt then the six strings,
            // not the descriptor order where occurredAt is element 7; swapping seq and occurredAt
            // here would compile yet store them in each other's fields.
            return new PulledOp(bits, seq, occurredAt, entity, entityId, op, payload, hlc, deviceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PulledOp value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Writes every element in index order with no default checks, matching the
            // all-required descriptor.
            enc.encodeLongElement(desc, 0, value.seq);
            enc.encodeStringElement(desc, 1, value.entity);
            enc.encodeStringElement(desc, 2, value.entityId);
            enc.encodeStringElement(desc, 3, value.op);
            enc.encodeStringElement(desc, 4, value.payload);
            enc.encodeStringElement(desc, 5, value.hlc);
            enc.encodeStringElement(desc, 6, value.deviceId);
            // occurredAt goes last by index 7, even though the constructor takes it second.
            enc.encodeLongElement(desc, 7, value.occurredAt);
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

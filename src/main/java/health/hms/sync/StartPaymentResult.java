/*
 * Carries seven values (an order id, an amount in paise, a currency, a key id, a plan code, a plan
 * name and a test flag) and converts them to and from any kotlinx.serialization format. The nested
 * $serializer writes the fields in descriptor order and reads them back in whatever order the
 * format yields them, setting one bit in a mask per field seen. The mask-taking constructor then
 * rejects input that lacks any of the six required fields and gives testMode the value true when
 * it was absent. Companion.serializer hands out the one shared $serializer, and equals, hashCode
 * and toString cover all seven fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtil;
import unnamed.Concat;

@Serializable
public final class StartPaymentResult {
    /**
     * When the field is absent from the input this ends up true, not Java's boolean default of
     * false.
     */
    public final boolean testMode;
    public final String currency;
    public final String keyId;
    public final String orderId;
    public final String plan;
    public final String planName;
    public final long amountPaise;

    /**
     * Only deserialize calls this: i is the mask of fields actually read, and a parameter whose
     * bit is clear is either rejected (bits 0-5) or replaced (bit 6).
     */
    public StartPaymentResult(int i, String orderId, long amountPaise, String currency, String keyId, String plan, String planName, boolean testMode) {
        // bits 0-5 mark the required fields; testMode (bit 6) is optional
        if (63 != (i & 63)) {
            // Example: input without keyId gives mask 55, and 55 & 63 = 55 ≠ 63, so this throws
            // with the seen mask, the required mask and the descriptor, from which the exception
            // can name the absent fields; the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderId = orderId;
        this.amountPaise = amountPaise;
        this.currency = currency;
        this.keyId = keyId;
        this.plan =plan;
        this.planName = planName;
        // Example: input without testMode gives mask 63 and 63 & 64 = 0, so testMode becomes true;
        // with all seven fields the mask is 127 and the decoded value is kept.
        if ((i & 64) == 0) {
            this.testMode = true;
        } else {
            this.testMode = testMode;
        }
    }
    public static final Companion Companion = new Companion();
    /**
     * Builds text of the form StartPaymentResult(orderId=…, amountPaise=…, …, testMode=…), with
     * the fields in descriptor order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("StartPaymentResult(orderId=");
        builder.append(this.orderId);
        builder.append(", amountPaise=");
        builder.append(this.amountPaise);
        Concat.x(builder, ", currency=", this.currency, ", keyId=", this.keyId);
        Concat.x(builder, ", plan=", this.plan, ", planName=", this.planName);
        return builder.append(", testMode=").append(this.testMode).append(")").toString();
    }

    /**
     * Uses the same seven fields as equals, so two equal results always hash alike; testMode's
     * hash is added last.
     */
    public int hashCode() {
        int result = this.orderId.hashCode() * 31;
        result = HashUtil.c(this.amountPaise, result, 31);
        result = HashUtil.e(this.currency, result, 31);
        result = HashUtil.e(this.keyId, result, 31);
        result = HashUtil.e(this.plan, result, 31);
        result = HashUtil.e(this.planName, result, 31);
        return Boolean.hashCode(this.testMode) + result;
    }

    /**
     * Compares field by field and stops at the first difference; Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartPaymentResult)) {
            return false;
        } else {
            StartPaymentResult startPaymentResult = (StartPaymentResult) other;
            if (!Intrinsics.areEqual(this.orderId, startPaymentResult.orderId)) {
                return false;
            } else if (this.amountPaise != startPaymentResult.amountPaise) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, startPaymentResult.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyId, startPaymentResult.keyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plan, startPaymentResult.plan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.planName, startPaymentResult.planName)) {
                return false;
            } else {
                return this.testMode == startPaymentResult.testMode;
            }
        }
    }

    public static final class Companion {

        /**
         * Returns the single shared instance created in the static block of $serializer.
         */
        public final KSerializer serializer() {
            return StartPaymentResult.$serializer.INSTANCE;
        }
    }

    /**
     * Holds no per-call state, so the one INSTANCE serves every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final StartPaymentResult.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element, in index order 0 to 6; each position must match the element
         * added at that index in the static block.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer orderIdSerializer = StringSerializer.INSTANCE;
            KSerializer currencySerializer = StringSerializer.INSTANCE;
            KSerializer keyIdSerializer = StringSerializer.INSTANCE;
            KSerializer planSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{orderIdSerializer, LongSerializer.INSTANCE, currencySerializer, keyIdSerializer, planSerializer, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        /**
         * Loops on decodeElementIndex until it returns -1, which ends the structure; each case
         * stores the value and sets bit 1 << index. A field that appears twice keeps its later
         * value, and setting its bit again changes nothing.
         */
        public StartPaymentResult deserialize(Decoder decoder) {
            CompositeDecoder fieldDecoder = decoder.beginStructure(this.getDescriptor());
            String planName = null;
            // These starting values only reach the object when their bit is unset, and the
            // constructor then either throws or, for testMode, puts true in its place.
            boolean testMode = false;

            String orderId = null;
            String currency = null;
            String keyId = null;
            String plan = null;
            long amountPaise = 0L;
            boolean reading = true;
            int mask = 0;

            while(reading) {
                int elementIndex = fieldDecoder.decodeElementIndex(this.getDescriptor());
                switch (elementIndex) {
                    case 0:
                        orderId = fieldDecoder.decodeStringElement(this.getDescriptor(), 0);
                        mask |= 1;
                        break;
                    case 1:
                        amountPaise = fieldDecoder.decodeLongElement(this.getDescriptor(), 1);
                        mask |= 2;
                        break;
                    case 2:
                        currency = fieldDecoder.decodeStringElement(this.getDescriptor(), 2);
                        mask |= 4;
                        break;
                    case 3:
                        keyId = fieldDecoder.decodeStringElement(this.getDescriptor(), 3);
                        mask |= 8;
                        break;
                    case 4:
                        plan = fieldDecoder.decodeStringElement(this.getDescriptor(), 4);
                        mask |= 16;
                        break;
                    case 5:
                        planName = fieldDecoder.decodeStringElement(this.getDescriptor(), 5);
                        mask |= 32;
                        break;
                    case 6:
                        testMode = fieldDecoder.decodeBooleanElement(this.getDescriptor(), 6);
                        mask |= 64;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Any index besides 0 to 6 and -1 aborts decoding with an exception.
                        throw new UnknownFieldException(elementIndex);
                }
            }

            // Must come after the loop so the format can finish the structure before the mask is
            // checked in the constructor.
            fieldDecoder.endStructure(this.getDescriptor());
            return new StartPaymentResult(mask, orderId,amountPaise, currency, keyId, plan, planName, testMode);
        }

        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (StartPaymentResult) value);
        }

        /**
         * Writes elements in index order; each index passed must match the descriptor position of
         * that field.
         */
        public void serialize(Encoder encoder, StartPaymentResult value) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder fieldEncoder = encoder.beginStructure(serialDesc);
            fieldEncoder.encodeStringElement(serialDesc, 0, value.orderId);
            fieldEncoder.encodeLongElement(serialDesc, 1, value.amountPaise);
            fieldEncoder.encodeStringElement(serialDesc, 2, value.currency);
            fieldEncoder.encodeStringElement(serialDesc, 3, value.keyId);
            fieldEncoder.encodeStringElement(serialDesc, 4, value.plan);
            fieldEncoder.encodeStringElement(serialDesc, 5, value.planName);
            // testMode is only written when it differs from its default or defaults are encoded
            if (fieldEncoder.shouldEncodeElementDefault(serialDesc, 6)) {
                fieldEncoder.encodeBooleanElement(serialDesc, 6, value.testMode);
            } else if (!value.testMode) {
                fieldEncoder.encodeBooleanElement(serialDesc, 6, value.testMode);
            }
            fieldEncoder.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The order of the addElement calls fixes the indices 0 to 6 used by childSerializers,
            // deserialize and serialize; the second argument true marks testMode as optional.
            StartPaymentResult.$serializer instance = new StartPaymentResult.$serializer();
            INSTANCE = instance;
            $stable = 8;
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("health.hms.sync.StartPaymentResult", instance, 7);
            classDescriptor.addElement("orderId", false);
            classDescriptor.addElement("amountPaise", false);
            classDescriptor.addElement("currency", false);
            classDescriptor.addElement("keyId", false);
            classDescriptor.addElement("plan", false);
            classDescriptor.addElement("planName", false);
            classDescriptor.addElement("testMode", true);
            descriptor = classDescriptor;
        }
    }
}

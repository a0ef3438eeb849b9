/*
 * Holds a subscription-plan snapshot and converts it to and from any kotlinx.serialization format.
 * The snapshot has plan and name strings, a user limit and active count, an optional expiry time
 * and days-left count, and expired, staff-adding and read-only flags. The nested $serializer
 * handles both directions. deserialize walks the decoder's element indices, records each field it
 * sees as one bit, and passes the values plus that mask to the mask-taking constructor. The
 * constructor rejects input that lacks any of the first four fields and fills absent optional ones
 * with null or false. serialize writes the four required fields every time and the other five only
 * when they are set or the encoder asks for defaults.
 */
package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class PlanStatus {

    /**
     * Shared holder whose serializer() returns the single $serializer instance, so lookups never
     * build a new serializer.
     */
    public static final Companion Companion = new Companion();

    public final String plan;

    public final String name;

    public final int maxUsers;

    public final int activeUsers;

    /**
     * Null both when the element was absent and when it was present with an explicit null; the
     * object cannot tell these apart afterwards.
     */
    public final Long expiresAt;

    public final Integer daysLeft;

    /**
     * The three flags share one rule: an absent element leaves them false, so false and missing
     * decode to the same object.
     */
    public final boolean expired;

    public final boolean canAddStaff;

    public final boolean readOnly;

    // seenFields is the decoder's bit mask of present fields; the first four are required,
    // the rest fall back to null or false when absent.
    public PlanStatus(int seenFields, String plan, String name, int maxUsers, int activeUsers, Long expiresAt, Integer daysLeft, boolean expired, boolean canAddStaff, boolean readOnly) {
        // Bits 0 to 3 stand for plan, name, maxUsers and activeUsers. For example, input with
        // plan, name, activeUsers and expiresAt gives a mask of 0x1B; 0x1B & 0xf is 0xB, not 15,
        // so the check fails because maxUsers (bit 2) is missing.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws MissingFieldException naming the absent required
            // fields, so this line is never reached.
            throw null;
        }
        this.plan = plan;
        this.name = name;
        this.maxUsers = maxUsers;
        this.activeUsers = activeUsers;
        // Bits 4 to 8 match descriptor indices 4 to 8; a clear bit means the element was not in
        // the input, so the passed argument, which is only a placeholder then, is ignored.
        if ((seenFields & 0x10) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seenFields & 0x20) == 0) {
            this.daysLeft = null;
        } else {
            this.daysLeft = daysLeft;
        }
        if ((seenFields & 0x40) == 0) {
            this.expired = false;
        } else {
            this.expired = expired;
        }
        if ((seenFields & 0x80) == 0) {
            this.canAddStaff = false;
        } else {
            this.canAddStaff = canAddStaff;
        }
        // Returns early because the else branch is the last assignment; both paths leave every
        // final field set exactly once.
        if ((seenFields & 0x100) == 0) {
            this.readOnly = false;
            return;
        }
        this.readOnly = readOnly;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that reads and writes PlanStatus by descriptor index; the index of each
     * element, its bit in the mask and its slot in childSerializers must all agree.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * Assigned once in the static block below, after INSTANCE exists, since the descriptor
         * holds a reference to INSTANCE.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the KSerializer interface; a value of any other type fails
            // the cast with ClassCastException.
            serialize(encoder, (PlanStatus) value);
        }

        /**
         * Index i of this array must describe element i of the descriptor. Slots 4 and 5 are
         * wrapped as nullable so formats accept an explicit null for expiresAt and daysLeft, while
         * the other slots do not.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer realLong = LongSerializer.INSTANCE;
            KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(realLong);
            IntSerializer realInt = IntSerializer.INSTANCE;
            KSerializer intSerializer = realInt;
            KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(realInt);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer, nullableLongSerializer, nullableIntSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PlanStatus deserialize(Decoder decoder) {
            // Fails fast with NullPointerException on a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Locals start at the same null, zero and false values the constructor falls back to,
            // so an element that never arrives leaves its local unchanged.
            String plan = null;
            String name = null;
            int maxUsers = 0;
            int activeUsers = 0;
            Long expiresAt = null;
            Integer daysLeft = null;
            boolean expired = false;
            boolean canAddStaff = false;
            boolean readOnly = false;
            // Collects one bit per element index seen; after plan and readOnly arrive it is 1 |
            // 256 = 257, which the constructor then checks.
            int bits = 0;
            boolean decoding = true;
            // Elements may come in any order and a format may repeat one; a repeat overwrites the
            // earlier value and sets the same bit again.
            while (decoding) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain in this
                    // structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        plan = dec.decodeStringElement(desc, 0);
                        bits |= 1;
                        break;
                    case 1:
                        name = dec.decodeStringElement(desc, 1);
                        bits |= 2;
                        break;
                    case 2:
                        maxUsers = dec.decodeIntElement(desc, 2);
                        bits |= 4;
                        break;
                    case 3:
                        activeUsers = dec.decodeIntElement(desc, 3);
                        bits |= 8;
                        break;
                    case 4:
                        LongSerializer longSer = LongSerializer.INSTANCE;
                        // The value decoded so far is passed as the previous value, so a repeated
                        // expiresAt element can replace or build on the earlier one.
                        expiresAt = (Long) dec.decodeNullableSerializableElement(desc, 4, longSer, expiresAt);
                        bits |= 16;
                        break;
                    case 5:
                        IntSerializer intSer = IntSerializer.INSTANCE;
                        daysLeft = (Integer) dec.decodeNullableSerializableElement(desc, 5, intSer, daysLeft);
                        bits |= 32;
                        break;
                    case 6:
                        expired = dec.decodeBooleanElement(desc, 6);
                        bits |= 64;
                        break;
                    case 7:
                        canAddStaff = dec.decodeBooleanElement(desc, 7);
                        bits |= 128;
                        break;
                    case 8:
                        readOnly = dec.decodeBooleanElement(desc, 8);
                        bits |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8, or any other negative code, ends decoding with
                        // UnknownFieldException before endStructure runs.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The required-field check runs here, after the whole structure has been read, not
            // while elements are still arriving.
            return new PlanStatus(bits, plan, name, maxUsers, activeUsers, expiresAt, daysLeft, expired, canAddStaff, readOnly);
        }

        public final void serialize(Encoder encoder, PlanStatus value) {
            encoder.getClass();
            // Null-checks the value too, so a null PlanStatus fails before beginStructure writes
            // anything.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // The four required elements are written unconditionally, which keeps output readable
            // by the constructor's 0xf check.
            enc.encodeStringElement(desc, 0, value.plan);
            enc.encodeStringElement(desc, 1, value.name);
            enc.encodeIntElement(desc, 2, value.maxUsers);
            enc.encodeIntElement(desc, 3, value.activeUsers);
            // Optional fields are written only when they differ from their default, unless defaults are forced.
            if (enc.shouldEncodeElementDefault(desc, 4) || value.expiresAt != null) {
                enc.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, value.expiresAt);
            }
            if (enc.shouldEncodeElementDefault(desc, 5) || value.daysLeft != null) {
                enc.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, value.daysLeft);
            }
            if (enc.shouldEncodeElementDefault(desc, 6) || value.expired) {
                enc.encodeBooleanElement(desc, 6, value.expired);
            }
            if (enc.shouldEncodeElementDefault(desc, 7) || value.canAddStaff) {
                enc.encodeBooleanElement(desc, 7, value.canAddStaff);
            }
            if (enc.shouldEncodeElementDefault(desc, 8) || value.readOnly) {
                enc.encodeBooleanElement(desc, 8, value.readOnly);
            }
            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name and element count of 9 must stay in step with the addElement calls;
            // the second argument marks an element optional, and only the last five are.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("health.hms.sync.PlanStatus", INSTANCE, 9);
            d.addElement("plan", false);
            d.addElement("name", false);
            d.addElement("maxUsers", false);
            d.addElement("activeUsers", false);
            d.addElement("expiresAt", true);
            d.addElement("daysLeft", true);
            d.addElement("expired", true);
            d.addElement("canAddStaff", true);
            d.addElement("readOnly", true);
            descriptor = (SerialDescriptor) d;
        }
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; nulls print as "null".
        return "PlanStatus(plan=" + this.plan + ", name=" + this.name + ", maxUsers=" + this.maxUsers + ", activeUsers=" + this.activeUsers + ", expiresAt=" + this.expiresAt + ", daysLeft=" + this.daysLeft + ", expired=" + this.expired + ", canAddStaff=" + this.canAddStaff + ", readOnly=" + this.readOnly + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the plan hash,
        // so plan must be non-null here.
        int result = this.plan.hashCode() * 31;
        result = HashUtil.combineString(this.name, result, 31);
        result = Concat.combine(this.maxUsers, result, 31);
        result = Concat.combine(this.activeUsers, result, 31);
        // A null expiresAt or daysLeft adds 0, so null and a value whose hash is 0 add the same
        // amount at this step.
        result = (result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
        result = (result + (this.daysLeft == null ? 0 : this.daysLeft.hashCode())) * 31;
        result = HashUtil.combineFlag(result, 31, this.expired);
        result = HashUtil.combineFlag(result, 31, this.canAddStaff);
        return Boolean.hashCode(this.readOnly) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same object skips every field check; otherwise fields are compared in
        // declaration order and the first difference returns false.
        if (this != other) {
            if (other instanceof PlanStatus) {
                PlanStatus status = (PlanStatus)other;
                // Intrinsics.areEqual is null-safe, so two null strings count as equal here and in
                // the later nullable checks.
                if (!Intrinsics.areEqual(this.plan, status.plan)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, status.name)) {
                    return false;
                }

                if (this.maxUsers != status.maxUsers) {
                    return false;
                }

                if (this.activeUsers != status.activeUsers) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.expiresAt, status.expiresAt)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.daysLeft, status.daysLeft)) {
                    return false;
                }

                if (this.expired != status.expired) {
                    return false;
                }

                if (this.canAddStaff != status.canAddStaff) {
                    return false;
                }

                if (this.readOnly != status.readOnly) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached only when other is this object or every field matched.
        return true;
    }
}

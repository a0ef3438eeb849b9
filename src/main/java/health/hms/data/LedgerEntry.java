/*
 * Immutable ledger record of an amount in paise for a patient, with an optional encounter and
 * admission, and kotlinx.serialization support through a nested serializer. The two defaulting
 * constructors read their masks in opposite senses: the default-argument one treats a set bit as
 * "use the default", while the serializer one treats a set bit as "value was read". Deserializing
 * collects elements into locals and a presence mask. The serializer constructor then rejects
 * missing required elements and fills in the id, admissionId and recordedAt defaults. Serializing
 * always writes the required elements, and writes the optional ones only when defaults are
 * requested or the value differs from its default.
 */
package health.hms.data;

import java.util.UUID;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashUtil;
import unnamed.StringHelpers;

@Serializable
public final class LedgerEntry {
    public static final Companion Companion = new Companion();
    
    public final String entryId;
    
    public final String patientId;
    
    public final String encounterId;
    
    public final String entryType;
    
    /**
     * A signed long in paise; no sign or range check is applied anywhere in this class.
     */
    public final long amountPaise;
    
    public final String paymentMode;
    
    public final String description;
    
    /**
     * Nullable; left out of the serialized form when null unless defaults are encoded.
     */
    public final String admissionId;
    
    /**
     * Epoch milliseconds; the defaulting constructors fill it from System.currentTimeMillis when
     * it is not supplied.
     */
    public final long recordedAt;
    
    /**
     * Stores every value as given; entryId must be non-null, because hashCode calls
     * entryId.hashCode() directly.
     */
    public LedgerEntry(String entryId, String patientId, String encounterId, String entryType, long amountPaise, String paymentMode, String description, String admissionId, long recordedAt) {
        super();
        
        this.entryId = entryId;
        this.patientId = patientId;
        this.encounterId = encounterId;
        this.entryType = entryType;
        this.amountPaise = amountPaise;
        this.paymentMode = paymentMode;
        this.description = description;
        this.admissionId = admissionId;
        this.recordedAt = recordedAt;
    }
    
    // Default-argument form: the id is generated; mask bit 0x80 leaves admissionId null, bit 0x100 stamps the current time.
    public LedgerEntry(int mask, long amountPaise, long recordedAt, String patientId, String encounterId, String entryType, String paymentMode, String description, String admissionId) {
        // Unlike the serializer constructor, a set bit here selects the default and a clear bit
        // keeps the argument, and the parameters come in a different order from the fields.
        // Example: mask 0x180 with recordedAt 5 and a given admissionId yields a null admissionId
        // and the current time, ignoring both passed values.
        this(StringHelpers.randomId(), patientId, encounterId, entryType, amountPaise, paymentMode, description,
                (mask & 0x80) != 0 ? null : admissionId,
                (mask & 0x100) != 0 ? System.currentTimeMillis() : recordedAt);
    }

    // Used by the serializer: bits in mask mark which fields were read; missing optional ones get defaults.
    public LedgerEntry(int mask, String entryId, String patientId, String encounterId, String entryType, long amountPaise, String paymentMode, String description, String admissionId, long recordedAt) {
        // 0x7e covers bits 1 to 6, which are patientId, encounterId, entryType, amountPaise,
        // paymentMode and description. All six are required even where nullable, so a nullable
        // element must still appear in the input, if only as null. A mask of 0x7f passes; 0x77,
        // with bit 3 (entryType) cleared, throws.
        if (126 != (mask & 0x7e)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 126, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is the id; when it is absent a new random id is made, so repeated decoding of
        // id-less input gives entries that differ under equals.
        this.entryId = (mask & 1) == 0 ? StringHelpers.randomId() : entryId;
        this.patientId = patientId;
        this.encounterId = encounterId;
        this.entryType = entryType;
        this.amountPaise = amountPaise;
        this.paymentMode = paymentMode;
        this.description = description;
        // Bit 0x80 set means admissionId was read, possibly as null; when it is clear the default
        // null is stored.
        if ((mask & 0x80) == 0) {
            this.admissionId = null;
        } else {
            this.admissionId = admissionId;
        }
        // Bit 0x100 set means recordedAt was read; otherwise the time of decoding is stamped.
        if ((mask & 0x100) == 0) {
            this.recordedAt = System.currentTimeMillis();
        } else {
            this.recordedAt = recordedAt;
        }
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerEntry)) {
            return false;
        }
        final LedgerEntry entry = (LedgerEntry) other;
        // All nine fields take part, the id included, so two entries with the same content and
        // different ids compare unequal.
        return Intrinsics.areEqual(this.entryId, entry.entryId) && Intrinsics.areEqual(this.patientId, entry.patientId) && Intrinsics.areEqual(this.encounterId, entry.encounterId) && Intrinsics.areEqual(this.entryType, entry.entryType) && this.amountPaise == entry.amountPaise && Intrinsics.areEqual(this.paymentMode, entry.paymentMode) && Intrinsics.areEqual(this.description, entry.description) && Intrinsics.areEqual(this.admissionId, entry.admissionId) && this.recordedAt == entry.recordedAt;
    }
    
    @Override
    public final int hashCode() {
        // Builds the hash in field order, starting from the id's hash with a multiplier of 31. The
        // nullable encounterId, paymentMode, description and admissionId count as 0 when null, the
        // amount goes through combineLong, and recordedAt is added last without a multiply.
        // Changes to equals must be mirrored here.
        int result = HashUtil.combine(this.patientId, this.entryId.hashCode() * 31, 31);
        result = (result + (this.encounterId == null ? 0 : this.encounterId.hashCode())) * 31;
        result = HashUtil.combine(this.entryType, result, 31);
        result = HashUtil.combineLong(this.amountPaise, result, 31);
        result = (result + (this.paymentMode == null ? 0 : this.paymentMode.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.admissionId != null ? this.admissionId.hashCode() : 0)) * 31;
        return Long.hashCode(this.recordedAt) + result;
    }

    @Override
    public final String toString() {
        return "LedgerEntry(id=" + this.entryId + ", patientId=" + this.patientId + ", encounterId=" + this.encounterId + ", entryType=" + this.entryType + ", amountPaise=" + this.amountPaise + ", paymentMode=" + this.paymentMode + ", description=" + this.description + ", admissionId=" + this.admissionId + ", recordedAt=" + this.recordedAt + ")";
    }
    
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * Single shared serializer for LedgerEntry; the descriptor built in its static block defines
     * the nine element indices used by the decode switch, childSerializers and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LedgerEntry) value);
        }
        
        @Override
        public final LedgerEntry deserialize(Decoder decoder) {
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            long amountPaise = 0L;
            long recordedAt = 0L;
            String entryId = null;
            String patientId = null;
            String encounterId = null;
            String entryType = null;
            String paymentMode = null;
            String description = null;
            String admissionId = null;
            boolean continueLoop = true;

            // Each pass reads the next element index, decodes that element with the type its slot
            // expects and sets the matching bit, from 0x1 for index 0 up to 0x100 for index 8; -1
            // ends the loop. Elements can come in any order. Unread ones stay null or 0 until the
            // constructor defaults them or rejects the input.
            while (continueLoop) {
                final int decodeElementIndex = input.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        continueLoop = false;
                        break;
                    }
                    case 0: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 0);
                        final int effectiveMask = mask | 0x1;
                        entryId = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 1: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 1);
                        final int effectiveMask = mask | 0x2;
                        patientId = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 2: {
                        // encounterId, paymentMode, description and admissionId are all read
                        // through the nullable string serializer, with the current local given as
                        // the previous value; an explicit null still sets the element's bit.
                        final String decodeNullableSerializableString = (String)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        2,
                                        StringSerializer.INSTANCE,
                                        encounterId
                                );
                        final int effectiveMask = mask | 0x4;
                        encounterId = decodeNullableSerializableString;
                        mask = effectiveMask;
                        break;
                    }
                    case 3: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 3);
                        final int effectiveMask = mask | 0x8;
                        entryType = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 4: {
                        // The amount is a primitive long, so a read 0 and an unread amount look
                        // the same in the local; only bit 0x10, which is required, tells them
                        // apart.
                        final long decodeLongElement = input.decodeLongElement(descriptor, 4);
                        final int effectiveMask = mask | 0x10;
                        amountPaise = decodeLongElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 5: {
                        final String decodeNullableSerializableString = (String)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        5,
                                        StringSerializer.INSTANCE,
                                        paymentMode
                                );
                        final int effectiveMask = mask | 0x20;
                        paymentMode = decodeNullableSerializableString;
                        mask = effectiveMask;
                        break;
                    }
                    case 6: {
                        final String decodeNullableSerializableString = (String)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        6,
                                        StringSerializer.INSTANCE,
                                        description
                                );
                        final int effectiveMask = mask | 0x40;
                        description = decodeNullableSerializableString;
                        mask = effectiveMask;
                        break;
                    }
                    case 7: {
                        final String decodeNullableSerializableString = (String)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        7,
                                        StringSerializer.INSTANCE,
                                        admissionId
                                );
                        final int effectiveMask = mask | 0x80;
                        admissionId = decodeNullableSerializableString;
                        mask = effectiveMask;
                        break;
                    }
                    case 8: {
                        final long decodeLongElement = input.decodeLongElement(descriptor, 8);
                        final int effectiveMask = mask | 0x100;
                        recordedAt = decodeLongElement;
                        mask = effectiveMask;
                        break;
                    }
                    // Any other index ends decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor);
            // The mask picks the defaults; for instance, input holding only indices 1 to 6 gives
            // mask 0x7e, a random id, a null admissionId and the current time as recordedAt.
            return new LedgerEntry(
                    mask,
                    entryId,
                    patientId,
                    encounterId,
                    entryType,
                    amountPaise,
                    paymentMode,
                    description,
                    admissionId,
                    recordedAt
            );
        }
        
        @Override
        public KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) stringSerializer,
                    (KSerializer) LongSerializer.INSTANCE,
                    (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) LongSerializer.INSTANCE
            };
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        public final void serialize(Encoder encoder, LedgerEntry value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are written only when defaults are encoded or the value differs from its default.
            final boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            if (encodeDefaults || !Intrinsics.areEqual(value.entryId, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.entryId);
            }
            // Required elements are always written, in index order; the nullable ones go through
            // the nullable serializer, so a null is encoded explicitly rather than omitted.
            output.encodeStringElement(descriptor, 1, value.patientId);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.encounterId);
            output.encodeStringElement(descriptor, 3, value.entryType);
            output.encodeLongElement(descriptor, 4, value.amountPaise);
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.paymentMode);
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.description);
            final boolean encodeDefaults1 = output.shouldEncodeElementDefault(descriptor, 7);
            // admissionId is skipped when null, which is its default, unless the encoder writes
            // defaults.
            if (encodeDefaults1 || value.admissionId != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.admissionId);
            }
            final boolean encodeDefaults2 = output.shouldEncodeElementDefault(descriptor, 8);
            if (encodeDefaults2 || value.recordedAt != System.currentTimeMillis()) {
                output.encodeLongElement(descriptor, 8, value.recordedAt);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {

        }

        static {
            $stable = 8;
            // Nine elements are registered in index order under these serial names, which are what
            // appear in the encoded form, so changing a string or the order changes the format.
            // The boolean flags id, admissionId and recordedAt as optional, matching mask bits
            // 0x1, 0x80 and 0x100 in the defaulting constructor. The other six correspond to the
            // required mask 0x7e.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.data.LedgerEntry", INSTANCE, 9);
            generated.addElement("id", true);
            generated.addElement("patientId", false);
            generated.addElement("encounterId", false);
            generated.addElement("entryType", false);
            generated.addElement("amountPaise", false);
            generated.addElement("paymentMode", false);
            generated.addElement("description", false);
            generated.addElement("admissionId", true);
            generated.addElement("recordedAt", true);
            descriptor = (SerialDescriptor) generated;
        }
    }
}

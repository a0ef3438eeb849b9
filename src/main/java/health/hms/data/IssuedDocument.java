/*
 * Immutable record of a document issued to a patient, with kotlinx.serialization support through a
 * nested serializer. Deserializing reads the encoded elements into locals and records which ones
 * arrived in a bit mask. It then passes both to the mask constructor, which rejects input missing
 * any required element and fills the optional id, amount and issue time with defaults. Serializing
 * always writes the required elements, and writes the optional ones only when the encoder asks for
 * defaults or the value differs from its default. The descriptor built in the static block fixes
 * element order, serial names and optionality, and every index used when reading and writing
 * refers to it.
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
public final class IssuedDocument {
    public static final Companion Companion = new Companion();
    
    public final String documentId;
    
    public final String documentKind;
    
    public final String documentNumber;
    
    public final String patientId;
    
    public final String patientName;
    
    public final String details;
    
    /**
     * Nullable amount in paise; when null it is left out of the serialized form unless defaults
     * are encoded.
     */
    public final Long amountPaise;
    
    /**
     * Epoch milliseconds; when defaulted it takes the value of System.currentTimeMillis at
     * construction.
     */
    public final long issuedAt;
    
    /**
     * Plain constructor that stores every value as given, with no defaults and no checks.
     */
    public IssuedDocument(String documentId, String documentKind, String documentNumber, String patientId, String patientName, String details, Long amountPaise, long issuedAt) {
        super();
        
        this.documentId = documentId;
        this.documentKind = documentKind;
        this.documentNumber = documentNumber;
        this.patientId = patientId;
        this.patientName = patientName;
        this.details = details;
        this.amountPaise = amountPaise;
        this.issuedAt = issuedAt;
    }

    // Used by the serializer: bits in mask mark which fields were read; missing optional ones get defaults.
    public IssuedDocument(int mask, String documentId, String documentKind, String documentNumber, String patientId, String patientName, String details, Long amountPaise, long issuedAt) {
        // 0x3e covers bits 1 to 5, the required kind, number, patientId, patientName and details
        // elements, and if any is absent the helper throws a missing-field exception. For example
        // a mask of 0x3f passes, while 0x3d, with bit 1 (kind) cleared, fails.
        if (62 != (mask & 0x3e)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 62, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 is the id; without it a fresh id from StringHelpers.randomId() is used, so two
        // decodes of the same id-less input give documents that are not equal.
        this.documentId = (mask & 1) == 0 ? StringHelpers.randomId() : documentId;
        this.documentKind = documentKind;
        this.documentNumber = documentNumber;
        this.patientId = patientId;
        this.patientName = patientName;
        this.details = details;
        // Bit 0x40 marks an amount that was read, possibly as an explicit null; when absent the
        // amount defaults to null.
        if ((mask & 0x40) == 0) {
            this.amountPaise = null;
        } else {
            this.amountPaise = amountPaise;
        }
        // Bit 0x80 marks a read issue time; when absent the time of decoding is stored, so the
        // result depends on when the input is read.
        if ((mask & 0x80) == 0) {
            this.issuedAt = System.currentTimeMillis();
        } else {
            this.issuedAt = issuedAt;
        }
    }
    
    /**
     * All eight fields take part, the id included, so two documents with identical content but
     * different ids compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssuedDocument)) {
            return false;
        }
        final IssuedDocument document = (IssuedDocument) other;
        return Intrinsics.areEqual(this.documentId, document.documentId) && Intrinsics.areEqual(this.documentKind, document.documentKind) && Intrinsics.areEqual(this.documentNumber, document.documentNumber) && Intrinsics.areEqual(this.patientId, document.patientId) && Intrinsics.areEqual(this.patientName, document.patientName) && Intrinsics.areEqual(this.details, document.details) && Intrinsics.areEqual(this.amountPaise, document.amountPaise) && this.issuedAt == document.issuedAt;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the id's hash and multiplying by 31
        // at each step. The nullable patientId and amountPaise count as 0 when null, while
        // documentId must be non-null here. Keep this in step with equals when fields change.
        int result = HashUtil.combine(this.documentKind, this.documentId.hashCode() * 31, 31);
        result = HashUtil.combine(this.documentNumber, result, 31);
        result = (result + (patientId == null ? 0 : patientId.hashCode())) * 31;
        result = HashUtil.combine(this.patientName, result, 31);
        result = HashUtil.combine(this.details, result, 31);
        result = (result + (amountPaise != null ? amountPaise.hashCode() : 0)) * 31;
        // The issue time is added last, without a further multiply.
        return Long.hashCode(this.issuedAt) + result;
    }

    @Override
    public final String toString() {
        return "IssuedDocument(id=" + this.documentId + ", kind=" + this.documentKind + ", number=" + this.documentNumber + ", patientId=" + this.patientId + ", patientName=" + this.patientName + ", details=" + this.details + ", amountPaise=" + this.amountPaise + ", issuedAt=" + this.issuedAt + ")";
    }
    
    /**
     * Hands out the shared serializer instance to callers that reach it through the class's
     * companion.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    
    /**
     * Single serializer for IssuedDocument; its descriptor is built once in the static block and
     * shared by the read and write paths.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IssuedDocument) value);
        }
        
        @Override
        public final IssuedDocument deserialize(Decoder decoder) {
            // Opening the structure with the shared descriptor ties element indices to the order
            // declared in the static block; endStructure must be called once the loop ends.
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            long issuedAt = 0L;
            String documentId = null;
            String documentKind = null;
            String documentNumber = null;
            String patientId = null;
            String patientName = null;
            String details = null;
            Long amountPaise = null;
            boolean continueLoop = true;

            // Each pass asks the decoder which element comes next, reads it with the type that
            // index expects and sets that index's bit in the mask; -1 ends the loop. Elements may
            // arrive in any order. Unread ones keep their null or zero starting values, and the
            // mask constructor then replaces them with defaults or rejects the input.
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
                        documentId = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 1: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 1);
                        final int effectiveMask = mask | 0x2;
                        documentKind = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 2: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 2);
                        final int effectiveMask = mask | 0x4;
                        documentNumber = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 3: {
                        // patientId is the one nullable required element, so it is read through
                        // the nullable string serializer, with the current local passed as the
                        // previous value.
                        final String decodeNullableSerializableString = (String)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        3,
                                        StringSerializer.INSTANCE,
                                        patientId
                                );
                        final int effectiveMask = mask | 0x8;
                        patientId = decodeNullableSerializableString;
                        mask = effectiveMask;
                        break;
                    }
                    case 4: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 4);
                        final int effectiveMask = mask | 0x10;
                        patientName = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 5: {
                        final String decodeStringElement = input.decodeStringElement(descriptor, 5);
                        final int effectiveMask = mask | 0x20;
                        details = decodeStringElement;
                        mask = effectiveMask;
                        break;
                    }
                    case 6: {
                        // Reading an explicit null amount still sets bit 0x40, so the amount
                        // counts as present even though the stored value is null.
                        final Long decodeNullableSerializableLong = (Long)
                                input.decodeNullableSerializableElement(
                                        descriptor,
                                        6,
                                        LongSerializer.INSTANCE,
                                        amountPaise
                                );
                        final int effectiveMask = mask | 0x40;
                        amountPaise = decodeNullableSerializableLong;
                        mask = effectiveMask;
                        break;
                    }
                    case 7: {
                        final long decodeLongElement = input.decodeLongElement(descriptor, 7);
                        final int effectiveMask = mask | 0x80;
                        issuedAt = decodeLongElement;
                        mask = effectiveMask;
                        break;
                    }
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only kind, number, patientId, patientName and details gives
            // mask 0x3e, which yields a generated id, a null amount and the current time.
            return new IssuedDocument(mask, documentId, documentKind, documentNumber, patientId, patientName, details, amountPaise, issuedAt);
        }
        
        @Override
        public KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE),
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
        
        public final void serialize(Encoder encoder, IssuedDocument value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are written only when defaults are encoded or the value differs from its default.
            final boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            if (encodeDefaults || !Intrinsics.areEqual(value.documentId, UUID.randomUUID().toString())) {
                output.encodeStringElement(descriptor, 0, value.documentId);
            }
            // Required elements are written every time, in index order; patientId goes through the
            // nullable serializer, so a null id is encoded explicitly.
            output.encodeStringElement(descriptor, 1, value.documentKind);
            output.encodeStringElement(descriptor, 2, value.documentNumber);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.patientId);
            output.encodeStringElement(descriptor, 4, value.patientName);
            output.encodeStringElement(descriptor, 5, value.details);
            final boolean encodeDefaults1 = output.shouldEncodeElementDefault(descriptor, 6);
            // The amount is skipped when it is null, which is its default, unless the encoder is
            // set to write defaults.
            if (encodeDefaults1 || value.amountPaise != null) {
                output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, value.amountPaise);
            }
            final boolean encodeDefaults2 = output.shouldEncodeElementDefault(descriptor, 7);
            if (encodeDefaults2 || value.issuedAt != System.currentTimeMillis()) {
                output.encodeLongElement(descriptor, 7, value.issuedAt);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {

        }

        static {
            $stable = 8;
            // Eight elements are registered, and the serial names here, not the Java field names,
            // appear in the encoded form. The position of each call is the index used by decode
            // and encode. The boolean marks id, amountPaise and issuedAt as optional, matching the
            // mask bits 0x1, 0x40 and 0x80 that the defaulting constructor checks.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.data.IssuedDocument", INSTANCE, 8);
            generated.addElement("id", true);
            generated.addElement("kind", false);
            generated.addElement("number", false);
            generated.addElement("patientId", false);
            generated.addElement("patientName", false);
            generated.addElement("details", false);
            generated.addElement("amountPaise", true);
            generated.addElement("issuedAt", true);
            descriptor = (SerialDescriptor) generated;
        }
    }
}

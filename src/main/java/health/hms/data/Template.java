/*
 * Stores a named, reusable pair of diagnosis and advice texts as an immutable value with
 * kotlinx.serialization support. Callers create templates with an explicit id or let the
 * three-argument constructor take one from Concat.i(). The nested $serializer writes four elements
 * in descriptor order. Its deserialize passes a bitmask of the elements it saw to the mask
 * constructor, which requires name, diagnosis and advice and defaults a missing id. equals,
 * hashCode and toString use all four fields.
 */
package health.hms.data;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Concat;
import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Template {
    /**
     * Shared entry point whose serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String advice;
    public final String diagnosis;
    public final String id;
    public final String name;

    // Used by the serializer; bits 1..3 of seenFields mark the required fields
    public Template(String id, int seenFields, String name, String diagnosis, String advice) {
        // 14 is binary 1110: name, diagnosis and advice (bits 1 to 3) must be present, while id
        // (bit 0) may be missing. For example, seenFields 0x0E passes; 0x06 lacks advice, and 0x06
        // & 14 = 6, not 14, so a missing-field exception names the absent element.
        if (14 != (seenFields & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 14, $serializer.INSTANCE.getDescriptor());
            // The library call raises the exception; this statement only ends the branch so the
            // final fields need no assignment on this path.
            throw null;
        }
        // In this constructor id precedes seenFields, and that int second parameter is what
        // separates it from the four-string constructor. An absent id is taken from Concat.i().
        this.id = (seenFields & 1) == 0 ? Concat.i() : id;
        this.name = name;
        this.diagnosis = diagnosis;
        this.advice = advice;
    }

    /**
     * Stores every value as given with no checks; id must be non-null because hashCode calls
     * id.hashCode() directly.
     */
    public Template(String id, String name, String diagnosis, String advice) {
        this.id = id;
        this.name = name;
        this.diagnosis = diagnosis;
        this.advice = advice;
    }

    /**
     * The id comes from Concat.i(), so two templates built from the same texts differ by id and
     * are not equal.
     */
    public Template(String name, String diagnosis, String advice) {
        this(Concat.i(), name, diagnosis, advice);
    }

    /**
     * Compares all four fields with null-safe Intrinsics.areEqual, so templates with null
     * diagnosis and null advice can still be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Template)) {
            return false;
        }
        Template template = (Template) obj;
        if (!Intrinsics.areEqual(this.id, template.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, template.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosis, template.diagnosis)) {
            return false;
        }
        return Intrinsics.areEqual(this.advice, template.advice);
    }

    @Override
    public final int hashCode() {
        int result = HashUtil.e(this.name, this.id.hashCode() * 31, 31);
        String diagnosis = this.diagnosis;
        // Null diagnosis or advice adds 0 at its step; with both null the result is simply the
        // earlier value times 31.
        int withDiagnosis = (result + (diagnosis == null ? 0 : diagnosis.hashCode())) * 31;
        String advice = this.advice;
        return withDiagnosis + (advice != null ? advice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output takes the form Template(id=..., name=..., diagnosis=..., advice=...);
        // StringBuilder.append prints null texts as the text null.
        StringBuilder p = Concat.p("Template(id=", this.id, ", name=", this.name, ", diagnosis=");
        p.append(this.diagnosis);
        p.append(", advice=");
        p.append(this.advice);
        p.append(")");
        return p.toString();
    }

    /**
     * Singleton serializer whose static descriptor fixes the index order shared by
     * childSerializers, serialize, deserialize and the seenFields bits.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements, with only id flagged optional, which matches the bit the 14 mask
            // leaves out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("health.hms.data.Template", INSTANCE, 4);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("diagnosis", false);
            generatedDescriptor.addElement("advice", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Template) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Template deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenFields = 0;
            String id = null;
            String name = null;
            String diagnosis = null;
            String advice = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The advice read so far is passed as the previous value, so a
                                    // repeated element overwrites the earlier read.
                                    advice = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, advice);
                                    seenFields |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            diagnosis = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, diagnosis);
                            seenFields |= 4;
                            continue;
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // The mask constructor performs the required-field check and the id default once all
            // input has been consumed by endStructure.
            return new Template(id, seenFields, name, diagnosis, advice);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order between beginStructure and endStructure; name, diagnosis
         * and advice are always written, the latter two through the nullable element call so a
         * null is encoded as such.
         */
        public final void serialize(Encoder encoder, Template template) {
            String id = template.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The id is skipped only when it equals a freshly generated default
            if (!output.shouldEncodeElementDefault(descriptor, 0)) {
                String defaultId = UUID.randomUUID().toString();
                if (!Intrinsics.areEqual(id, defaultId)) {
                    output.encodeStringElement(descriptor, 0, id);
                }
            } else {
                output.encodeStringElement(descriptor, 0, id);
            }
            output.encodeStringElement(descriptor, 1, template.name);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, template.diagnosis);
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, template.advice);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same instance the mask constructor uses to describe missing fields.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

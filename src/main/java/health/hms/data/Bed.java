/*
 * Holds one bed record as an immutable value and carries a kotlinx.serialization serializer for
 * it. Decoding runs through $serializer.deserialize. That method records each element it reads as
 * a bit in a mask and hands the values to the mask-taking constructor, which fills in defaults for
 * absent optional fields. Encoding always writes the name and leaves out ward, charge, status and
 * sort order while they hold their default values, unless the output format asks for defaults.
 * copy$default builds a new bed from an existing one through the plain constructor.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.km1;
import unnamed.pw1;

// A bed with its ward, daily charge in paise and status, which is "active"
// unless the bed has been retired.
@Serializable
public final class Bed {
    /**
     * Static holder through which callers obtain the generated serializer, as
     * Bed.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String ward;
    /**
     * Charge per day in paise as a whole number. Decoding without it yields 0, and encoding skips
     * a zero unless defaults are requested.
     */
    public final long dailyChargePaise;
    /**
     * Decoded as "active" when absent. copy$default sets it to "retired" unless mask bit 16 asks
     * to keep the old status.
     */
    public final String status;
    /**
     * Ordering key. It is 0 when absent from decoded input and is omitted from output while 0,
     * unless defaults are requested.
     */
    public final int sortOrder;

    /**
     * Used by deserialization: bit 1 << i of seen is set when element i was read. Bit 2 (name)
     * must be set, otherwise a missing-field error built from seen and the descriptor is raised.
     * For input holding only a name, seen is 2, so ward becomes "General", charge 0, status
     * "active" and sortOrder 0, while the id comes from pw1.i().
     */
    public Bed(int seen, String id, String name, String ward, long dailyChargePaise, String status, int sortOrder) {
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? pw1.i() : id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.ward = "General";
        } else {
            this.ward = ward;
        }
        if ((seen & 8) == 0) {
            this.dailyChargePaise = 0L;
        } else {
            this.dailyChargePaise = dailyChargePaise;
        }
        if ((seen & 16) == 0) {
            this.status = "active";
        } else {
            this.status = status;
        }
        if ((seen & 32) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
    }

    /**
     * Stores every value exactly as given, with no defaults applied. copy$default goes through
     * this constructor.
     */
    public Bed(String id, String name, String ward, long dailyChargePaise, String status, int sortOrder) {
        this.id = id;
        this.name = name;
        this.ward = ward;
        this.dailyChargePaise = dailyChargePaise;
        this.status = status;
        this.sortOrder = sortOrder;
    }

    // Copies the bed; a set mask bit keeps the old value, otherwise the given
    // one is used, and the status becomes "retired".
    public static Bed copy$default(Bed bed, String name, String ward, long dailyChargePaise, int mask) {
        // The id and sortOrder are always taken from the original. For example, mask 14 (2 | 4 |
        // 8) keeps name, ward and charge and returns a retired version of the same bed. Mask 30
        // also keeps the status, giving a copy that equals the original.
        String copiedId = bed.id;
        String copiedName = (mask & 2) != 0 ? bed.name : name;
        String copiedWard = (mask & 4) != 0 ? bed.ward : ward;
        long copiedCharge = (mask & 8) != 0 ? bed.dailyChargePaise : dailyChargePaise;
        String copiedStatus = (mask & 16) != 0 ? bed.status : "retired";
        int copiedSortOrder = bed.sortOrder;
        return new Bed(copiedId, copiedName, copiedWard, copiedCharge, copiedStatus, copiedSortOrder);
    }

    /**
     * Two beds are equal only when all six fields match. Strings are compared with
     * Intrinsics.areEqual and the two numeric fields by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bed)) {
            return false;
        }
        Bed bed = (Bed) obj;
        if (!Intrinsics.areEqual(this.id, bed.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bed.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ward, bed.ward)) {
            return false;
        }
        if (this.dailyChargePaise != bed.dailyChargePaise) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, bed.status)) {
            return false;
        }
        return this.sortOrder == bed.sortOrder;
    }

    /**
     * Folds the same six fields that equals compares, starting from the id hash times 31 and
     * passing 31 to each later step.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int withName = km1.e(this.name, result, 31);
        int withWard = km1.e(this.ward, withName, 31);
        return Integer.hashCode(this.sortOrder) + km1.e(this.status, km1.c(this.dailyChargePaise, withWard, 31), 31);
    }

    public final String toString() {
        return "Bed(id=" + this.id + ", name=" + this.name + ", ward=" + this.ward + ", dailyChargePaise=" + this.dailyChargePaise + ", status=" + this.status + ", sortOrder=" + this.sortOrder + ")";
    }

    // Only the name is required; the other fields fall back to their defaults.
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices 0 to 5 that deserialize switches on, which map to
            // seen bits 1, 2, 4, 8, 16 and 32. The flag is true for every element except name,
            // which marks name as required.
            PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("health.hms.data.Bed", INSTANCE, 6);
            s.addElement("id", true);
            s.addElement("name", false);
            s.addElement("ward", true);
            s.addElement("dailyChargePaise", true);
            s.addElement("status", true);
            s.addElement("sortOrder", true);
            descriptor = s;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order: strings for id, name and ward, a
            // long for the charge, a string for status and an int for sortOrder.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Bed deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            String name = null;
            long dailyChargePaise = 0;
            int sortOrder = 0;
            String id = null;
            String ward = null;
            String status = null;
            // Reads elements in whatever order the input gives until decodeElementIndex returns
            // -1. An index outside 0 to 5 throws UnknownFieldException, and a repeated element
            // overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ward = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dailyChargePaise = input.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        status = input.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        sortOrder = input.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements are passed as null or 0 here. The seen mask tells the constructor to
            // replace them with defaults.
            return new Bed(seen, id, name, ward, dailyChargePaise, status, sortOrder);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-Bed argument fails the cast with
            // ClassCastException.
            serialize(encoder, (Bed) obj);
        }

        public final void serialize(Encoder encoder, Bed bed) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(bed.id, UUID.randomUUID().toString())) {
                output.encodeStringElement(serialDescriptor, 0, bed.id);
            }
            // The name is required, so it is written unconditionally.
            output.encodeStringElement(serialDescriptor, 1, bed.name);
            String ward = bed.ward;
            // A ward of "General" is skipped unless the format asks for defaults, while a ward
            // such as "ICU" is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(ward, "General")) {
                output.encodeStringElement(serialDescriptor, 2, ward);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || bed.dailyChargePaise != 0L) {
                output.encodeLongElement(serialDescriptor, 3, bed.dailyChargePaise);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(bed.status, "active")) {
                output.encodeStringElement(serialDescriptor, 4, bed.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || bed.sortOrder != 0) {
                output.encodeIntElement(serialDescriptor, 5, bed.sortOrder);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Bed has no type parameters, so there are no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Wraps a list of StaffMember records under a single required element named staff so it can be
 * encoded and decoded through kotlinx.serialization. The serializer for the list is not built
 * inline but held in the static lazy array serializers, whose slot 0 is read by childSerializers,
 * deserialize and serialize alike. deserialize accepts only element index 0, sets bit 0 of a mask
 * when it sees it, and passes the mask to the constructor, which throws if the element never
 * appeared. equals, hashCode and toString all delegate to the list.
 */
package health.hms.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class StaffList {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 lines up with element index 0. PUBLICATION mode lets concurrent callers race to run
     * the factory, but all of them see the single value that gets published.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 8))};
    public final List<StaffMember> staff;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 0 of seen marks the required staff element as present in the decoded input.
    public StaffList(int seen, List list) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The list is stored by reference, exactly as passed in.
        this.staff = list;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // One element, matching the single addElement call below.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.StaffList", serializer, 1);
            generated.addElement("staff", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StaffList) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) StaffList.serializers[0].getValue()};
        }

        @Override 
        public final StaffList deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = StaffList.serializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // The only valid index is 0; anything else raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list serializer comes from the same lazy slot used for encoding, and the
                    // list decoded so far is passed as the previous value.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    // A plain assignment is enough here because bit 0 is the only bit this mask
                    // can hold.
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new StaffList(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StaffList staffList) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // staff is required, so it is always written, with no default check.
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) StaffList.serializers[0].getValue(), staffList.staff);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffList)) {
            return false;
        }
        return Intrinsics.areEqual(this.staff, ((StaffList) obj).staff);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both depend only on the staff list.
        return this.staff.hashCode();
    }

    @Override
    public final String toString() {
        return "StaffList(staff=" + this.staff + ")";
    }
}

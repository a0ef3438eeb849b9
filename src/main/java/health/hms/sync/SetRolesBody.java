/*
 * Wraps a list of roles and maps it to and from a serialized structure with one required element
 * named "roles". The element's serializer is stored in rolesSerializers and built lazily from a
 * DescriptorProvider on first use. It is then shared by childSerializers, serialize and
 * deserialize. deserialize records in a bit mask whether roles was read, and the mask-taking
 * constructor throws the missing-field exception when it was not.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.DescriptorProvider;

@Serializable
public final class SetRolesBody {
    public static final Companion Companion = new Companion();
    /**
     * One lazy slot per element, and only slot 0 is used. In PUBLICATION mode the provider may run
     * more than once under contention, but every caller gets the first serializer published.
     */
    public static final Lazy[] rolesSerializers;
    public final List roles;

    /**
     * This is the direct constructor. It does no check, so a null list is stored as given and
     * later makes hashCode throw NullPointerException.
     */
    public SetRolesBody(List roles) {
        this.roles = roles;
    }

    /**
     * Example: input with no roles key ends decoding with seen = 0. Since 0 & 1 = 0 is not 1,
     * construction fails with the missing-field exception, reported against the descriptor.
     */
    public SetRolesBody(int seen, List roles) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roles = roles;
    }

    static {
        Lazy[] lazyArr = new Lazy[1];
        lazyArr[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider((byte) 5));
        rolesSerializers = lazyArr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SetRolesBody)) {
            return false;
        } else {
            SetRolesBody other = (SetRolesBody) o;
            // Equality and hashCode both rest on the list alone. Under the List contract, two
            // bodies are equal when their role lists hold equal elements in the same order.
            return Intrinsics.areEqual(this.roles, other.roles);
        }
    }

    @Override
    public final int hashCode() {
        return this.roles.hashCode();
    }

    @Override
    public final String toString() {
        return "SetRolesBody(roles=" + this.roles + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final SetRolesBody.$serializer INSTANCE;
        public static final int $stable;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must return the same lazily built serializer that encode and decode use, at index 0.
            return new KSerializer[]{(KSerializer) SetRolesBody.rolesSerializers[0].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SetRolesBody) value);
        }

        public final void serialize(Encoder encoder, SetRolesBody value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, (KSerializer) SetRolesBody.rolesSerializers[0].getValue(), value.roles);
            output.endStructure(descriptor);
        }

        @Override
        public final SetRolesBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitMask0 = 0;
            boolean reading = true;
            List roles = null;

            while (reading) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous roles value is passed back, so a repeated roles key reaches
                        // the list serializer with what was already read. The value from the last
                        // decode is the one that is kept.
                        roles = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) SetRolesBody.rolesSerializers[0].getValue(), roles);
                        bitMask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure is called before the constructor checks for presence, so the structure
            // is closed even when roles turns out to be missing.
            input.endStructure(descriptor);
            return new SetRolesBody(bitMask0, roles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new SetRolesBody.$serializer();
            $stable = 8;
            // The descriptor is created after INSTANCE is assigned, because it takes the
            // serializer as an argument. false marks roles as required, which matches mask bit 1
            // in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.SetRolesBody", INSTANCE, 1);
            generated.addElement("roles", false);
            descriptor = generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

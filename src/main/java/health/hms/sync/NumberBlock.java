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
import unnamed.HashUtil;

@Serializable
public final class NumberBlock {
    public static final Companion Companion = new Companion();
    public final String series;
    public final long rangeStart;
    public final long rangeEnd;

    // Used by the serializer; seenMask holds one bit per field that was read.
    public NumberBlock(long rangeStart, long rangeEnd, int seenMask, String series) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.series = series;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberBlock)) {
            return false;
        }
        NumberBlock block = (NumberBlock) o;
        if (!Intrinsics.areEqual(series, block.series)) {
            return false;
        }
        if (rangeStart != block.rangeStart) {
            return false;
        }
        return rangeEnd == block.rangeEnd;
    }

    @Override
    public final int hashCode() {
        int hash = series.hashCode() * 31;
        int withStart = HashUtil.addLongHash(rangeStart, hash, 31);
        return Long.hashCode(this.rangeEnd) + withStart;
    }

    @Override
    public final String toString() {
        return "NumberBlock(series=" + series + ", rangeStart=" + rangeStart + ", rangeEnd=" + rangeEnd + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("health.hms.sync.NumberBlock", INSTANCE, 3);
            generated.addElement("series", false);
            generated.addElement("rangeStart", false);
            generated.addElement("rangeEnd", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NumberBlock) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = serializers[1] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final NumberBlock deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String series = null;
            long rangeStart = 0L;
            long rangeEnd = 0L;
            int more = 1;
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                rangeEnd = input.decodeLongElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        rangeStart = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    series = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                more = 0;
            }
            input.endStructure(descriptor);
            return new NumberBlock(rangeStart, rangeEnd, seen, series);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NumberBlock block) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, block.series);
            output.encodeLongElement(descriptor, 1, block.rangeStart);
            output.encodeLongElement(descriptor, 2, block.rangeEnd);
            output.endStructure(descriptor);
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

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
import unnamed.SerializerFactory;

@Serializable
public final class PlanCatalogue {
   public static final PlanCatalogue.Companion Companion = new PlanCatalogue.Companion();
   public static final Lazy[] serializers;
   public final List plans;

   static {
      SerializerFactory provider = new SerializerFactory((byte) 25);
      serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
   }

   public PlanCatalogue(int seenFields, List plans) {
      // "plans" is required
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PlanCatalogue.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.plans = plans;
   }

   public String toString() {
      return "PlanCatalogue(plans=" + this.plans + ")";
   }

   public int hashCode() {
      return this.plans.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanCatalogue)) {
         return false;
      } else {
         PlanCatalogue that = (PlanCatalogue)other;
         return Intrinsics.areEqual(this.plans, that.plans);
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final PlanCatalogue.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)PlanCatalogue.serializers[0].getValue()};
      }

      public PlanCatalogue deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = PlanCatalogue.serializers;
         boolean reading = true;
         int seenFields = 0;
         List plans = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               plans = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), plans);
               seenFields |= 1;
            }
         }

         input.endStructure(descriptor);
         return new PlanCatalogue(seenFields, plans);
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PlanCatalogue)value);
      }

      public void serialize(Encoder encoder, PlanCatalogue value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeSerializableElement(descriptor, 0, (KSerializer)PlanCatalogue.serializers[0].getValue(), value.plans);
         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PlanCatalogue.$serializer instance = new PlanCatalogue.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.sync.PlanCatalogue", instance, 1);
         builder.addElement("plans", false);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PlanCatalogue.$serializer.INSTANCE;
      }
   }
}

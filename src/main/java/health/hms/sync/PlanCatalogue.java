package health.hms.sync;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassDescriptor;
import unnamed.ClassSerializer;
import unnamed.Constants;
import unnamed.DefaultValueProvider;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.Equality;
import unnamed.FieldErrors;
import unnamed.Generated;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializableModel;
import unnamed.SerializationErrors;

@SerializableModel
public final class PlanCatalogue {
   public static final PlanCatalogue.Companion Companion = new PlanCatalogue.Companion();
   public static final LazyValue[] serializers;
   public final List plans;

   static {
      DefaultValueProvider provider = new DefaultValueProvider((byte) 25);
      serializers = new LazyValue[]{Lazies.lazy(LazyMode.PUBLICATION, provider)};
   }

   public PlanCatalogue(int seenFields, List plans) {
      // "plans" is required
      if (1 != (seenFields & 1)) {
         SerializationErrors.throwMissingFields(seenFields, 1, PlanCatalogue.$serializer.INSTANCE.getDescriptor());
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
         return Equality.areEqual(this.plans, that.plans);
      }
   }

   @Generated
   public static final class $serializer implements ClassSerializer {
      public static final PlanCatalogue.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return Constants.EMPTY_SERIALIZERS;
      }

      public KSerializer[] childSerializers() {
         return new KSerializer[]{(KSerializer)PlanCatalogue.serializers[0].getValue()};
      }

      public PlanCatalogue deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         ElementDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] lazySerializers = PlanCatalogue.serializers;
         boolean reading = true;
         int seenFields = 0;
         List plans = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else {
               if (index != 0) {
                  FieldErrors.throwUnknownField(index);
                  return null;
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
         ElementEncoder output = encoder.beginStructure(descriptor);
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
         ClassDescriptor builder = new ClassDescriptor("health.hms.sync.PlanCatalogue", instance, 1);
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

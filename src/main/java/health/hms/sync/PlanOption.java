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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class PlanOption {
   public static final PlanOption.Companion Companion = new PlanOption.Companion();
   public final String code;
   public final String name;
   public final int maxUsers;
   public final int rupeesPerMonth;
   public final Integer trialDays;
   public final Integer periodDays;

   public PlanOption(int seenFields, String code, String name, int maxUsers, int rupeesPerMonth, Integer trialDays, Integer periodDays) {
      // the first four fields are required
      if (15 != (seenFields & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 15, PlanOption.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.code = code;
      this.name = name;
      this.maxUsers = maxUsers;
      this.rupeesPerMonth = rupeesPerMonth;
      if ((seenFields & 0x10) == 0) {
         this.trialDays = null;
      } else {
         this.trialDays = trialDays;
      }
      if ((seenFields & 0x20) == 0) {
         this.periodDays = null;
         return;
      }
      this.periodDays = periodDays;
   }

   public String toString() {
      return Concat.builder("PlanOption(code=", this.code, ", name=", this.name, ", maxUsers=").append(this.maxUsers).append(", rupeesPerMonth=").append(this.rupeesPerMonth)
              .append(", trialDays=").append(this.trialDays).append(", periodDays=").append(this.periodDays).append(")").toString();
   }

   public int hashCode() {
      int result = this.code.hashCode() * 31;
      result = HashUtil.combine(this.name, result, 31);
      result = Concat.hashInt(this.maxUsers, result, 31);
      result = Concat.hashInt(this.rupeesPerMonth, result, 31);
      result = (result + (this.trialDays == null ? 0 : this.trialDays.hashCode())) * 31;
      return result + (this.periodDays == null ? 0 : this.periodDays.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanOption)) {
         return false;
      } else {
         PlanOption that = (PlanOption)other;
         if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.maxUsers != that.maxUsers) {
            return false;
         } else if (this.rupeesPerMonth != that.rupeesPerMonth) {
            return false;
         } else if (!Intrinsics.areEqual(this.trialDays, that.trialDays)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.periodDays, that.periodDays);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final PlanOption.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         KSerializer trialDaysSerializer = BuiltinSerializersKt.getNullable(intSerializer);
         KSerializer periodDaysSerializer = BuiltinSerializersKt.getNullable(intSerializer);
         KSerializer[] serializers = new KSerializer[6];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         serializers[2] = intSerializer;
         serializers[3] = intSerializer;
         serializers[4] = trialDaysSerializer;
         serializers[5] = periodDaysSerializer;
         return serializers;
      }

      public PlanOption deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         int maxUsers = 0;
         int rupeesPerMonth = 0;
         String code = null;
         String name = null;
         Integer trialDays = null;
         Integer periodDays = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               code = input.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               name = input.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               maxUsers = input.decodeIntElement(descriptor, 2);
               seenFields |= 4;
               break;
            case 3:
               rupeesPerMonth = input.decodeIntElement(descriptor, 3);
               seenFields |= 8;
               break;
            case 4:
               trialDays = (Integer)input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, trialDays);
               seenFields |= 16;
               break;
            case 5:
               periodDays = (Integer)input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, periodDays);
               seenFields |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PlanOption(seenFields, code, name, maxUsers, rupeesPerMonth, trialDays, periodDays);
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PlanOption)value);
      }

      public void serialize(Encoder encoder, PlanOption value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.code);
         output.encodeStringElement(descriptor, 1, value.name);
         output.encodeIntElement(descriptor, 2, value.maxUsers);
         output.encodeIntElement(descriptor, 3, value.rupeesPerMonth);
         if (output.shouldEncodeElementDefault(descriptor, 4) || value.trialDays != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.trialDays);
         }
         if (output.shouldEncodeElementDefault(descriptor, 5) || value.periodDays != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.periodDays);
         }
         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PlanOption.$serializer instance = new PlanOption.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.sync.PlanOption", instance, 6);
         builder.addElement("code", false);
         builder.addElement("name", false);
         builder.addElement("maxUsers", false);
         builder.addElement("rupeesPerMonth", false);
         builder.addElement("trialDays", true);
         builder.addElement("periodDays", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PlanOption.$serializer.INSTANCE;
      }
   }
}

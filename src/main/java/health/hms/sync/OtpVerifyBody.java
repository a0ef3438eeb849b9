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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class OtpVerifyBody {
   public static final OtpVerifyBody.Companion Companion = new OtpVerifyBody.Companion();
   public final String identifier;
   public final String code;
   public final String purpose;

   public OtpVerifyBody(String identifier, String code, String purpose) {
      this.identifier = identifier;
      this.code = code;
      this.purpose = purpose;
   }

   public OtpVerifyBody(int seenFields, String identifier, String code, String purpose) {
      // "identifier" and "code" are required
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, OtpVerifyBody.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.identifier = identifier;
      this.code = code;
      if ((seenFields & 4) == 0) {
         this.purpose = "REGISTER";
         return;
      }
      this.purpose = purpose;
   }

   public String toString() {
      return Concat.finish(Concat.builder("OtpVerifyBody(identifier=", this.identifier, ", code=", this.code, ", purpose="), this.purpose, ")");
   }

   public int hashCode() {
      int result = this.identifier.hashCode() * 31;
      result = HashUtil.combine(this.code, result, 31);
      return this.purpose.hashCode() + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpVerifyBody)) {
         return false;
      } else {
         OtpVerifyBody that = (OtpVerifyBody)other;
         if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.purpose, that.purpose);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final OtpVerifyBody.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         KSerializer identifierSerializer = StringSerializer.INSTANCE;
         KSerializer codeSerializer = StringSerializer.INSTANCE;
         KSerializer purposeSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{identifierSerializer, codeSerializer, purposeSerializer};
      }

      public OtpVerifyBody deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         String identifier = null;
         String code = null;
         String purpose = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  purpose = input.decodeStringElement(descriptor, 2);
                  seenFields |= 4;
               } else {
                  code = input.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
               }
            } else {
               identifier = input.decodeStringElement(descriptor, 0);
               seenFields |= 1;
            }
         }

         input.endStructure(descriptor);
         return new OtpVerifyBody(seenFields, identifier, code, purpose);
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OtpVerifyBody)value);
      }

      public void serialize(Encoder encoder, OtpVerifyBody value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.identifier);
         output.encodeStringElement(descriptor, 1, value.code);
         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.purpose, "REGISTER")) {
            output.encodeStringElement(descriptor, 2, value.purpose);
         }
         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         OtpVerifyBody.$serializer instance = new OtpVerifyBody.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.sync.OtpVerifyBody", instance, 3);
         builder.addElement("identifier", false);
         builder.addElement("code", false);
         builder.addElement("purpose", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OtpVerifyBody.$serializer.INSTANCE;
      }
   }
}

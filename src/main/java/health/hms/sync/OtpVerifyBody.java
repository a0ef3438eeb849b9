package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassDescriptor;
import unnamed.ClassSerializer;
import unnamed.Concat;
import unnamed.Constants;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.Equality;
import unnamed.FieldErrors;
import unnamed.Generated;
import unnamed.HashUtil;
import unnamed.SerializableModel;
import unnamed.SerializationErrors;
import unnamed.StringSerial;

@SerializableModel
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
         SerializationErrors.throwMissingFields(seenFields, 3, OtpVerifyBody.$serializer.INSTANCE.getDescriptor());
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
         if (!Equality.areEqual(this.identifier, that.identifier)) {
            return false;
         } else if (!Equality.areEqual(this.code, that.code)) {
            return false;
         } else {
            return Equality.areEqual(this.purpose, that.purpose);
         }
      }
   }

   @Generated
   public static final class $serializer implements ClassSerializer {
      public static final OtpVerifyBody.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return Constants.EMPTY_SERIALIZERS;
      }

      public KSerializer[] childSerializers() {
         KSerializer identifierSerializer = StringSerial.INSTANCE;
         KSerializer codeSerializer = StringSerial.INSTANCE;
         KSerializer purposeSerializer = StringSerial.INSTANCE;
         return new KSerializer[]{identifierSerializer, codeSerializer, purposeSerializer};
      }

      public OtpVerifyBody deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         ElementDecoder input = decoder.beginStructure(descriptor);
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
                     FieldErrors.throwUnknownField(index);
                     return null;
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
         ElementEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.identifier);
         output.encodeStringElement(descriptor, 1, value.code);
         if (output.shouldEncodeDefaults(descriptor) || !Equality.areEqual(value.purpose, "REGISTER")) {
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
         ClassDescriptor builder = new ClassDescriptor("health.hms.sync.OtpVerifyBody", instance, 3);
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

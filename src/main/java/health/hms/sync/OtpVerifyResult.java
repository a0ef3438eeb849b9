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
import unnamed.HashUtil;

@Serializable
public final class OtpVerifyResult {
   public static final OtpVerifyResult.Companion Companion = new OtpVerifyResult.Companion();
   public final String verificationToken;
   public final String email;

   public OtpVerifyResult(String verificationToken, int seenFields, String email) {
      // "verificationToken" is required
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, OtpVerifyResult.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.verificationToken = verificationToken;
      if ((seenFields & 2) == 0) {
         this.email = "";
         return;
      }
      this.email = email;
   }

   public String toString() {
      return HashUtil.concat("OtpVerifyResult(verificationToken=", this.verificationToken, ", email=", this.email, ")");
   }

   public int hashCode() {
      int result = this.verificationToken.hashCode() * 31;
      return this.email.hashCode() + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpVerifyResult)) {
         return false;
      } else {
         OtpVerifyResult that = (OtpVerifyResult)other;
         if (!Intrinsics.areEqual(this.verificationToken, that.verificationToken)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, that.email);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final OtpVerifyResult.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      public OtpVerifyResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         String verificationToken = null;
         String email = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               email = input.decodeStringElement(descriptor, 1);
               seenFields |= 2;
            } else {
               verificationToken = input.decodeStringElement(descriptor, 0);
               seenFields |= 1;
            }
         }

         input.endStructure(descriptor);
         return new OtpVerifyResult(verificationToken, seenFields, email);
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OtpVerifyResult)value);
      }

      public void serialize(Encoder encoder, OtpVerifyResult value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.verificationToken);
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.email, "")) {
            output.encodeStringElement(descriptor, 1, value.email);
         }
         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         OtpVerifyResult.$serializer instance = new OtpVerifyResult.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.sync.OtpVerifyResult", instance, 2);
         builder.addElement("verificationToken", false);
         builder.addElement("email", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OtpVerifyResult.$serializer.INSTANCE;
      }
   }
}

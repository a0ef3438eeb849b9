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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class OtpRequestResult {
   public static final OtpRequestResult.Companion Companion = new OtpRequestResult.Companion();
   public final boolean sent;
   public final String sentTo;
   public final int expiresInSeconds;
   public final String devCode;

   public OtpRequestResult(int seenFields, boolean sent, String sentTo, int expiresInSeconds, String devCode) {
      // "sent" and "expiresInSeconds" are required
      if (5 != (seenFields & 5)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 5, OtpRequestResult.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.sent = sent;
      if ((seenFields & 2) == 0) {
         this.sentTo = "";
      } else {
         this.sentTo = sentTo;
      }
      this.expiresInSeconds = expiresInSeconds;
      if ((seenFields & 8) == 0) {
         this.devCode = null;
         return;
      }
      this.devCode = devCode;
   }

   public String toString() {
      return "OtpRequestResult(sent=" + this.sent + ", sentTo=" + this.sentTo + ", expiresInSeconds=" + this.expiresInSeconds + ", devCode=" + this.devCode + ")";
   }

   public int hashCode() {
      int result = Boolean.hashCode(this.sent) * 31;
      result = HashUtil.combine(this.sentTo, result, 31);
      result = Concat.hashInt(this.expiresInSeconds, result, 31);
      return result + (this.devCode == null ? 0 : this.devCode.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpRequestResult)) {
         return false;
      } else {
         OtpRequestResult that = (OtpRequestResult)other;
         if (this.sent != that.sent) {
            return false;
         } else if (!Intrinsics.areEqual(this.sentTo, that.sentTo)) {
            return false;
         } else if (this.expiresInSeconds != that.expiresInSeconds) {
            return false;
         } else {
            return Intrinsics.areEqual(this.devCode, that.devCode);
         }
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final OtpRequestResult.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, nullableString};
      }

      public OtpRequestResult deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         boolean sent = false;
         int expiresInSeconds = 0;
         String sentTo = null;
         String devCode = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     devCode = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, devCode);
                     seenFields |= 8;
                  } else {
                     expiresInSeconds = input.decodeIntElement(descriptor, 2);
                     seenFields |= 4;
                  }
               } else {
                  sentTo = input.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
               }
            } else {
               sent = input.decodeBooleanElement(descriptor, 0);
               seenFields |= 1;
            }
         }

         input.endStructure(descriptor);
         return new OtpRequestResult(seenFields, sent, sentTo, expiresInSeconds, devCode);
      }

      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (OtpRequestResult)value);
      }

      public void serialize(Encoder encoder, OtpRequestResult value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeBooleanElement(descriptor, 0, value.sent);
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.sentTo, "")) {
            output.encodeStringElement(descriptor, 1, value.sentTo);
         }
         output.encodeIntElement(descriptor, 2, value.expiresInSeconds);
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.devCode != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.devCode);
         }
         output.endStructure(descriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         OtpRequestResult.$serializer instance = new OtpRequestResult.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("health.hms.sync.OtpRequestResult", instance, 4);
         builder.addElement("sent", false);
         builder.addElement("sentTo", true);
         builder.addElement("expiresInSeconds", false);
         builder.addElement("devCode", true);
         descriptor = builder;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return OtpRequestResult.$serializer.INSTANCE;
      }
   }
}

/*
 * Carries one operation record as seven strings (entity, entityId, op, payload, hlc, deviceId,
 * localOpId) plus a long occurredAt, and converts it to and from kotlinx.serialization formats. It
 * can be built two ways: the mask-taking constructor used by deserialize, which throws unless all
 * eight fields were read, and a plain constructor that copies its arguments without checks. The
 * serializer writes every field each time, since none is optional. equals, hashCode and toString
 * all use the eight fields.
 */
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
import unnamed.Concat;
import unnamed.HashUtil;

@Serializable
public final class WireOp {
   public final String entity;
   public final String entityId;

   /**
    * Last in the descriptor (index 7) but the first value after the mask in the deserialize
    * constructor, so the two parameter orders differ.
    */
   public final long occurredAt;

    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String op;
    public final String payload;
    public final String hlc;
    public final String deviceId;
    public final String localOpId;

    /**
     * Only deserialize calls this; its argument order is occurredAt first, then the strings, which
     * differs from the descriptor order.
     */
    public WireOp(int i, long occurredAt, String entity, String entityId, String op, String payload, String hlc, String deviceId, String localOpId) {
      // all eight fields are required
      if (255 != (i & 255)) {
         // Example: input without localOpId gives mask 255 − 64 = 191, and 191 & 255 ≠ 255, so
         // this throws; throw null is never reached but ends the branch for the compiler, since
         // the final fields are only assigned in the else block.
         PluginExceptionsKt.throwMissingFieldException(i, 255, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.entity = entity;
         this.entityId  = entityId ;
         this.op  = op ;
         this.payload = payload;
         this.hlc  = hlc ;
         this.deviceId  = deviceId ;
         this.localOpId  = localOpId ;
         this.occurredAt = occurredAt;
      }
   }

   /**
    * Produces WireOp(entity=…, entityId=…, …, localOpId=…, occurredAt=…) with the fields in
    * descriptor order.
    */
   public String toString() {
      StringBuilder builder = Concat.p("WireOp(entity=", this.entity, ", entityId=", this.entityId, ", op=");
      Concat.x(builder, this.op, ", payload=", this.payload, ", hlc=");
      Concat.x(builder, this.hlc, ", deviceId=", this.deviceId, ", localOpId=");
      return builder.append(this.localOpId).append(", occurredAt=").append(this.occurredAt).append(")").toString();
   }

   /**
    * Starts from entity.hashCode(), so a WireOp built through the plain constructor with a null
    * entity throws NullPointerException here; occurredAt's hash is added last.
    */
   public int hashCode() {
      int result = this.entity.hashCode() * 31;
      result = HashUtil.e(this.entityId, result, 31);
      result = HashUtil.e(this.op, result, 31);
      result = HashUtil.e(this.payload, result, 31);
      result = HashUtil.e(this.hlc, result, 31);
      result = HashUtil.e(this.deviceId, result, 31);
      result = HashUtil.e(this.localOpId, result, 31);
      return Long.hashCode(this.occurredAt) + result;
   }

   /**
    * Compares the seven strings in order, then occurredAt, and returns false at the first
    * mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WireOp)) {
         return false;
      } else {
         WireOp wireOp = (WireOp)other;
         if (!Intrinsics.areEqual(this.entity,wireOp.entity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entityId ,wireOp .entityId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.op ,wireOp .op)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payload,wireOp .payload)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hlc ,wireOp .hlc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId ,wireOp .deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.localOpId ,wireOp .localOpId)) {
            return false;
         } else {
            return this.occurredAt == wireOp.occurredAt;
         }
      }
   }

   /**
    * For direct construction in code: no mask and no checks, with occurredAt last, in the same
    * order as the descriptor.
    */
   public WireOp(String entity,
                 String entityId,
                 String op,
                 String payload,
                 String hlc,
                 String deviceId,
                 String localOpId,
                 long occurredAt) {

         this.entity = entity;
         this.entityId = entityId;
         this.op = op;
         this.payload = payload;
         this.hlc = hlc;
         this.deviceId = deviceId;
         this.localOpId = localOpId;
         this.occurredAt = occurredAt;
    }

   public static final class Companion {
       public final KSerializer serializer() {
           // Returns the single shared instance created in the static block of $serializer.
           return WireOp.$serializer.INSTANCE;
       }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final WireOp.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Only the position in this array matters: seven string serializers for indices 0 to 6, then
       * the long serializer for occurredAt at index 7.
       */
      public KSerializer<?>[] childSerializers() {
         KSerializer entitySerializer = StringSerializer.INSTANCE;
         KSerializer entityIdSerializer = StringSerializer.INSTANCE;
         KSerializer opSerializer = StringSerializer.INSTANCE;
         KSerializer hlcSerializer = StringSerializer.INSTANCE;
         KSerializer payloadSerializer = StringSerializer.INSTANCE;
         KSerializer deviceIdSerializer = StringSerializer.INSTANCE;
         KSerializer localOpIdSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{entitySerializer, entityIdSerializer, opSerializer, payloadSerializer, hlcSerializer, deviceIdSerializer, localOpIdSerializer, LongSerializer.INSTANCE};
      }

      /**
       * Reads until decodeElementIndex returns -1, storing each field and setting bit 1 << index;
       * a repeated field keeps its last value, and an unknown index throws.
       */
      public WireOp deserialize(Decoder decoder) {
         CompositeDecoder fieldDecoder = decoder.beginStructure(this.getDescriptor());
         String entity = null;
         String entityId = null;
         String op = null;
         String payload = null;
         String hlc = null;
         String deviceId = null;
         String localOpId = null;
         long occurredAt = 0L;
         boolean reading = true;
         int mask = 0;

         while(reading) {
            int elementIndex = fieldDecoder.decodeElementIndex(this.getDescriptor());
            switch (elementIndex) {
               case 0:
                  entity = fieldDecoder.decodeStringElement(this.getDescriptor(), 0);
                  mask |= 1;
                  break;
               case 1:
                  entityId = fieldDecoder.decodeStringElement(this.getDescriptor(), 1);
                  mask |= 2;
                  break;
               case 2:
                  op = fieldDecoder.decodeStringElement(this.getDescriptor(), 2);
                  mask |= 4;
                  break;
               case 3:
                  payload = fieldDecoder.decodeStringElement(this.getDescriptor(), 3);
                  mask |= 8;
                  break;
               case 4:
                  hlc = fieldDecoder.decodeStringElement(this.getDescriptor(), 4);
                  mask |= 16;
                  break;
               case 5:
                  deviceId = fieldDecoder.decodeStringElement(this.getDescriptor(), 5);
                  mask |= 32;
                  break;
               case 6:
                  localOpId = fieldDecoder.decodeStringElement(this.getDescriptor(), 6);
                  mask |= 64;
                  break;
               case 7:
                  occurredAt = fieldDecoder.decodeLongElement(this.getDescriptor(), 7);
                  mask |= 128;
                  break;
               case -1:
                  reading = false;
                  break;
                default:
                 throw new UnknownFieldException(elementIndex);
            }
         }

         // Closes the structure, then the constructor rejects the result unless all eight bits are
         // set; the arguments follow the constructor's order, not the descriptor's.
         fieldDecoder.endStructure(this.getDescriptor());
         return new WireOp(mask, occurredAt,entity, entityId, op, payload, hlc, deviceId, localOpId);
      }

      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped interface method; other types fail the cast.
         serialize(encoder, (WireOp) value);
      }

      /**
       * Writes all eight elements unconditionally in index order, with no default check, because
       * the descriptor marks none as optional.
       */
      public void serialize(Encoder encoder, WireOp value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, value.entity);
         output.encodeStringElement(serialDesc, 1, value.entityId);
         output.encodeStringElement(serialDesc, 2, value.op);
         output.encodeStringElement(serialDesc, 3, value.payload);
         output.encodeStringElement(serialDesc, 4, value.hlc);
         output.encodeStringElement(serialDesc, 5, value.deviceId);
         output.encodeStringElement(serialDesc, 6, value.localOpId);
         output.encodeLongElement(serialDesc, 7, value.occurredAt);
         output.endStructure(serialDesc);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Eight elements, all with the flag false, so each is required; the order of the calls
         // fixes the indices used by the serializer methods.
         WireOp.$serializer instance = new WireOp.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("health.hms.sync.WireOp", instance, 8);
         classDescriptor.addElement("entity",false);
         classDescriptor.addElement("entityId",false);
         classDescriptor.addElement("op",false);
         classDescriptor.addElement("payload",false);
         classDescriptor.addElement("hlc",false);
         classDescriptor.addElement("deviceId",false);
         classDescriptor.addElement("localOpId",false);
         classDescriptor.addElement("occurredAt",false);
         descriptor = classDescriptor;
      }
   }
}

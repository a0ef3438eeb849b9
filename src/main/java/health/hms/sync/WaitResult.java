/*
 * Carries a changed flag and a sequence number and converts them to and from kotlinx.serialization
 * formats. The nested $serializer reads the fields in any order into a bit mask, and the
 * mask-taking constructor requires changed while letting seq fall back to 0. On output seq is left
 * out when it is 0 unless the format encodes defaults, so decoding that output gives 0 back.
 */
package health.hms.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class WaitResult {
   public final boolean changed;
   public final long seq;

   /**
    * Only deserialize calls this, passing the mask of fields read and the decoded values.
    */
   public WaitResult(int i, long seq, boolean changed) {
      // bit 0 marks the required "changed" field; seq (bit 1) is optional
      if (1 != (i & 1)) {
         // Example: input holding only seq gives mask 2, and 2 & 1 = 0, so this throws; the else
         // block leaves the final fields unassigned on this branch, which the throw null after the
         // call makes legal.
         PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.changed =changed;
         // Example: input {"changed":true} gives mask 1, and 1 & 2 = 0, so seq is set to 0.
         if ((i & 2) == 0) {
            this.seq = 0L;
         } else {
            this.seq = seq;
         }

      }
   }
   public static final Companion Companion = new Companion();
   public String toString() {
      return "WaitResult(changed=" + this.changed + ", seq=" + this.seq + ")";
   }

   /**
    * Combines the two fields as 31 × hash(changed) + hash(seq); for changed true and seq 0 that is
    * 31 × 1231 + 0 = 38161.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.changed);
      result = 31 * result + Long.hashCode(this.seq);
      return result;
   }

   /**
    * Equal only when both the flag and the sequence number match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WaitResult)) {
         return false;
      } else {
         WaitResult waitResult = (WaitResult)other;
         if (this.changed != waitResult.changed) {
            return false;
         } else {
            return this.seq == waitResult.seq;
         }
      }
   }

   public static final class Companion {
       /**
        * Returns the single shared instance created in the static block of $serializer.
        */
       public final KSerializer serializer() {
           return WaitResult.$serializer.INSTANCE;
       }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final WaitResult.$serializer INSTANCE;
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Index 0 is changed and index 1 is seq, matching the order of the descriptor.
       */
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
      }

      /**
       * Reads until decodeElementIndex returns -1: index 0 fills changed and sets bit 1, index 1
       * fills seq and sets bit 2, and any other index throws. A repeated field keeps its last
       * value.
       */
      public WaitResult deserialize(Decoder decoder) {
         CompositeDecoder fieldDecoder = decoder.beginStructure(this.getDescriptor());
         long seq = 0L;
         boolean changed = false;
         boolean reading = true;
         int mask = 0;

         while(reading) {
            int index = fieldDecoder.decodeElementIndex(this.getDescriptor());
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // An index outside 0, 1 and -1 stops decoding with this exception.
                     throw new UnknownFieldException(index);
                  }

                  seq = fieldDecoder.decodeLongElement(this.getDescriptor(), 1);
                  mask |= 2;
                  continue;
               }
                 changed = fieldDecoder.decodeBooleanElement(this.getDescriptor(), 0);
                 mask |= 1;
                 continue;
            }

            reading = false;
         }

         // Closes the structure before the constructor checks that changed was present.
         fieldDecoder.endStructure(this.getDescriptor());
         return new WaitResult(mask, seq,changed);
      }

      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped interface method; other types fail the cast.
         serialize(encoder, (WaitResult) value);
      }

      public void serialize(Encoder encoder, WaitResult value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder fieldEncoder = encoder.beginStructure(serialDesc);
         fieldEncoder.encodeBooleanElement(serialDesc, 0, value.changed);
         // seq is only written when it differs from its default or defaults are encoded
         if (fieldEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.seq != 0L) {
            fieldEncoder.encodeLongElement(serialDesc, 1, value.seq);
         }
         fieldEncoder.endStructure(serialDesc);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         // Element 0 (changed) is required and element 1 (seq) is optional, which the true flag
         // marks; these indices are the ones used in serialize and deserialize.
         WaitResult.$serializer instance = new WaitResult.$serializer();
         INSTANCE = instance;
         $stable = 8;
         PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("health.hms.sync.WaitResult", instance, 2);
         classDescriptor.addElement("changed",false);
         classDescriptor.addElement("seq",true);
         descriptor = classDescriptor;
      }
   }
}

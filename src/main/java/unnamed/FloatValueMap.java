/*
 * Stores key-to-float entries in parallel keys and values arrays indexed by slot, beside a long[]
 * of per-slot control bytes that lookups read eight at a time. put and findKeyIndex hash a key the
 * same way and split the result into a probe start and a 7-bit tag. They then walk groups of eight
 * slots until a tag matches or an empty byte ends the search. allocate resizes all three arrays
 * without copying, and put's grow path reinserts the live entries after calling it. equals,
 * hashCode and toString share one loop that visits only occupied slots.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.FloatSetKt;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

// Open-addressing hash map from keys to float values, using 8 control bytes per group.
public final class FloatValueMap {
    /**
     * Used as a bit mask (hash & capacity), so it is 0 or at least 7. Index capacity itself holds
     * the sentinel, which no probe ever returns, so keys and values arrays of length capacity are
     * enough.
     */
    public int capacity;
    public int size;
    /**
     * Counts 128 bytes that put may still fill before it must rehash or grow. Filling a 254 byte
     * does not lower it.
     */
    public int growthLeft;
    /**
     * Bytes below 128 are occupied and hold the key's 7-bit tag. 128 is empty, 254 is a reusable
     * slot and 255 is the sentinel at index capacity.
     */
    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public Object[] keys = ContainerHelpersKt.EMPTY_OBJECTS;
    public float[] values = FloatSetKt.getEmptyFloatArray();

    /**
     * unloadedCapacity turns the requested entry count into a slot count, which allocate then
     * normalizes.
     */
    public FloatValueMap(int initialCapacity) {
        if (initialCapacity < 0) {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
    }

    /**
     * Returns the first slot on the probe path whose byte is 128 or 254, never 255 or an occupied
     * tag. put calls it only after finding a 128 byte on the same path, so the loop ends.
     */
    public final int findEmptySlot(int hash) {
        int cap = this.capacity;
        int p = hash & cap;
        int step = 0;
        while (true) {
            long[] m = this.controlBytes;
            int s = p >> 3;
            int sh = (p & 7) << 3;
            // Reads eight control bytes starting at slot p even when p is not a multiple of 8, by
            // joining the tail of m[s] with the head of m[s+1]. (-sh >> 63) is all ones only when
            // sh > 0, because a long shift by 64 would act as a shift by 0. For example, p = 3
            // gives s = 0 and sh = 24, which reads bytes 3 to 10.
            long g = (m[s] >>> sh) | ((-sh >> 63) & (m[s + 1] << (64 - sh)));
            // Keeps the top bit of each byte that has its top bit set and its lowest bit clear,
            // which is true for 128 and 254 but not for 255.
            long e = g & (~g << 7) & -9187201950435737472L;
            if (e != 0) {
                // Trailing zeros divided by 8 give the byte offset of the first hit. A hit in byte
                // 2 sets bit 23, and 23 >> 3 = 2.
                return (p + (Long.numberOfTrailingZeros(e) >> 3)) & cap;
            }
            // Each miss jumps 8 slots further than the last (8, 16, 24 and so on), wrapping with &
            // cap.
            step += 8;
            p = (p + step) & cap;
        }
    }

    /**
     * Returns the slot holding an equal key, or -1. A null key hashes as 0, just as put's rehash
     * and grow paths hash stored keys.
     */
    public final int findKeyIndex(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0);
        // The scrambled hash gives a 7-bit tag (low bits) and a probe start (the bits above). put,
        // the rehash and the grow loop repeat these exact steps, so all of them must change
        // together.
        int murmur = hash * -862048943;
        int shifted = murmur ^ (murmur << 16);
        int hash2 = shifted & 0x7F;
        int cap = this.capacity;
        int p = (shifted >>> 7) & cap;
        while (true) {
            long[] m = this.controlBytes;
            int s = p >> 3;
            int sh = (p & 7) << 3;
            long g = (m[s] >>> sh) | ((-sh >> 63) & (m[s + 1] << (64 - sh)));
            // XOR with the tag copied into all eight bytes turns a matching byte into zero. The
            // subtract-and-mask step then sets the top bit of zero bytes, and it can flag extra
            // bytes too, so areEqual confirms each candidate.
            long v = g ^ (hash2 * 72340172838076673L);
            long e = (v - 72340172838076673L) & (~v) & -9187201950435737472L;
            while (e != 0) {
                int i = (p + (Long.numberOfTrailingZeros(e) >> 3)) & cap;
                if (Intrinsics.areEqual(this.keys[i], key)) {
                    return i;
                }
                // Clears the lowest set bit to move to the next candidate in this group.
                e &= e - 1;
            }
            // Top bit set with bit 1 clear matches only 128, since 254 and 255 both have bit 1
            // set. An empty byte here means the key was never placed further along this path.
            if ((g & (~g << 6) & -9187201950435737472L) != 0) {
                return -1;
            }
            step += 8;
            p = (p + step) & cap;
        }
    }

    /**
     * Replaces all three arrays with fresh ones and copies nothing. size is kept, so growthLeft
     * already counts the entries that the caller reinserts.
     */
    public final void allocate(int capacity) {
        long[] m;
        // Capacity 0 uses the shared EmptyGroup for control bytes. Any positive request is
        // normalized and raised to at least 7.
        int clampedCapacity = (capacity > 0) ? Math.max(7, ScatterMapKt.normalizeCapacity(capacity)) : 0;
        this.capacity = clampedCapacity;
        if (clampedCapacity == 0) {
            m = ScatterMapKt.EmptyGroup;
        } else {
            // Sizes the array for capacity slots, one sentinel byte and seven bytes that mirror
            // the first group, rounded up to whole longs. Capacity 7 needs 16 bytes (2 longs) and
            // capacity 15 needs 24 bytes (3 longs).
            int ceil = (clampedCapacity + 15) & -8;
            m = new long[ceil >> 3];
            Arrays.fill(m, 0, ceil >> 3, -9187201950435737472L);
        }
        this.controlBytes = m;
        // Writes 255 into the byte at index capacity. With capacity 7 that is the top byte of
        // m[0].
        int shift = (clampedCapacity & 7) << 3;
        int index = clampedCapacity >> 3;
        long mask = 255L << shift;
        m[index] = (m[index] & ~mask) | mask;
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
        this.keys = new Object[this.capacity];
        this.values = new float[this.capacity];
    }

    /**
     * Inserts or overwrites the value for a non-null key, since hashCode is called directly. It
     * probes like findKeyIndex and claims a slot at the first group holding a 128 byte, making
     * room first when growthLeft is 0.
     */
    public final void put(String key, float value) {
        int hash = key.hashCode();
        int hash2 = hash * -862048943;
        int hash4 = hash2 ^ (hash2 << 16);
        int hashBits = hash4 >>> 7;
        int hash2Bits = hash4 & 0x7F;
        int cap = this.capacity;
        int p = hashBits & cap;
        int step = 0;
        while (true) {
            long[] m = this.controlBytes;
            int s = p >> 3;
            int sh = (p & 7) << 3;
            long g = (m[s] >>> sh) | ((-sh >> 63) & (m[s + 1] << (64 - sh)));
            long v = g ^ (hash2Bits * 72340172838076673L);
            for (long e = (v - 72340172838076673L) & (~v) & -9187201950435737472L; e != 0; e &= e - 1) {
                int i = (p + (Long.numberOfTrailingZeros(e) >> 3)) & cap;
                if (Intrinsics.areEqual(this.keys[i], key)) {
                    // Overwriting an existing key leaves size and growthLeft unchanged.
                    this.keys[i] = key;
                    this.values[i] = value;
                    return;
                }
            }
            if ((g & (~g << 6) & -9187201950435737472L) != 0) {
                // findEmptySlot may pick a 254 slot earlier on the path than the 128 byte that
                // ended the search.
                int emptySlot = findEmptySlot(hashBits);
                if (this.growthLeft == 0) {
                    long b = (m[emptySlot >> 3] >> ((emptySlot & 7) << 3)) & 255;
                    // Refilling a 254 slot costs no growth budget, so rehash or grow runs only
                    // when the chosen byte is not 254.
                    if (b != 254) {
                        int cap2 = this.capacity;
                        // Rehashes in place only when capacity exceeds 8 and size is at most 25/32
                        // of capacity. For example, capacity 127 allows at most 99 entries;
                        // otherwise the table grows.
                        if (cap2 > 8 && Long.compareUnsigned(this.size * 32L, cap2 * 25L) <= 0) {
                            // Many deleted slots: rehash in place instead of growing
                            long[] m2 = this.controlBytes;
                            int cap3 = this.capacity;
                            Object[] k = this.keys;
                            float[] vals = this.values;
                            int groups = (cap3 + 7) >> 3;
                            // Turns each occupied byte into 254 and each other byte into 128, so
                            // 254 now marks exactly the entries still to be placed.
                            for (int gi = 0; gi < groups; gi++) {
                                long mask = m2[gi] & -9187201950435737472L;
                                m2[gi] = (~mask + (mask >>> 7)) & -72340172838076674L;
                            }
                            // Restores the 255 sentinel in the top byte of the second-to-last
                            // long. The next step copies the first group into the last long, which
                            // unaligned reads past the end rely on.
                            int i2 = ArraysKt.getLastIndex(m2) - 1;
                            m2[i2] = (m2[i2] & 72057594037927935L) | -72057594037927936L;
                            m2[ArraysKt.getLastIndex(m2)] = m2[0];
                            int idx = 0;
                            while (idx != cap3) {
                                int slot = idx >> 3;
                                long mm = m2[slot];
                                int bit = (idx & 7) << 3;
                                long cb = (mm >> bit) & 255;
                                // Only 254 bytes need placing. Occupied and empty bytes are
                                // stepped over.
                                if (cb == 128 || cb != 254) {
                                    idx++;
                                } else {
                                    Object origKey = k[idx];
                                    int oh = (origKey != null ? origKey.hashCode() : 0);
                                    int oh2 = oh * -862048943;
                                    int oh4 = oh2 ^ (oh2 << 16);
                                    int oh5 = oh4 >>> 7;
                                    int of = findEmptySlot(oh5);
                                    int oi = oh5 & cap3;
                                    // If the first free slot and the current slot lie the same
                                    // number of groups from the key's home slot, a probe reaches
                                    // both in the same step. The entry then stays where it is and
                                    // only its tag is written back.
                                    if (((of - oi) & cap3) / 8 == ((idx - oi) & cap3) / 8) {
                                        m2[slot] = (m2[slot] & ~(255L << bit)) | (((long) (oh4 & 0x7F)) << bit);
                                        // Refreshes the mirror by copying the low seven bytes of
                                        // m2[0] into the last long and setting its top byte to
                                        // 128.
                                        m2[m2.length - 1] = (m2[0] & 72057594037927935L) | -9223372036854775808L;
                                        idx++;
                                    } else {
                                        int os = of >> 3;
                                        long om = m2[os];
                                        int bit2 = (of & 7) << 3;
                                        long ocb = (om >> bit2) & 255;
                                        // The target is empty, so the entry moves there and its
                                        // old slot becomes 128.
                                        if (ocb == 128) {
                                            m2[os] = (om & ~(255L << bit2)) | (((long) oh4 & 0x7F) << bit2);
                                            m2[slot] = (m2[slot] & ~(255L << bit)) | (128L << bit);
                                            k[of] = k[idx];
                                            k[idx] = null;
                                            vals[of] = vals[idx];
                                            vals[idx] = 0.0f;
                                        } else {
                                            // The target still holds an unplaced entry. The two
                                            // entries swap, the target gets this tag, and idx--
                                            // with the later idx++ retries the same index so the
                                            // swapped-in entry is placed next.
                                            m2[os] = (om & ~(255L << bit2)) | (((long) oh4 & 0x7F) << bit2);
                                            Object tmpKey = k[of];
                                            k[of] = k[idx];
                                            k[idx] = tmpKey;
                                            float tmpVal = vals[of];
                                            vals[of] = vals[idx];
                                            vals[idx] = tmpVal;
                                            idx--;
                                        }
                                        m2[m2.length - 1] = (m2[0] & 72057594037927935L) | -9223372036854775808L;
                                        idx++;
                                    }
                                }
                            }
                            // The reusable bytes are gone, so the growth budget is recomputed from
                            // loadedCapacity.
                            this.growthLeft = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
                        } else {
                            // Grow the table and reinsert every live entry
                            int oldCap = cap2;
                            int newCap = ScatterMapKt.nextCapacity(oldCap);
                            long[] oldMeta = this.controlBytes;
                            Object[] oldK = this.keys;
                            float[] oldV = this.values;
                            // allocate gives new empty arrays, and findEmptySlot below already
                            // reads the new control bytes.
                            allocate(newCap);
                            long[] newMeta = this.controlBytes;
                            Object[] newK = this.keys;
                            float[] newVals = this.values;
                            int newCap2 = this.capacity;
                            for (int i3 = 0; i3 < oldCap; i3++) {
                                // A byte below 128 marks an occupied slot in the old table.
                                if (((oldMeta[i3 >> 3] >> ((i3 & 7) << 3)) & 255) < 128) {
                                    Object ok = oldK[i3];
                                    int ohash = (ok != null ? ok.hashCode() : 0);
                                    int ohash2 = ohash * -862048943;
                                    int ohash4 = ohash2 ^ (ohash2 << 16);
                                    int nidx = findEmptySlot(ohash4 >>> 7);
                                    int s3 = nidx >> 3;
                                    int b3 = (nidx & 7) << 3;
                                    // Writes the tag into the slot and into its mirror byte. With
                                    // capacity 15, slot 3 mirrors to byte 19, while slot 10 maps
                                    // to itself because slots past the first group have no
                                    // separate mirror.
                                    newMeta[(((nidx - 7) & newCap2) + (newCap2 & 7)) >> 3] = newMeta[s3] = (newMeta[s3] & ~(255L << b3)) | (((long) (ohash4 & 0x7F)) << b3);
                                    newK[nidx] = ok;
                                    newVals[nidx] = oldV[i3];
                                }
                            }
                        }
                        // Slots have moved, so the insertion slot is found again in the new table.
                        emptySlot = findEmptySlot(hashBits);
                    }
                }
                this.size++;
                int growthLeft = this.growthLeft;
                long[] m3 = this.controlBytes;
                int s2 = emptySlot >> 3;
                int bit = (emptySlot & 7) << 3;
                long cb = (m3[s2] >> bit) & 255;
                // Only filling a 128 byte lowers growthLeft.
                this.growthLeft = growthLeft - (cb == 128 ? 1 : 0);
                int cap4 = this.capacity;
                int s22 = ((emptySlot - 7) & cap4) + (cap4 & 7);
                // Uses the same slot-and-mirror write as the grow loop.
                m3[s22 >> 3] = m3[s2] = (m3[s2] & ~(255L << bit)) | ((long) hash2Bits << bit);
                this.keys[emptySlot] = key;
                this.values[emptySlot] = value;
                return;
            }
            step += 8;
            p = (p + step) & cap;
        }
    }

    /**
     * Two maps are equal when the other is a FloatValueMap of the same size and every occupied
     * entry here is found there with == equal value. Because keys are unique, equal sizes make the
     * one-way check enough.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatValueMap)) {
            return false;
        }
        FloatValueMap floatValueMap = (FloatValueMap) obj;
        if (floatValueMap.size != this.size) {
            return false;
        }
        Object[] k = this.keys;
        float[] v = this.values;
        long[] m = this.controlBytes;
        // limit is the last long that holds real slots, because the final long only mirrors the
        // first group. With capacity 7 there are 2 longs, so limit is 0.
        int limit = m.length - 2;
        if (limit >= 0) {
            int i = 0;
            while (true) {
                long g = m[i];
                // Skips a group whose eight bytes are all 128 or 254 without visiting its slots.
                if (((~(g << 7)) & g & -9187201950435737472L) != -9187201950435737472L) {
                    // Scans 8 slots per group, but 7 in the last one, whose top byte is the
                    // sentinel. i - limit is negative before the last group, giving 8, and zero at
                    // it, giving 7.
                    int count = 8 - ((~(i - limit)) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // The low byte tells whether slot j is occupied, and g shifts one byte per
                        // slot.
                        if ((g & 255) < 128) {
                            int index = (i << 3) + j;
                            Object key = k[index];
                            float value = v[index];
                            int idx = floatValueMap.findKeyIndex(key);
                            if (idx < 0 || value != floatValueMap.values[idx]) {
                                return false;
                            }
                        }
                        g >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == limit) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums keyHash ^ Float.hashCode(value) over occupied slots, so slot order does not change
        // the result. A null key counts as 0.
        int result = 0;
        Object[] k = this.keys;
        float[] v = this.values;
        long[] m = this.controlBytes;
        int limit = m.length - 2;
        if (limit >= 0) {
            int i = 0;
            while (true) {
                long g = m[i];
                if (((~(g << 7)) & g & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - ((~(i - limit)) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((g & 255) < 128) {
                            int index = (i << 3) + j;
                            Object key = k[index];
                            float value = v[index];
                            int keyHash = (key != null ? key.hashCode() : 0);
                            result += (keyHash ^ Float.hashCode(value));
                        }
                        g >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == limit) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // An empty map returns at once without building a string.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        Object[] k = this.keys;
        float[] v = this.values;
        long[] m = this.controlBytes;
        int limit = m.length - 2;
        int count = 0;
        if (limit >= 0) {
            int i = 0;
            while (true) {
                long g = m[i];
                if (((~(g << 7)) & g & -9187201950435737472L) != -9187201950435737472L) {
                    int cnt = 8 - ((~(i - limit)) >>> 31);
                    for (int j = 0; j < cnt; j++) {
                        if ((g & 255) < 128) {
                            int index = (i << 3) + j;
                            Object obj = k[index];
                            float val = v[index];
                            // A key that is this map itself prints as (this) rather than calling
                            // this toString again.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            sb.append("=");
                            sb.append(val);
                            count++;
                            // A separator is added only while entries remain, so two entries print
                            // as {a=1.0, b=2.0} with no trailing comma.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        g >>= 8;
                    }
                    if (cnt != 8) {
                        break;
                    }
                }
                if (i == limit) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Collects longs into a growable buffer, where size counts the filled slots. ensureCapacity grows
 * the buffer to the larger of the requested size and double the current length: with length 10, a
 * request for 11 gives 20 and a request for 25 gives 25. build returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayCollector extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        long[] jArr = this.buffer;
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(jArr, i);
        }
    }
}

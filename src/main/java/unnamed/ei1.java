/*
 * Read-only map entry over a key and a value, either of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ei1 implements Map.Entry, KMappedMarker {
    public final Object g;
    public final Object h;

    public ei1(Object key, Object value) {
        this.g = key;
        this.h = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ei1 can be equal, even if a different Map.Entry holds the same key and
        // value.
        if (!(other instanceof ei1)) {
            return false;
        }
        ei1 entry = (ei1) other;
        return Intrinsics.areEqual(this.g, entry.g) && Intrinsics.areEqual(this.h, entry.h);
    }

    @Override
    public final Object getKey() {
        return this.g;
    }

    @Override
    public final Object getValue() {
        return this.h;
    }

    @Override
    public final int hashCode() {
        Object key = this.g;
        // The key's hash is multiplied by 31 before the value's hash is added, so a key hash of 1
        // and a value hash of 2 give 33.
        int keyHash = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.h;
        return keyHash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // Always throws, so the entry can never be changed after it is built.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.g + ", value=" + this.h + ")";
    }
}

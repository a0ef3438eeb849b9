package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.filterNotNull under the name the Java code calls.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}

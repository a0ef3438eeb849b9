package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin list access under the names the Java code calls: first (as firstOrNull), getOrNull and
 * joinToString.
 */
public final class ElementAccess {
    private ElementAccess() {
    }

    public static Object first(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionOps.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}

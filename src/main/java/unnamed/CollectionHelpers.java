package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers the Java code calls under this name.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A read-only copy of the items as a set, in their order. */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}

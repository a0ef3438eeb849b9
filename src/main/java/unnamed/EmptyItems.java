package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shared empty list.
 */
public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyItems() {
    }

    /** The same empty list, under the name the Kotlin screens read. */
    public static final List INSTANCE = LIST;
}

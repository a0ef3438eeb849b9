/*
 * Wraps a collection as a one-argument task: modes 0 and 1 return whether the collection contains
 * the argument, and any other mode trims the argument list to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements DbTask {

    public final Collection items;
    public final byte mode;

    public CollectionPredicate(Collection columns, byte tableName) {
        this.mode = tableName;
        this.items = columns;
    }

    @Override
    public final Object invoke(Object requestData) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.items.contains(requestData));
            case 1:
                return Boolean.valueOf(this.items.contains(requestData));
            default:
                // The argument list is changed in place, and the Boolean is retainAll's result, so
                // true means elements were removed, not that anything matched.
                return Boolean.valueOf(((List) requestData).retainAll(this.items));
        }
    }
}

/*
 * A single shared, read-only ParameterMap with no keys: getKeys returns EmptyStringSet.instance
 * and every lookup returns null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NoParameters implements ParameterMap {
    public static final NoParameters INSTANCE = new NoParameters();

    @Override // unnamed.ParameterMap
    public final Set getKeys() {
        return EmptyStringSet.instance;
    }

    @Override // unnamed.ParameterMap
    public final List getValue(String str) {
        // A null key throws NullPointerException here; any other name returns null.
        str.getClass();
        return null;
    }

    @Override // unnamed.ParameterMap
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any ParameterMap that reports itself empty, not only to this instance.
        return (obj instanceof ParameterMap) && ((ParameterMap) obj).isEmpty();
    }

    @Override // unnamed.ParameterMap
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptyStringSet.instance;
    }
}

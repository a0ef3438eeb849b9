/*
 * Holds one IssuedDocument reference, set once at construction, with no null check.
 */
package unnamed;

import health.hms.data.IssuedDocument;

public final class ValueHolder {
    public final IssuedDocument value;

    public ValueHolder(IssuedDocument value) {
        this.value = value;
    }
}

/*
 * Wraps a given Lifecycle as a LifecycleOwner, returning that same instance from every
 * getLifecycle call.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class SourceHolder implements LifecycleOwner {
    public final Lifecycle source;

    public SourceHolder(Lifecycle sourceType) {
        this.source = sourceType;
    }

    @Override // unnamed.SourceProvider
    public final Lifecycle getLifecycle() {
        return this.source;
    }
}

/*
 * Holds one volatile int that the shared static updater changes atomically, without an
 * AtomicInteger per instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class VolatileCounter {
    /**
     * The updater binds to field "a" by name through reflection, so renaming that field breaks it.
     */
    public static final AtomicIntegerFieldUpdater<VolatileCounter> countUpdater = AtomicIntegerFieldUpdater.newUpdater(VolatileCounter.class, "a");
    // Accessed by name through countUpdater
    public volatile int a;
}

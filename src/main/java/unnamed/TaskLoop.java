/*
 * An abstract coroutine dispatcher with a lazily created FIFO queue of DispatchedTasks and a
 * packed use count. runQueuedTask runs at most one queued task per call. The increment and
 * decrement methods adjust useCount, and decrementing to zero or below calls shutdown once a plain
 * increment has set shutdownWhenIdle.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class TaskLoop extends CoroutineDispatcher {
    public static final int DEFAULT_SLOT;
    // Uses counted with the flag set are kept in the upper 32 bits.
    public long useCount;
    public boolean shutdownWhenIdle;
    public ArrayDeque<DispatchedTask<?>> taskQueue;

    static {
        DEFAULT_SLOT = 0;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int limit, String name) {
        LimitedDispatcherKt.checkParallelism(1);
        return this;
    }

    /**
     * A true flag subtracts 2^32 and false subtracts 1. Example: from 0, incrementUseCount(false)
     * gives 1 and sets the flag, and decrementUseCount(false) then gives 0 and calls shutdown.
     */
    public final void decrementUseCount(boolean z) {
        long j = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = j;
        if (j <= 0 && this.shutdownWhenIdle) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask<?> task) {
        ArrayDeque<DispatchedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque<>();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    /**
     * Flagged uses add 2^32 and leave shutdownWhenIdle alone; plain uses add 1 and set it.
     */
    public final void incrementUseCount(boolean z) {
        long j = this.useCount + (z ? 4294967296L : 1L);
        this.useCount = j;
        if (z) {
            return;
        }
        this.shutdownWhenIdle = true;
    }

    public abstract long runNext();

    /**
     * Returns false when the queue was never created or is empty; otherwise it runs the oldest
     * task on the calling thread and returns true.
     */
    public final boolean runQueuedTask() {
        ArrayDeque<DispatchedTask<?>> queue = this.taskQueue;
        if (queue != null) {
            DispatchedTask<?> task = (DispatchedTask<?>) (queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();
}

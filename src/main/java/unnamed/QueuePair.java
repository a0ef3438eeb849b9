/*
 * Holds two TaskQueue instances, each created fresh with the pair.
 */
package unnamed;

public final class QueuePair {
    public final TaskQueue first = new TaskQueue();
    public final TaskQueue second = new TaskQueue();
}

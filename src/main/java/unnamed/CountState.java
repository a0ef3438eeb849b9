/*
 * A timed state holding a mutable integer count that carries over to copies, while the timestamp
 * is replaced.
 */
package unnamed;

public final class CountState extends TimedState {
    public int count;

    public CountState(final int count, final long n) {
        super(n);
        this.count = count;
    }

    @Override
    public final void copyFrom(final TimedState timedState) {
        // The cast assumes the source is also a CountState and throws otherwise.
        this.count = ((CountState)timedState).count;
    }

    @Override
    public final TimedState withTimestamp(final long n) {
        return new CountState(this.count, n);
    }
}

/*
 * Start and end pair with a closed flag; union spans from the smaller start to the larger end and
 * is closed if either input is.
 */
package unnamed;

public final class Interval {
    public final long start;
    public final long end;
    public final boolean isClosed;

    public Interval(long start, long end, boolean isClosed) {
        this.start = start;
        this.end = end;
        this.isClosed = isClosed;
    }

    public final Interval union(Interval interval) {
        return new Interval(Math.min(this.start, interval.start), Math.max(this.end, interval.end), this.isClosed || interval.isClosed);
    }
}

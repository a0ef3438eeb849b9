/*
 * Memoizing wrapper around a delegate measurer that keeps the inputs and the result of only the
 * most recent call.
 */
package unnamed;

public final class CachedMeasurer implements Measurer {
    public final ConnectionPool delegate;
    public Position lastEnd;
    public Position lastStart;
    public Measured lastResult;
    public Spec lastSpec;

    public CachedMeasurer(ConnectionPool connectionPool) {
        this.delegate = connectionPool;
    }

    // Reuses the last result while the inputs are unchanged.
    @Override // unnamed.Measurer
    public final long measure(Scope scope, long j, Spec spec, long j2) {
        Position position;
        Measured measured = this.lastResult;
        if (measured != null) {
            Position position2 = this.lastStart;
            boolean z = false;
            // A hit needs all three inputs to match: start position equal by value, spec the same
            // instance compared with ==, and end position equal by value. An equal but distinct
            // spec therefore misses.
            if ((position2 == null ? false : Position.sameValue(position2.value, j)) && this.lastSpec == spec && (position = this.lastEnd) != null) {
                if (Position.sameValue(position.value, j2)) {
                    z = true;
                }
                if (z) {
                    return measured.value;
                }
            }
        }
        // On a miss the delegate measures, and all four cache fields are overwritten with this
        // call's inputs and result.
        long measure = this.delegate.measure(scope, j, spec, j2);
        this.lastStart = new Position(j);
        this.lastSpec = spec;
        this.lastEnd = new Position(j2);
        this.lastResult = new Measured(measure);
        return measure;
    }
}

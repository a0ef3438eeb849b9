/*
 * Holds an epoch second and a nanosecond adjustment and converts them to an Instant. Whole seconds
 * are moved out of the nanos with floor division, and results past the bounds are clamped to
 * Instant.MIN or MAX.
 */
package unnamed;

public final class EpochInstant implements InstantProvider {
    public final long epochSecond;
    public final int nanos;

    public EpochInstant(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final Instant toInstant() {
        Instant min = Instant.MIN;
        long minSecond = min.epochSecond;
        long seconds = this.epochSecond;
        // An epoch second outside the MIN to MAX range throws DateRangeException instead of being
        // clamped.
        if (seconds >= minSecond) {
            Instant max = Instant.MAX;
            if (seconds <= max.epochSecond) {
                long nanoAdjustment = this.nanos;
                // Floor division of the nanoseconds into whole seconds
                long extraSeconds = nanoAdjustment / 1000000000L;
                // With nanos -1, extraSeconds starts at 0 and drops to -1, and nanoOfSecond below
                // becomes 999999999, one nanosecond before the given second.
                if ((nanoAdjustment ^ 1000000000L) < 0 && extraSeconds * 1000000000L != nanoAdjustment) {
                    extraSeconds += -1;
                }
                long totalSeconds = seconds + extraSeconds;
                if ((seconds ^ totalSeconds) < 0 && (extraSeconds ^ seconds) >= 0) {
                    // The sum overflowed
                    if (seconds > 0) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    long nanoOfSecond = nanoAdjustment % 1000000000L;
                    if ((nanoOfSecond ^ 1000000000L) < 0 && 1000000000L * (nanoOfSecond / 1000000000L) != nanoOfSecond) {
                        nanoOfSecond += 1000000000L;
                    }
                    return new Instant((int) nanoOfSecond, totalSeconds);
                }
                return min;
            }
        }
        throw new DateRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}

package unnamed;

/**
 * The failed side of an Outcome: the error carries the message the payment screen shows.
 */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}

package unnamed;

/**
 * Stands for a failed step: it holds the error in place of the value the step would give.
 */
public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}

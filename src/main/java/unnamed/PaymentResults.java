package unnamed;

/**
 * Holds the process-wide channel on which PaymentActivity posts Razorpay's results.
 */
public final class PaymentResults {
    public static final ResultChannel channel = new ResultChannel();

    private PaymentResults() {
    }
}

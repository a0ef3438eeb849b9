package unnamed;

/**
 * One payment result as PaymentActivity posts it on PaymentResults.channel: value is a
 * PaymentConfirmation when Razorpay reported a signed payment, otherwise an ErrorResult.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}

package unnamed;

/**
 * The three values Razorpay returns for a completed payment. The server checks the signature
 * against the order and payment ids before the plan is activated.
 */
public final class PaymentConfirmation {
    public final String orderId;
    public final String paymentId;
    public final String signature;

    public PaymentConfirmation(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }
}

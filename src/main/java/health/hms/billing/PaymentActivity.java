/*
 * Turns the payment SDK's result callbacks into Outcome values posted on the shared PaymentResults
 * channel, so failure and success arrive through one stream as either an ErrorResult or a
 * PaymentConfirmation.
 */
package health.hms.billing;

import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import unnamed.BaseActivity;
import unnamed.ErrorResult;
import unnamed.Outcome;
import unnamed.PaymentConfirmation;
import unnamed.PaymentResults;
import unnamed.ResultChannel;
import unnamed.StringUtils;

public abstract class PaymentActivity extends BaseActivity implements PaymentResultWithDataListener {
    @Override
    public void onPaymentError(int code, String description, PaymentData data) {
        ResultChannel results = PaymentResults.channel;
        // A null or blank description is replaced with a fixed message, so the posted error always
        // carries readable text.
        if(description == null || StringUtils.isBlank(description)) {
            description = "The payment did not go through.";
        }

        Outcome outcome = new Outcome(new ErrorResult(new IllegalStateException(description)));
        results.post(outcome);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData data) {
        Object confirmation;
        // The identifiers come from the PaymentData, not from the separate payment id argument; a
        // null data object or any null or blank order id, payment id or signature turns the
        // success into an error result instead of a confirmation.
        String orderId = data == null ? null : data.getOrderId();
        String paymentId = data == null ? null : data.getPaymentId();
        String signature = data == null ? null : data.getSignature();
        ResultChannel results = PaymentResults.channel;
        if(orderId == null || StringUtils.isBlank(orderId) || paymentId == null || StringUtils.isBlank(paymentId) || signature == null || StringUtils.isBlank(signature)) {
            confirmation = null;
        }
        else {
            confirmation = new PaymentConfirmation(orderId, paymentId, signature);
        }

        if(confirmation == null) {
            confirmation = new ErrorResult(new IllegalStateException("The payment came back without a signature. If money left your account it will be matched automatically within a few minutes."));
        }

        results.post(new Outcome(confirmation));
    }
}

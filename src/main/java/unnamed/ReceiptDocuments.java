package unnamed;

import health.hms.data.AppSettings;
import health.hms.data.Patient;

import java.util.List;

/** Makes the receipt drawer (ReceiptRenderer) for SendReceiptContinuation's named arguments. */
public final class ReceiptDocuments {
    private ReceiptDocuments() {
    }

    public static ReceiptRenderer create(AppSettings settings, List patients, String receiptNumber, Patient patient, String purpose, String towards, long amount) {
        return new ReceiptRenderer(settings, patients, receiptNumber, patient, purpose, towards, amount);
    }
}

package unnamed;

import health.hms.data.Admission;
import health.hms.data.Patient;

import java.util.List;

/**
 * One stay as the bill shows it: the admission, its patient, bed name and ward, the stay's ledger
 * entries and the balance (charges less payments, in paise; negative is owed to the patient).
 */
public final class AdmissionRecord {
    public final Admission admission;
    public final Patient patient;
    public final String bed;
    public final String ward;
    public final List ledger;
    public final long balance;

    public AdmissionRecord(Admission admission, Patient patient, String bed, String ward, List ledger, long balance) {
        this.admission = admission;
        this.patient = patient;
        this.bed = bed;
        this.ward = ward;
        this.ledger = ledger;
        this.balance = balance;
    }
}

/*
 * Immutable value type for one visit row, with field-by-field equals, hashCode and toString.
 * encounterId and diagnosis must be non-null, while displayNumber may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VisitRow {
    public final String encounterId;
    public final String diagnosis;
    public final long startedAt;
    public final String displayNumber;
    public final int medicineCount;

    public VisitRow(int medicineCount, long startedAt, String encounterId, String diagnosis, String displayNumber) {
        // A null encounterId or diagnosis throws NullPointerException here, before any field is
        // set.
        encounterId.getClass();
        diagnosis.getClass();
        this.encounterId = encounterId;
        this.diagnosis = diagnosis;
        this.startedAt = startedAt;
        this.displayNumber = displayNumber;
        this.medicineCount = medicineCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitRow)) {
            return false;
        }
        VisitRow visitRow = (VisitRow) obj;
        // Every field must match, startedAt and medicineCount included. displayNumber is compared
        // null-safely, so two null numbers count as equal.
        if (!Intrinsics.areEqual(this.encounterId, visitRow.encounterId) || !Intrinsics.areEqual(this.diagnosis, visitRow.diagnosis) || this.startedAt != visitRow.startedAt || !Intrinsics.areEqual(this.displayNumber, visitRow.displayNumber) || this.medicineCount != visitRow.medicineCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null displayNumber
        // contributes 0, which keeps the hash consistent with equals for two null numbers.
        int iE = HashUtil.addStringHash(this.diagnosis, this.encounterId.hashCode() * 31, 31);
        int iC = HashUtil.addLongHash(this.startedAt, iE, 31);
        String str = this.displayNumber;
        return Integer.hashCode(this.medicineCount) + ((iC + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String str = this.encounterId;
        String str2 = this.diagnosis;
        long j = this.startedAt;
        String str3 = this.displayNumber;
        int i = this.medicineCount;
        // startBuilder seeds the text with the first two fields, and the rest are appended in
        // declaration order. For example, medicineCount 3 ends the text with "medicineCount=3)".
        StringBuilder sbP = Concat.startBuilder("VisitRow(encounterId=", str, ", diagnosis=", str2, ", startedAt=");
        sbP.append(j);
        sbP.append(", displayNumber=");
        sbP.append(str3);
        sbP.append(", medicineCount=");
        sbP.append(i);
        sbP.append(")");
        return sbP.toString();
    }
}

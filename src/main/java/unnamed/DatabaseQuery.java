/*
 * Turns a byte kind into one single-string operation and runs it when invoke is called on a target
 * object. For kind 0 the target is a semantics receiver, and the string becomes its pane title.
 * For every other kind the target is cast to a SQLite connection and one statement is prepared
 * with the string bound as parameter 1. The rows are then mapped into domain objects, a list, a
 * count, a Boolean or Unit. Each query resolves column positions by name once, steps through the
 * rows and closes the statement in a finally block, while any throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import health.hms.data.Admission;
import health.hms.data.Bed;
import health.hms.data.Encounter;
import health.hms.data.LedgerEntry;
import health.hms.data.Patient;
import health.hms.data.PrescriptionItem;
import health.hms.data.QueueEntry;
import health.hms.data.TemplateItem;

import java.util.ArrayList;

/**
 * Runs one of several single-argument operations selected by {@code kind}.
 *
 * <p>Most kinds run a SQL statement on the given connection, binding
 * {@code argument} as the first parameter, and return the mapped result.
 */
public final class DatabaseQuery implements DbTask {
    /**
     * The single input every operation uses: the pane title for kind 0, and the value bound to SQL
     * parameter 1 for every other kind. It is fixed at construction, so one instance always runs
     * the same operation with the same input.
     */
    public final String argument;
    /**
     * Selects the branch in invoke, where 0 to 28 each name a specific operation. Any other byte
     * value, negatives included, falls to the default branch, which loads one admission by id.
     */
    public final byte kind;

    /**
     * The string comes first and the selector second, the reverse of the field order, so callers
     * must pass the text before the byte.
     */
    public DatabaseQuery(String property, byte b) {
        this.kind = b;
        this.argument = property;
    }

    /**
     * Loads every admission whose status equals the argument, newest admittedAt first, joined with
     * its patient's name, age and gender and its bed's name and ward, and wraps each row as an
     * AdmissionView. Because both joins are inner joins, an admission whose patient or bed row is
     * absent is left out of the result.
     */
    private final Object findAdmissionsByStatus(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Fails with a NullPointerException when no connection was passed, before any statement is
        // prepared.
        sQLiteConnection.getClass();
        // The a.* columns come first and the aliased patient and bed columns follow. Each column
        // is later found by name, so reordering the select list keeps the mapping intact, but
        // renaming an alias would not.
        String str2 = "\n        SELECT a.*, p.fullName AS patientName, p.ageValue AS ageValue,\n               p.ageUnit AS ageUnit, p.gender AS gender, b.name AS bedName, b.ward AS ward\n        FROM admission a\n          JOIN patient p ON p.id = a.patientId\n          JOIN bed b     ON b.id = a.bedId\n        WHERE a.status = ?\n        ORDER BY a.admittedAt DESC\n    ";
        SQLiteStatement prepare = sQLiteConnection.prepare(str2);
        // Paired with the finally below, so the prepared statement is closed whether mapping
        // finishes, returns early or throws.
        try {
            // SQLite parameters are numbered from 1, so the status text fills the only
            // placeholder.
            prepare.bindText(1, str);
            // Column positions are resolved once before stepping, and every row read below reuses
            // these integers instead of looking names up per row.
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "patientId");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "bedId");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "diagnosis");
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "doctorName");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "admittedAt");
            int columnIndex7 = CoroutineUtils2.columnIndex(prepare, "dischargedAt");
            int columnIndex8 = CoroutineUtils2.columnIndex(prepare, "dischargeSummary");
            int columnIndex9 = CoroutineUtils2.columnIndex(prepare, "followUpAt");
            int columnIndex10 = CoroutineUtils2.columnIndex(prepare, "status");
            int columnIndex11 = CoroutineUtils2.columnIndex(prepare, "bedChargedThrough");
            int columnIndex12 = CoroutineUtils2.columnIndex(prepare, "patientName");
            int columnIndex13 = CoroutineUtils2.columnIndex(prepare, "ageValue");
            int columnIndex14 = CoroutineUtils2.columnIndex(prepare, "ageUnit");
            int columnIndex15 = CoroutineUtils2.columnIndex(prepare, "gender");
            int columnIndex16 = CoroutineUtils2.columnIndex(prepare, "bedName");
            int columnIndex17 = CoroutineUtils2.columnIndex(prepare, "ward");
            // Rows are collected in query order, so the list keeps the newest-first ordering from
            // the SQL.
            ArrayList arrayList = new ArrayList();
            // step returns true while a row is available and false once the result is exhausted.
            // An empty result therefore returns an empty list, never null.
            while (prepare.step()) {
                String text = prepare.getText(columnIndex12);
                // The age is stored as an integer column and narrowed to int here, so a stored
                // value beyond int range would wrap.
                int i = (int) prepare.getLong(columnIndex13);
                String text2 = prepare.getText(columnIndex14);
                String text3 = prepare.getText(columnIndex15);
                String text4 = prepare.getText(columnIndex16);
                String text5 = prepare.getText(columnIndex17);
                String text6 = prepare.getText(columnIndex);
                String text7 = prepare.getText(columnIndex2);
                String text8 = prepare.getText(columnIndex3);
                String text9 = prepare.getText(columnIndex4);
                String text10 = prepare.getText(columnIndex5);
                long j = prepare.getLong(columnIndex6);
                // Nullable columns are tested with isNull first, so a missing discharge time
                // becomes null rather than a 0 read through getLong.
                Long valueOf = prepare.isNull(columnIndex7) ? null : Long.valueOf(prepare.getLong(columnIndex7));
                String text11 = prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8);
                Long valueOf2 = prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9));
                String text12 = prepare.getText(columnIndex10);
                Long valueOf3 = prepare.isNull(columnIndex11) ? null : Long.valueOf(prepare.getLong(columnIndex11));
                // The first eleven values rebuild the admission exactly as stored, and the joined
                // patient and bed values go to the view wrapper on the next line.
                Admission admission = new Admission(text6, text7, text8, text9, text10, j, valueOf, text11, valueOf2, text12, valueOf3);
                arrayList.add(new AdmissionView(admission, text, i, text2, text3, text4, text5));
            }
            // The list is returned before the finally runs, and the statement is closed after the
            // return value is fixed.
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Looks up the sync_hlc row whose key equals the argument and returns it as a SyncHlcRecord,
     * or null when no row matches.
     */
    private final Object findSyncHlc(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        // key is back-quoted so SQLite treats it as a column identifier.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM sync_hlc WHERE `key` = ?");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "key");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "hlc");
            // Only one step is taken, so if several rows matched, only the first would be mapped
            // and the rest ignored.
            SyncHlcRecord syncHlcRecord = prepare.step() ? new SyncHlcRecord(prepare.getText(columnIndex), prepare.getText(columnIndex2)) : null;
            return syncHlcRecord;
        } finally {
            prepare.close();
        }
    }

    /**
     * Deletes the medicine row whose id equals the argument and returns Unit. An id that matches
     * nothing is not an error; the statement simply changes no rows.
     */
    private final Object deleteMedicine(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("DELETE FROM medicine WHERE id = ?");
        try {
            prepare.bindText(1, str);
            // One step executes the DELETE, and its boolean is ignored because a write produces no
            // result rows.
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns all patients whose mobile equals the argument and whose status is the literal
     * 'active'. The query has no ORDER BY, so the order is whatever SQLite yields.
     */
    private final Object findPatientsByMobile(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM patient WHERE mobile = ? AND status = 'active'");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "fullName");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "ageValue");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "ageUnit");
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "gender");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "mobile");
            int columnIndex7 = CoroutineUtils2.columnIndex(prepare, "allergies");
            int columnIndex8 = CoroutineUtils2.columnIndex(prepare, "chronicConditions");
            int columnIndex9 = CoroutineUtils2.columnIndex(prepare, "status");
            int columnIndex10 = CoroutineUtils2.columnIndex(prepare, "createdAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String text = prepare.getText(columnIndex);
                String text2 = prepare.getText(columnIndex2);
                // ageValue is narrowed from long to int, as in the admission view mapping.
                int i = (int) prepare.getLong(columnIndex3);
                String text3 = prepare.getText(columnIndex4);
                String text4 = prepare.getText(columnIndex5);
                // mobile, allergies and chronicConditions are the nullable fields here, and the
                // other text columns are read without a NULL check.
                String text5 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                String text6 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                String text7 = prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8);
                // status and createdAt are read inline inside the constructor call, in the
                // position the Patient constructor expects them.
                Patient patient = new Patient(text, text2, i, text3, text4, text5, text6, text7, prepare.getText(columnIndex9), prepare.getLong(columnIndex10));
                arrayList.add(patient);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns the ledger entries tied to the admission id in the argument, oldest first by
     * recordedAt. Kind 16 in invoke runs the same query with the same mapping.
     */
    private final Object findLedgerByAdmission(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM ledger_entry WHERE admissionId = ? ORDER BY recordedAt");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "patientId");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "encounterId");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "entryType");
            // The amount is carried as a long integer with no fractional conversion, straight from
            // the column.
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "amountPaise");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "paymentMode");
            int columnIndex7 = CoroutineUtils2.columnIndex(prepare, "description");
            int columnIndex8 = CoroutineUtils2.columnIndex(prepare, "admissionId");
            int columnIndex9 = CoroutineUtils2.columnIndex(prepare, "recordedAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String text = prepare.getText(columnIndex);
                String text2 = prepare.getText(columnIndex2);
                // encounterId, paymentMode, description and admissionId may be NULL and are
                // checked before reading. id, patientId, entryType, the amount and recordedAt are
                // read directly.
                String text3 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                String text4 = prepare.getText(columnIndex4);
                long j = prepare.getLong(columnIndex5);
                String text5 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                String text6 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                String text7 = prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8);
                // recordedAt, which also drives the ORDER BY, is read without a NULL check.
                long j2 = prepare.getLong(columnIndex9);
                LedgerEntry ledgerEntry = new LedgerEntry(text, text2, text3, text4, j, text5, text6, text7, j2);
                arrayList.add(ledgerEntry);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns every ledger entry of the patient id in the argument, newest first, the reverse of
     * the admission and encounter lookups.
     */
    private final Object findLedgerByPatient(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM ledger_entry WHERE patientId = ? ORDER BY recordedAt DESC");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "patientId");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "encounterId");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "entryType");
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "amountPaise");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "paymentMode");
            int columnIndex7 = CoroutineUtils2.columnIndex(prepare, "description");
            int columnIndex8 = CoroutineUtils2.columnIndex(prepare, "admissionId");
            int columnIndex9 = CoroutineUtils2.columnIndex(prepare, "recordedAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String text = prepare.getText(columnIndex);
                String text2 = prepare.getText(columnIndex2);
                String text3 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                String text4 = prepare.getText(columnIndex4);
                long j = prepare.getLong(columnIndex5);
                String text5 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                String text6 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                String text7 = prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8);
                long j2 = prepare.getLong(columnIndex9);
                LedgerEntry ledgerEntry = new LedgerEntry(text, text2, text3, text4, j, text5, text6, text7, j2);
                arrayList.add(ledgerEntry);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Fetches the bed whose id equals the argument, or null when none exists. dailyChargePaise
     * stays a long, and sortOrder is narrowed to int.
     */
    private final Object findBedById(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM bed WHERE id = ?");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "name");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "ward");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "dailyChargePaise");
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "status");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "sortOrder");
            // The six columns are read only when step finds a row, so an unknown id yields null
            // without touching any column.
            Bed bed = prepare.step() ? new Bed(prepare.getText(columnIndex), prepare.getText(columnIndex2), prepare.getText(columnIndex3), prepare.getLong(columnIndex4), prepare.getText(columnIndex5), (int) prepare.getLong(columnIndex6)) : null;
            return bed;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns the ledger entries of the encounter id in the argument, oldest first. Entries whose
     * encounterId is NULL never satisfy the equality test and so never appear.
     */
    private final Object findLedgerByEncounter(Object obj) throws Exception {
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        sQLiteConnection.getClass();
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM ledger_entry WHERE encounterId = ? ORDER BY recordedAt");
        try {
            prepare.bindText(1, str);
            int columnIndex = CoroutineUtils2.columnIndex(prepare, "id");
            int columnIndex2 = CoroutineUtils2.columnIndex(prepare, "patientId");
            int columnIndex3 = CoroutineUtils2.columnIndex(prepare, "encounterId");
            int columnIndex4 = CoroutineUtils2.columnIndex(prepare, "entryType");
            int columnIndex5 = CoroutineUtils2.columnIndex(prepare, "amountPaise");
            int columnIndex6 = CoroutineUtils2.columnIndex(prepare, "paymentMode");
            int columnIndex7 = CoroutineUtils2.columnIndex(prepare, "description");
            int columnIndex8 = CoroutineUtils2.columnIndex(prepare, "admissionId");
            int columnIndex9 = CoroutineUtils2.columnIndex(prepare, "recordedAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String text = prepare.getText(columnIndex);
                String text2 = prepare.getText(columnIndex2);
                String text3 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                String text4 = prepare.getText(columnIndex4);
                long j = prepare.getLong(columnIndex5);
                String text5 = prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6);
                String text6 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                String text7 = prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8);
                long j2 = prepare.getLong(columnIndex9);
                LedgerEntry ledgerEntry = new LedgerEntry(text, text2, text3, text4, j, text5, text6, text7, j2);
                arrayList.add(ledgerEntry);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Runs the operation chosen by kind against obj, which must be a semantics receiver for kind 0
     * and a SQLite connection for every other kind. Passing the wrong type raises
     * ClassCastException, and that exception leaves unchanged.
     */
    @Override // unnamed.DbTask
    public final Object invoke(Object obj) {
        // One try wraps every branch, so checked exceptions declared by the private helpers can
        // escape this method, which declares none.
        try {
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            // l and d are shared null defaults for branches that set a nullable Long or Double
            // only when its column is not NULL. Each call takes exactly one branch, so they are
            // always null on entry to it.
            Long l = null;
            Double d = null;
            String str = this.argument;
            switch (b) {
                // Kind 0 is the only branch that treats obj as a semantics receiver instead of a
                // database connection.
                case 0:
                    SemanticsPropertyReceiver scopeHolder = (SemanticsPropertyReceiver) obj;
                    // Kotlin reads SemanticsPropertiesKt.$$delegatedProperties here, which Java cannot reach.
                    SemanticsPropertyKey semanticsKey = SemanticsProperties.INSTANCE.getPaneTitle();
                    // (its entry 2 is the paneTitle property)
                    semanticsKey.getClass();
                    // Writes the argument as the pane title property on the receiver and returns
                    // Unit.
                    scopeHolder.set(semanticsKey, str);
                    return unit;
                // Kind 1 answers whether any dependency row lists the argument as its
                // prerequisite_id.
                case 1:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    // COUNT(*)>0 makes SQLite return 1 or 0 in column 0, and an aggregate without
                    // GROUP BY always returns exactly one row.
                    SQLiteStatement prepare = sQLiteConnection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare.bindText(1, str);
                        if (prepare.step()) {
                            // Any nonzero value maps to TRUE. For example, three matching rows
                            // give a count of 3, the comparison yields 1, and the result is TRUE.
                            if (((int) prepare.getLong(0)) != 0) {
                                return Boolean.TRUE;
                            }
                            return Boolean.FALSE;
                        }
                        // Reached only if the aggregate produced no row, and treated as false.
                        return Boolean.FALSE;
                    } finally {
                        prepare.close();
                    }
                // Kind 2 lists the work_spec_id of every dependency row whose prerequisite_id
                // equals the argument. The value is read at position 0 because it is the only
                // selected column.
                case 2:
                    SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                    sQLiteConnection2.getClass();
                    SQLiteStatement prepare2 = sQLiteConnection2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare2.bindText(1, str);
                        ArrayList arrayList = new ArrayList();
                        while (prepare2.step()) {
                            arrayList.add(prepare2.getText(0));
                        }
                        return arrayList;
                    } finally {
                        prepare2.close();
                    }
                // Kind 3 returns TRUE when the work_spec_id in the argument has no prerequisite
                // whose workspec row has a state other than 2.
                case 3:
                    SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                    sQLiteConnection3.getClass();
                    // The subquery collects workspec ids whose state differs from 2, and
                    // COUNT(*)=0 yields 1 only when none of this spec's prerequisites are in that
                    // set. A spec with no dependency rows counts zero and so also gives TRUE.
                    // Example: prerequisites in states 2 and 1 give a count of 1, the comparison
                    // yields 0, and the result is FALSE.
                    SQLiteStatement prepare3 = sQLiteConnection3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare3.bindText(1, str);
                        // The aggregate always returns one row, so this FALSE is only a fallback.
                        if (!prepare3.step()) {
                            return Boolean.FALSE;
                        }
                        if (((int) prepare3.getLong(0)) != 0) {
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    } finally {
                        prepare3.close();
                    }
                // Kind 4 returns the items of the prescription whose id is the argument, ordered
                // by sortOrder.
                case 4:
                    SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                    sQLiteConnection4.getClass();
                    SQLiteStatement prepare4 = sQLiteConnection4.prepare("SELECT * FROM prescription_item WHERE prescriptionId = ? ORDER BY sortOrder");
                    try {
                        prepare4.bindText(1, str);
                        int columnIndex = CoroutineUtils2.columnIndex(prepare4, "id");
                        int columnIndex2 = CoroutineUtils2.columnIndex(prepare4, "prescriptionId");
                        int columnIndex3 = CoroutineUtils2.columnIndex(prepare4, "sortOrder");
                        int columnIndex4 = CoroutineUtils2.columnIndex(prepare4, "medicineName");
                        int columnIndex5 = CoroutineUtils2.columnIndex(prepare4, "dosage");
                        int columnIndex6 = CoroutineUtils2.columnIndex(prepare4, "frequency");
                        int columnIndex7 = CoroutineUtils2.columnIndex(prepare4, "durationDays");
                        int columnIndex8 = CoroutineUtils2.columnIndex(prepare4, "foodTiming");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare4.step()) {
                            String text = prepare4.getText(columnIndex);
                            String text2 = prepare4.getText(columnIndex2);
                            int i = (int) prepare4.getLong(columnIndex3);
                            String text3 = prepare4.getText(columnIndex4);
                            String text4 = prepare4.isNull(columnIndex5) ? null : prepare4.getText(columnIndex5);
                            String text5 = prepare4.isNull(columnIndex6) ? null : prepare4.getText(columnIndex6);
                            // durationDays is nullable; when present it is narrowed from long to
                            // int and then boxed into an Integer.
                            Integer valueOf = prepare4.isNull(columnIndex7) ? null : Integer.valueOf((int) prepare4.getLong(columnIndex7));
                            String text6 = prepare4.isNull(columnIndex8) ? null : prepare4.getText(columnIndex8);
                            PrescriptionItem prescriptionItem = new PrescriptionItem(text, text2, i, text3, text4, text5, valueOf, text6);
                            arrayList2.add(prescriptionItem);
                        }
                        return arrayList2;
                    } finally {
                        prepare4.close();
                    }
                // Kind 5 builds one VisitRow per encounter of the patient in the argument, newest
                // startedAt first.
                case 5:
                    SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj;
                    sQLiteConnection5.getClass();
                    // displayNumber comes from a correlated subquery with LIMIT 1 and no ORDER BY,
                    // so when an encounter has several prescriptions any one of them may supply
                    // it. medicineCount adds up the items across all of that encounter's
                    // prescriptions and is 0 when it has none.
                    SQLiteStatement prepare5 = sQLiteConnection5.prepare("\n        SELECT e.id AS encounterId, e.diagnosis, e.startedAt,\n               (SELECT p.displayNumber FROM prescription p WHERE p.encounterId = e.id LIMIT 1) AS displayNumber,\n               (SELECT COUNT(*) FROM prescription_item i\n                  JOIN prescription p2 ON p2.id = i.prescriptionId\n                 WHERE p2.encounterId = e.id) AS medicineCount\n        FROM encounter e WHERE e.patientId = ? ORDER BY e.startedAt DESC\n    ");
                    try {
                        prepare5.bindText(1, str);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare5.step()) {
                            // Columns are read by position to match the select list: 0
                            // encounterId, 1 diagnosis, 2 startedAt, 3 displayNumber, 4
                            // medicineCount.
                            String text7 = prepare5.getText(0);
                            String text8 = prepare5.getText(1);
                            long j = prepare5.getLong(2);
                            // displayNumber is NULL when the encounter has no prescription, so it
                            // is tested before reading.
                            String text9 = prepare5.isNull(3) ? null : prepare5.getText(3);
                            int i2 = (int) prepare5.getLong(4);
                            // VisitRow takes its arguments in a different order from the select
                            // list: count, start time, encounter id, diagnosis, then display
                            // number.
                            VisitRow visitRow = new VisitRow(i2, j, text7, text8, text9);
                            arrayList3.add(visitRow);
                        }
                        return arrayList3;
                    } finally {
                        prepare5.close();
                    }
                // Kind 6 returns the items of the template whose id is the argument, ordered by
                // sortOrder, with the same nullable fields as prescription items.
                case 6:
                    SQLiteConnection sQLiteConnection6 = (SQLiteConnection) obj;
                    sQLiteConnection6.getClass();
                    SQLiteStatement prepare6 = sQLiteConnection6.prepare("SELECT * FROM template_item WHERE templateId = ? ORDER BY sortOrder");
                    try {
                        prepare6.bindText(1, str);
                        int columnIndex9 = CoroutineUtils2.columnIndex(prepare6, "id");
                        int columnIndex10 = CoroutineUtils2.columnIndex(prepare6, "templateId");
                        int columnIndex11 = CoroutineUtils2.columnIndex(prepare6, "sortOrder");
                        int columnIndex12 = CoroutineUtils2.columnIndex(prepare6, "medicineName");
                        int columnIndex13 = CoroutineUtils2.columnIndex(prepare6, "dosage");
                        int columnIndex14 = CoroutineUtils2.columnIndex(prepare6, "frequency");
                        int columnIndex15 = CoroutineUtils2.columnIndex(prepare6, "durationDays");
                        int columnIndex16 = CoroutineUtils2.columnIndex(prepare6, "foodTiming");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare6.step()) {
                            String text10 = prepare6.getText(columnIndex9);
                            String text11 = prepare6.getText(columnIndex10);
                            int i3 = (int) prepare6.getLong(columnIndex11);
                            String text12 = prepare6.getText(columnIndex12);
                            String text13 = prepare6.isNull(columnIndex13) ? null : prepare6.getText(columnIndex13);
                            String text14 = prepare6.isNull(columnIndex14) ? null : prepare6.getText(columnIndex14);
                            Integer valueOf2 = prepare6.isNull(columnIndex15) ? null : Integer.valueOf((int) prepare6.getLong(columnIndex15));
                            String text15 = prepare6.isNull(columnIndex16) ? null : prepare6.getText(columnIndex16);
                            TemplateItem templateItem = new TemplateItem(text10, text11, i3, text12, text13, text14, valueOf2, text15);
                            arrayList4.add(templateItem);
                        }
                        return arrayList4;
                    } finally {
                        prepare6.close();
                    }
                // Kind 7 counts issued_document rows whose kind equals the argument and whose
                // issuedAt is at least the second parameter.
                case 7:
                    SQLiteConnection sQLiteConnection7 = (SQLiteConnection) obj;
                    sQLiteConnection7.getClass();
                    SQLiteStatement prepare7 = sQLiteConnection7.prepare("SELECT COUNT(*) FROM issued_document WHERE kind = ? AND issuedAt >= ?");
                    try {
                        prepare7.bindText(1, str);
                        // The second placeholder is bound to the constant 0, so the lower bound on
                        // issuedAt is 0 on every call.
                        prepare7.bindLong(2, 0L);
                        // The count comes back as a long, is narrowed to int and is autoboxed to
                        // Integer; 0 is returned if step finds no row.
                        return prepare7.step() ? (int) prepare7.getLong(0) : 0;
                    } finally {
                        prepare7.close();
                    }
                // Kind 8 returns every item of every prescription on the encounter in the
                // argument. Ordering is by sortOrder alone, so items from different prescriptions
                // interleave by their sort values.
                case 8:
                    SQLiteConnection sQLiteConnection8 = (SQLiteConnection) obj;
                    sQLiteConnection8.getClass();
                    SQLiteStatement prepare8 = sQLiteConnection8.prepare("SELECT * FROM prescription_item WHERE prescriptionId IN (SELECT id FROM prescription WHERE encounterId = ?) ORDER BY sortOrder");
                    try {
                        prepare8.bindText(1, str);
                        int columnIndex17 = CoroutineUtils2.columnIndex(prepare8, "id");
                        int columnIndex18 = CoroutineUtils2.columnIndex(prepare8, "prescriptionId");
                        int columnIndex19 = CoroutineUtils2.columnIndex(prepare8, "sortOrder");
                        int columnIndex20 = CoroutineUtils2.columnIndex(prepare8, "medicineName");
                        int columnIndex21 = CoroutineUtils2.columnIndex(prepare8, "dosage");
                        int columnIndex22 = CoroutineUtils2.columnIndex(prepare8, "frequency");
                        int columnIndex23 = CoroutineUtils2.columnIndex(prepare8, "durationDays");
                        int columnIndex24 = CoroutineUtils2.columnIndex(prepare8, "foodTiming");
                        ArrayList arrayList5 = new ArrayList();
                        while (prepare8.step()) {
                            String text16 = prepare8.getText(columnIndex17);
                            String text17 = prepare8.getText(columnIndex18);
                            int i4 = (int) prepare8.getLong(columnIndex19);
                            String text18 = prepare8.getText(columnIndex20);
                            String text19 = prepare8.isNull(columnIndex21) ? null : prepare8.getText(columnIndex21);
                            String text20 = prepare8.isNull(columnIndex22) ? null : prepare8.getText(columnIndex22);
                            Integer valueOf3 = prepare8.isNull(columnIndex23) ? null : Integer.valueOf((int) prepare8.getLong(columnIndex23));
                            String text21 = prepare8.isNull(columnIndex24) ? null : prepare8.getText(columnIndex24);
                            PrescriptionItem prescriptionItem2 = new PrescriptionItem(text16, text17, i4, text18, text19, text20, valueOf3, text21);
                            arrayList5.add(prescriptionItem2);
                        }
                        return arrayList5;
                    } finally {
                        prepare8.close();
                    }
                // Kind 9 marks the prescription whose id is the argument as 'SUPERSEDED' and
                // returns Unit. An unknown id changes nothing.
                case 9:
                    SQLiteConnection sQLiteConnection9 = (SQLiteConnection) obj;
                    sQLiteConnection9.getClass();
                    SQLiteStatement prepare9 = sQLiteConnection9.prepare("UPDATE prescription SET status = 'SUPERSEDED' WHERE id = ?");
                    try {
                        prepare9.bindText(1, str);
                        prepare9.step();
                        return unit;
                    } finally {
                        prepare9.close();
                    }
                // Kind 10 loads the encounter whose id is the argument, or returns null when none
                // exists.
                case 10:
                    SQLiteConnection sQLiteConnection10 = (SQLiteConnection) obj;
                    sQLiteConnection10.getClass();
                    SQLiteStatement prepare10 = sQLiteConnection10.prepare("SELECT * FROM encounter WHERE id = ?");
                    try {
                        prepare10.bindText(1, str);
                        int columnIndex25 = CoroutineUtils2.columnIndex(prepare10, "id");
                        int columnIndex26 = CoroutineUtils2.columnIndex(prepare10, "patientId");
                        int columnIndex27 = CoroutineUtils2.columnIndex(prepare10, "complaint");
                        int columnIndex28 = CoroutineUtils2.columnIndex(prepare10, "diagnosis");
                        int columnIndex29 = CoroutineUtils2.columnIndex(prepare10, "advice");
                        int columnIndex30 = CoroutineUtils2.columnIndex(prepare10, "followUpAt");
                        int columnIndex31 = CoroutineUtils2.columnIndex(prepare10, "followUpDoneAt");
                        int columnIndex32 = CoroutineUtils2.columnIndex(prepare10, "startedAt");
                        if (prepare10.step()) {
                            String text22 = prepare10.getText(columnIndex25);
                            String text23 = prepare10.getText(columnIndex26);
                            // complaint, advice and both follow-up times are nullable, while
                            // diagnosis and startedAt are read without a NULL check.
                            String text24 = prepare10.isNull(columnIndex27) ? null : prepare10.getText(columnIndex27);
                            String text25 = prepare10.getText(columnIndex28);
                            String text26 = prepare10.isNull(columnIndex29) ? null : prepare10.getText(columnIndex29);
                            Long valueOf4 = prepare10.isNull(columnIndex30) ? null : Long.valueOf(prepare10.getLong(columnIndex30));
                            // The shared l receives followUpDoneAt only when that column is
                            // present, and stays null otherwise.
                            if (!prepare10.isNull(columnIndex31)) {
                                l = Long.valueOf(prepare10.getLong(columnIndex31));
                            }
                            Encounter encounter = new Encounter(text22, text23, text24, text25, text26, valueOf4, l, prepare10.getLong(columnIndex32));
                            return encounter;
                        }
                        return null;
                    } finally {
                        prepare10.close();
                    }
                // Kind 11 moves every WAITING queue entry of the patient in the argument to SEEN.
                // With several waiting entries all of them change; with none, nothing changes.
                case 11:
                    SQLiteConnection sQLiteConnection11 = (SQLiteConnection) obj;
                    sQLiteConnection11.getClass();
                    SQLiteStatement prepare11 = sQLiteConnection11.prepare("UPDATE queue_entry SET status = 'SEEN' WHERE patientId = ? AND status = 'WAITING'");
                    try {
                        prepare11.bindText(1, str);
                        prepare11.step();
                        return unit;
                    } finally {
                        prepare11.close();
                    }
                // Kind 12 adds one to useCount for every medicine whose name equals the argument.
                // Because the increment is computed inside the single UPDATE statement, a useCount
                // of 4 becomes 5 with no separate read. A name that matches no row changes
                // nothing.
                case 12:
                    SQLiteConnection sQLiteConnection12 = (SQLiteConnection) obj;
                    sQLiteConnection12.getClass();
                    SQLiteStatement prepare12 = sQLiteConnection12.prepare("UPDATE medicine SET useCount = useCount + 1 WHERE name = ?");
                    try {
                        prepare12.bindText(1, str);
                        prepare12.step();
                        return unit;
                    } finally {
                        prepare12.close();
                    }
                // Kind 13 returns one WAITING queue entry of the patient in the argument, or null.
                // LIMIT 1 without ORDER BY means any one of several waiting entries may come back.
                case 13:
                    SQLiteConnection sQLiteConnection13 = (SQLiteConnection) obj;
                    sQLiteConnection13.getClass();
                    SQLiteStatement prepare13 = sQLiteConnection13.prepare("SELECT * FROM queue_entry WHERE patientId = ? AND status = 'WAITING' LIMIT 1");
                    try {
                        prepare13.bindText(1, str);
                        int columnIndex33 = CoroutineUtils2.columnIndex(prepare13, "id");
                        int columnIndex34 = CoroutineUtils2.columnIndex(prepare13, "patientId");
                        int columnIndex35 = CoroutineUtils2.columnIndex(prepare13, "token");
                        int columnIndex36 = CoroutineUtils2.columnIndex(prepare13, "bpSystolic");
                        int columnIndex37 = CoroutineUtils2.columnIndex(prepare13, "bpDiastolic");
                        int columnIndex38 = CoroutineUtils2.columnIndex(prepare13, "temperatureF");
                        int columnIndex39 = CoroutineUtils2.columnIndex(prepare13, "spo2");
                        int columnIndex40 = CoroutineUtils2.columnIndex(prepare13, "weightKg");
                        int columnIndex41 = CoroutineUtils2.columnIndex(prepare13, "status");
                        int columnIndex42 = CoroutineUtils2.columnIndex(prepare13, "queuedAt");
                        if (prepare13.step()) {
                            String text27 = prepare13.getText(columnIndex33);
                            String text28 = prepare13.getText(columnIndex34);
                            // token is narrowed to int. The vital signs after it are each
                            // nullable: temperature and weight are read as doubles, and the rest
                            // as ints.
                            int i5 = (int) prepare13.getLong(columnIndex35);
                            Integer valueOf5 = prepare13.isNull(columnIndex36) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex36));
                            Integer valueOf6 = prepare13.isNull(columnIndex37) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex37));
                            Double valueOf7 = prepare13.isNull(columnIndex38) ? null : Double.valueOf(prepare13.getDouble(columnIndex38));
                            Integer valueOf8 = prepare13.isNull(columnIndex39) ? null : Integer.valueOf((int) prepare13.getLong(columnIndex39));
                            // The shared d receives weightKg only when that column is present.
                            if (!prepare13.isNull(columnIndex40)) {
                                d = Double.valueOf(prepare13.getDouble(columnIndex40));
                            }
                            QueueEntry queueEntry = new QueueEntry(text27, text28, i5, valueOf5, valueOf6, valueOf7, valueOf8, d, prepare13.getText(columnIndex41), prepare13.getLong(columnIndex42));
                            return queueEntry;
                        }
                        return null;
                    } finally {
                        prepare13.close();
                    }
                // Kind 14 sets the status of the bed whose id is the argument to 'retired', and
                // the row remains in the table.
                case 14:
                    SQLiteConnection sQLiteConnection14 = (SQLiteConnection) obj;
                    sQLiteConnection14.getClass();
                    SQLiteStatement prepare14 = sQLiteConnection14.prepare("UPDATE bed SET status = 'retired' WHERE id = ?");
                    try {
                        prepare14.bindText(1, str);
                        prepare14.step();
                        return unit;
                    } finally {
                        prepare14.close();
                    }
                // Kind 15 finds the admission with status 'admitted' on the bed in the argument,
                // or returns null. LIMIT 1 keeps only the first row SQLite returns if more than
                // one matches.
                case 15:
                    SQLiteConnection sQLiteConnection15 = (SQLiteConnection) obj;
                    sQLiteConnection15.getClass();
                    SQLiteStatement prepare15 = sQLiteConnection15.prepare("SELECT * FROM admission WHERE bedId = ? AND status = 'admitted' LIMIT 1");
                    try {
                        prepare15.bindText(1, str);
                        int columnIndex43 = CoroutineUtils2.columnIndex(prepare15, "id");
                        int columnIndex44 = CoroutineUtils2.columnIndex(prepare15, "patientId");
                        int columnIndex45 = CoroutineUtils2.columnIndex(prepare15, "bedId");
                        int columnIndex46 = CoroutineUtils2.columnIndex(prepare15, "diagnosis");
                        int columnIndex47 = CoroutineUtils2.columnIndex(prepare15, "doctorName");
                        int columnIndex48 = CoroutineUtils2.columnIndex(prepare15, "admittedAt");
                        int columnIndex49 = CoroutineUtils2.columnIndex(prepare15, "dischargedAt");
                        int columnIndex50 = CoroutineUtils2.columnIndex(prepare15, "dischargeSummary");
                        int columnIndex51 = CoroutineUtils2.columnIndex(prepare15, "followUpAt");
                        int columnIndex52 = CoroutineUtils2.columnIndex(prepare15, "status");
                        int columnIndex53 = CoroutineUtils2.columnIndex(prepare15, "bedChargedThrough");
                        if (prepare15.step()) {
                            String text29 = prepare15.getText(columnIndex43);
                            String text30 = prepare15.getText(columnIndex44);
                            String text31 = prepare15.getText(columnIndex45);
                            String text32 = prepare15.getText(columnIndex46);
                            String text33 = prepare15.getText(columnIndex47);
                            long j2 = prepare15.getLong(columnIndex48);
                            Long valueOf9 = prepare15.isNull(columnIndex49) ? null : Long.valueOf(prepare15.getLong(columnIndex49));
                            String text34 = prepare15.isNull(columnIndex50) ? null : prepare15.getText(columnIndex50);
                            Long valueOf10 = prepare15.isNull(columnIndex51) ? null : Long.valueOf(prepare15.getLong(columnIndex51));
                            String text35 = prepare15.getText(columnIndex52);
                            // The shared l receives bedChargedThrough only when that column is
                            // present.
                            if (!prepare15.isNull(columnIndex53)) {
                                l = Long.valueOf(prepare15.getLong(columnIndex53));
                            }
                            Admission admission = new Admission(text29, text30, text31, text32, text33, j2, valueOf9, text34, valueOf10, text35, l);
                            return admission;
                        }
                        return null;
                    } finally {
                        prepare15.close();
                    }
                // Kind 16 repeats the query and mapping of findLedgerByAdmission inline: the
                // ledger entries of the admission in the argument, oldest first.
                case 16:
                    SQLiteConnection sQLiteConnection16 = (SQLiteConnection) obj;
                    sQLiteConnection16.getClass();
                    SQLiteStatement prepare16 = sQLiteConnection16.prepare("SELECT * FROM ledger_entry WHERE admissionId = ? ORDER BY recordedAt");
                    try {
                        prepare16.bindText(1, str);
                        int columnIndex54 = CoroutineUtils2.columnIndex(prepare16, "id");
                        int columnIndex55 = CoroutineUtils2.columnIndex(prepare16, "patientId");
                        int columnIndex56 = CoroutineUtils2.columnIndex(prepare16, "encounterId");
                        int columnIndex57 = CoroutineUtils2.columnIndex(prepare16, "entryType");
                        int columnIndex58 = CoroutineUtils2.columnIndex(prepare16, "amountPaise");
                        int columnIndex59 = CoroutineUtils2.columnIndex(prepare16, "paymentMode");
                        int columnIndex60 = CoroutineUtils2.columnIndex(prepare16, "description");
                        int columnIndex61 = CoroutineUtils2.columnIndex(prepare16, "admissionId");
                        int columnIndex62 = CoroutineUtils2.columnIndex(prepare16, "recordedAt");
                        ArrayList arrayList6 = new ArrayList();
                        while (prepare16.step()) {
                            String text36 = prepare16.getText(columnIndex54);
                            String text37 = prepare16.getText(columnIndex55);
                            String text38 = prepare16.isNull(columnIndex56) ? null : prepare16.getText(columnIndex56);
                            String text39 = prepare16.getText(columnIndex57);
                            long j3 = prepare16.getLong(columnIndex58);
                            String text40 = prepare16.isNull(columnIndex59) ? null : prepare16.getText(columnIndex59);
                            String text41 = prepare16.isNull(columnIndex60) ? null : prepare16.getText(columnIndex60);
                            String text42 = prepare16.isNull(columnIndex61) ? null : prepare16.getText(columnIndex61);
                            long j4 = prepare16.getLong(columnIndex62);
                            LedgerEntry ledgerEntry = new LedgerEntry(text36, text37, text38, text39, j3, text40, text41, text42, j4);
                            arrayList6.add(ledgerEntry);
                        }
                        return arrayList6;
                    } finally {
                        prepare16.close();
                    }
                // Kind 17 returns the admissions with the status given in the argument, joined
                // with patient and bed details.
                case 17:
                    return findAdmissionsByStatus(obj);
                // Kind 18 deletes the header_doctor row whose id is the argument.
                case 18:
                    SQLiteConnection sQLiteConnection17 = (SQLiteConnection) obj;
                    sQLiteConnection17.getClass();
                    SQLiteStatement prepare17 = sQLiteConnection17.prepare("DELETE FROM header_doctor WHERE id = ?");
                    try {
                        prepare17.bindText(1, str);
                        prepare17.step();
                        return unit;
                    } finally {
                        prepare17.close();
                    }
                // Kind 19 deletes all items of the template in the argument but leaves the
                // template row itself in place.
                case 19:
                    SQLiteConnection sQLiteConnection18 = (SQLiteConnection) obj;
                    sQLiteConnection18.getClass();
                    SQLiteStatement prepare18 = sQLiteConnection18.prepare("DELETE FROM template_item WHERE templateId = ?");
                    try {
                        prepare18.bindText(1, str);
                        prepare18.step();
                        return unit;
                    } finally {
                        prepare18.close();
                    }
                // Kind 20 deletes the template row whose id is the argument. This statement does
                // not touch template_item rows; kind 19 deletes those.
                case 20:
                    SQLiteConnection sQLiteConnection19 = (SQLiteConnection) obj;
                    sQLiteConnection19.getClass();
                    SQLiteStatement prepare19 = sQLiteConnection19.prepare("DELETE FROM template WHERE id = ?");
                    try {
                        prepare19.bindText(1, str);
                        prepare19.step();
                        return unit;
                    } finally {
                        prepare19.close();
                    }
                // Kind 21 deletes a single template item by its own id, whereas kind 19 deletes by
                // templateId.
                case 21:
                    SQLiteConnection sQLiteConnection20 = (SQLiteConnection) obj;
                    sQLiteConnection20.getClass();
                    SQLiteStatement prepare20 = sQLiteConnection20.prepare("DELETE FROM template_item WHERE id = ?");
                    try {
                        prepare20.bindText(1, str);
                        prepare20.step();
                        return unit;
                    } finally {
                        prepare20.close();
                    }
                // Kinds 22 to 28 delegate to the private helpers above, each of which casts obj
                // itself and reads the argument field directly.
                case 22:
                    return findSyncHlc(obj);
                case 23:
                    return deleteMedicine(obj);
                case 24:
                    return findPatientsByMobile(obj);
                case 25:
                    return findLedgerByAdmission(obj);
                case 26:
                    return findLedgerByPatient(obj);
                case 27:
                    return findBedById(obj);
                case 28:
                    return findLedgerByEncounter(obj);
                // Any kind outside 0 to 28 lands here, so such a value runs this admission lookup
                // rather than raising an error.
                default:
                    SQLiteConnection sQLiteConnection21 = (SQLiteConnection) obj;
                    sQLiteConnection21.getClass();
                    SQLiteStatement prepare21 = sQLiteConnection21.prepare("SELECT * FROM admission WHERE id = ?");
                    try {
                        prepare21.bindText(1, str);
                        int columnIndex63 = CoroutineUtils2.columnIndex(prepare21, "id");
                        int columnIndex64 = CoroutineUtils2.columnIndex(prepare21, "patientId");
                        int columnIndex65 = CoroutineUtils2.columnIndex(prepare21, "bedId");
                        int columnIndex66 = CoroutineUtils2.columnIndex(prepare21, "diagnosis");
                        int columnIndex67 = CoroutineUtils2.columnIndex(prepare21, "doctorName");
                        int columnIndex68 = CoroutineUtils2.columnIndex(prepare21, "admittedAt");
                        int columnIndex69 = CoroutineUtils2.columnIndex(prepare21, "dischargedAt");
                        int columnIndex70 = CoroutineUtils2.columnIndex(prepare21, "dischargeSummary");
                        int columnIndex71 = CoroutineUtils2.columnIndex(prepare21, "followUpAt");
                        int columnIndex72 = CoroutineUtils2.columnIndex(prepare21, "status");
                        int columnIndex73 = CoroutineUtils2.columnIndex(prepare21, "bedChargedThrough");
                        // Returns null when no admission has that id; otherwise it maps the same
                        // eleven columns as kind 15.
                        if (prepare21.step()) {
                            String text43 = prepare21.getText(columnIndex63);
                            String text44 = prepare21.getText(columnIndex64);
                            String text45 = prepare21.getText(columnIndex65);
                            String text46 = prepare21.getText(columnIndex66);
                            String text47 = prepare21.getText(columnIndex67);
                            long j5 = prepare21.getLong(columnIndex68);
                            Long valueOf11 = prepare21.isNull(columnIndex69) ? null : Long.valueOf(prepare21.getLong(columnIndex69));
                            String text48 = prepare21.isNull(columnIndex70) ? null : prepare21.getText(columnIndex70);
                            Long valueOf12 = prepare21.isNull(columnIndex71) ? null : Long.valueOf(prepare21.getLong(columnIndex71));
                            String text49 = prepare21.getText(columnIndex72);
                            if (!prepare21.isNull(columnIndex73)) {
                                l = Long.valueOf(prepare21.getLong(columnIndex73));
                            }
                            Admission admission2 = new Admission(text43, text44, text45, text46, text47, j5, valueOf11, text48, valueOf12, text49, l);
                            return admission2;
                        }
                        return null;
                    } finally {
                        prepare21.close();
                    }
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, checked or not, including a
            // ClassCastException from a wrong obj type. The throw keyword only satisfies the
            // compiler, because sneakyThrow itself never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is. The call site infers T as RuntimeException, which is why invoke needs
        // no throws clause.
        throw (T) thrown;
    }
}

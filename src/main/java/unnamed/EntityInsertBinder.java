/*
 * Turns one entity object into the positional parameters of a single-row SQL insert for the table
 * chosen by the adapter's kind code. The caller gets the statement text from getInsertSql,
 * prepares it, and then calls bind with the entity. Both methods switch on the same kind value, so
 * the parameter indices in bind must line up with the column order in the matching SQL string.
 * Several tables appear under two kind codes that bind the same way, and their SQL differs only in
 * the conflict clause. Nullable fields are written with bindNull, booleans as 0 or 1, and
 * whole-number amounts as longs.
 */
package unnamed;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.sqlite.SQLiteStatement;

import health.hms.data.Admission;
import health.hms.data.AppSettings;
import health.hms.data.Bed;
import health.hms.data.Encounter;
import health.hms.data.HeaderDoctor;
import health.hms.data.IssuedDocument;
import health.hms.data.LedgerEntry;
import health.hms.data.Medicine;
import health.hms.data.Patient;
import health.hms.data.Prescription;
import health.hms.data.PrescriptionItem;
import health.hms.data.QueueEntry;
import health.hms.data.Template;
import health.hms.data.TemplateItem;

// One insert adapter for many tables: `kind` selects the entity type and the conflict strategy.
public final class EntityInsertBinder extends EntityInsertionBase {
   /**
    * Set at construction and read by both bind and getInsertSql. Codes 0 through 28 have their own
    * branches. Any other byte value, including negatives, falls to the SystemIdInfo branch in both
    * methods.
    */
   public final byte kind;

   /**
    * There is no range check here, so a code such as 40 builds a working adapter that writes into
    * SystemIdInfo. Because kind is final, one instance always serves one table and one conflict
    * clause.
    */
   public EntityInsertBinder(byte kind) {
      this.kind = kind;
   }

   /**
    * Each branch casts the entity to the class its kind expects, so passing another type throws
    * ClassCastException before anything is bound. Parameter indices are 1-based and follow the
    * column list of the SQL string for the same kind. Adding or reordering a column therefore
    * means changing both methods together.
    */
   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      // Branches are per kind, not per table. A table binds the same columns whatever its conflict
      // clause, so only getInsertSql tells the paired codes apart.
      switch (this.kind) {
         // Binds the two text keys through the library's getters, in the order work_spec_id then
         // prerequisite_id, matching the SQL for kind 0.
         case 0: {
            Dependency dependency = (Dependency)entity;
            statement.bindText(1, dependency.getWorkSpecId());
            statement.bindText(2, dependency.getPrerequisiteId());
            break;
         }
         // Ledger row: the entity's entryId goes into the id column at the first placeholder. Kind
         // 12 binds the same nine values for the form with no conflict clause.
         case 1: {
            LedgerEntry entry = (LedgerEntry)entity;
            statement.bindText(1, entry.entryId);
            statement.bindText(2, entry.patientId);
            // Optional text fields are tested first and written with bindNull when absent, so the
            // column gets SQL NULL. The same pattern repeats for every nullable field below.
            if (entry.encounterId == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entry.encounterId);
            }

            statement.bindText(4, entry.entryType);
            // The amount is bound as a whole long, so a value like 25000 reaches the column
            // unchanged, with no floating-point rounding.
            statement.bindLong(5, entry.amountPaise);
            if (entry.paymentMode == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entry.paymentMode);
            }

            if (entry.description == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entry.description);
            }

            if (entry.admissionId == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entry.admissionId);
            }

            // recordedAt fills the ninth and last placeholder and is bound without a null test.
            statement.bindLong(9, entry.recordedAt);
            break;
         }
         // Template header row with four columns. diagnosis and advice may be NULL, while id and
         // name are bound as given. Kind 14 repeats this binding for the plain INSERT form.
         case 2: {
            Template template = (Template)entity;
            statement.bindText(1, template.id);
            statement.bindText(2, template.name);
            if (template.diagnosis == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, template.diagnosis);
            }

            if (template.advice == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, template.advice);
            }
            break;
         }
         // Template item: templateId ties the row to its template and sortOrder is bound as a
         // number. Columns five to eight are optional.
         case 3: {
            TemplateItem item = (TemplateItem)entity;
            statement.bindText(1, item.id);
            statement.bindText(2, item.templateId);
            statement.bindLong(3, item.sortOrder);
            statement.bindText(4, item.medicineName);
            if (item.dosage == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, item.dosage);
            }

            if (item.frequency == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, item.frequency);
            }

            // durationDays is a boxed integer, so null is checked before intValue is called;
            // calling intValue on null would throw NullPointerException.
            if (item.durationDays == null) {
               statement.bindNull(7);
            } else {
               // The int is widened to long for bindLong, so 7 is stored as the integer 7.
               statement.bindLong(7, item.durationDays.intValue());
            }

            if (item.foodTiming == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, item.foodTiming);
            }
            break;
         }
         // Medicine row with seven columns. useCount closes the list and is bound without a null
         // test. Kind 13 binds the same values for the plain INSERT.
         case 4: {
            Medicine medicine = (Medicine)entity;
            statement.bindText(1, medicine.id);
            statement.bindText(2, medicine.name);
            if (medicine.dosage == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, medicine.dosage);
            }

            if (medicine.frequency == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, medicine.frequency);
            }

            if (medicine.durationDays == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, medicine.durationDays.intValue());
            }

            if (medicine.foodTiming == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, medicine.foodTiming);
            }

            statement.bindLong(7, medicine.useCount);
            break;
         }
         // Patient row of ten columns. mobile, allergies and chronicConditions are the only ones
         // that may be NULL. Kind 6 binds in exactly the same way.
         case 5: {
            Patient patient = (Patient)entity;
            statement.bindText(1, patient.id);
            statement.bindText(2, patient.fullName);
            statement.bindLong(3, patient.ageValue);
            statement.bindText(4, patient.ageUnit);
            statement.bindText(5, patient.gender);
            if (patient.mobile == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, patient.mobile);
            }

            if (patient.allergies == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, patient.allergies);
            }

            if (patient.chronicConditions == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, patient.chronicConditions);
            }

            statement.bindText(9, patient.status);
            statement.bindLong(10, patient.createdAt);
            break;
         }
         // Same ten bindings as kind 5. The two kinds differ only in that getInsertSql gives this
         // one a statement with no conflict clause.
         case 6: {
            Patient patient = (Patient)entity;
            statement.bindText(1, patient.id);
            statement.bindText(2, patient.fullName);
            statement.bindLong(3, patient.ageValue);
            statement.bindText(4, patient.ageUnit);
            statement.bindText(5, patient.gender);
            if (patient.mobile == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, patient.mobile);
            }

            if (patient.allergies == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, patient.allergies);
            }

            if (patient.chronicConditions == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, patient.chronicConditions);
            }

            statement.bindText(9, patient.status);
            statement.bindLong(10, patient.createdAt);
            break;
         }
         // Queue row with optional vital signs. Kind 11 binds the same ten columns for the OR
         // ABORT form.
         case 7: {
            QueueEntry entry = (QueueEntry)entity;
            statement.bindText(1, entry.id);
            statement.bindText(2, entry.patientId);
            // token is a plain number bound without a null test, unlike the vital-sign columns
            // that follow it.
            statement.bindLong(3, entry.token);
            if (entry.bpSystolic == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, entry.bpSystolic.intValue());
            }

            if (entry.bpDiastolic == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, entry.bpDiastolic.intValue());
            }

            // Temperature is a decimal reading, so once null is ruled out it goes through
            // bindDouble; 98.6 stays 98.6 instead of being truncated to an integer.
            if (entry.temperatureF == null) {
               statement.bindNull(6);
            } else {
               statement.bindDouble(6, entry.temperatureF);
            }

            if (entry.spo2 == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entry.spo2.intValue());
            }

            if (entry.weightKg == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, entry.weightKg);
            }

            // status and queuedAt are bound without null tests and close the list at positions
            // nine and ten.
            statement.bindText(9, entry.status);
            statement.bindLong(10, entry.queuedAt);
            break;
         }
         // Encounter row. complaint, advice and both follow-up times are optional, while diagnosis
         // at position four is bound as text without a null test. Kind 17 repeats this for OR
         // ABORT.
         case 8: {
            Encounter encounter = (Encounter)entity;
            statement.bindText(1, encounter.id);
            statement.bindText(2, encounter.patientId);
            if (encounter.complaint == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, encounter.complaint);
            }

            statement.bindText(4, encounter.diagnosis);
            if (encounter.advice == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, encounter.advice);
            }

            // The follow-up times are boxed longs, so the null test must come first. Only after it
            // passes is the value unboxed for bindLong.
            if (encounter.followUpAt == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, encounter.followUpAt);
            }

            if (encounter.followUpDoneAt == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, encounter.followUpDoneAt);
            }

            statement.bindLong(8, encounter.startedAt);
            break;
         }
         // Prescription row of seven columns, with supersedesId as the only optional one. Kind 22
         // binds the same values for the OR ABORT form.
         case 9: {
            Prescription prescription = (Prescription)entity;
            statement.bindText(1, prescription.id);
            // Both encounterId and patientId are bound, so each prescription row links directly to
            // its encounter and to its patient.
            statement.bindText(2, prescription.encounterId);
            statement.bindText(3, prescription.patientId);
            statement.bindText(4, prescription.displayNumber);
            statement.bindText(5, prescription.status);
            if (prescription.supersedesId == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, prescription.supersedesId);
            }

            statement.bindLong(7, prescription.issuedAt);
            break;
         }
         // Prescription item, laid out like a template item but keyed by prescriptionId. Kind 23
         // binds the same eight columns.
         case 10: {
            PrescriptionItem item = (PrescriptionItem)entity;
            statement.bindText(1, item.id);
            statement.bindText(2, item.prescriptionId);
            statement.bindLong(3, item.sortOrder);
            statement.bindText(4, item.medicineName);
            if (item.dosage == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, item.dosage);
            }

            if (item.frequency == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, item.frequency);
            }

            if (item.durationDays == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, item.durationDays.intValue());
            }

            if (item.foodTiming == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, item.foodTiming);
            }
            break;
         }
         // Same bindings as kind 7; here getInsertSql supplies an explicit OR ABORT clause.
         case 11: {
            QueueEntry entry = (QueueEntry)entity;
            statement.bindText(1, entry.id);
            statement.bindText(2, entry.patientId);
            statement.bindLong(3, entry.token);
            if (entry.bpSystolic == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, entry.bpSystolic.intValue());
            }

            if (entry.bpDiastolic == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, entry.bpDiastolic.intValue());
            }

            if (entry.temperatureF == null) {
               statement.bindNull(6);
            } else {
               statement.bindDouble(6, entry.temperatureF);
            }

            if (entry.spo2 == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entry.spo2.intValue());
            }

            if (entry.weightKg == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, entry.weightKg);
            }

            statement.bindText(9, entry.status);
            statement.bindLong(10, entry.queuedAt);
            break;
         }
         // Same nine ledger bindings as kind 1, paired with a statement that has no conflict
         // clause.
         case 12: {
            LedgerEntry entry = (LedgerEntry)entity;
            statement.bindText(1, entry.entryId);
            statement.bindText(2, entry.patientId);
            if (entry.encounterId == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entry.encounterId);
            }

            statement.bindText(4, entry.entryType);
            statement.bindLong(5, entry.amountPaise);
            if (entry.paymentMode == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entry.paymentMode);
            }

            if (entry.description == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entry.description);
            }

            if (entry.admissionId == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entry.admissionId);
            }

            statement.bindLong(9, entry.recordedAt);
            break;
         }
         // Same seven medicine bindings as kind 4, for the plain INSERT form.
         case 13: {
            Medicine medicine = (Medicine)entity;
            statement.bindText(1, medicine.id);
            statement.bindText(2, medicine.name);
            if (medicine.dosage == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, medicine.dosage);
            }

            if (medicine.frequency == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, medicine.frequency);
            }

            if (medicine.durationDays == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, medicine.durationDays.intValue());
            }

            if (medicine.foodTiming == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, medicine.foodTiming);
            }

            statement.bindLong(7, medicine.useCount);
            break;
         }
         // Same four template bindings as kind 2, for the plain INSERT form.
         case 14: {
            Template template = (Template)entity;
            statement.bindText(1, template.id);
            statement.bindText(2, template.name);
            if (template.diagnosis == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, template.diagnosis);
            }

            if (template.advice == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, template.advice);
            }
            break;
         }
         // Same eight template-item bindings as kind 3, for the plain INSERT form.
         case 15: {
            TemplateItem item = (TemplateItem)entity;
            statement.bindText(1, item.id);
            statement.bindText(2, item.templateId);
            statement.bindLong(3, item.sortOrder);
            statement.bindText(4, item.medicineName);
            if (item.dosage == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, item.dosage);
            }

            if (item.frequency == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, item.frequency);
            }

            if (item.durationDays == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, item.durationDays.intValue());
            }

            if (item.foodTiming == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, item.foodTiming);
            }
            break;
         }
         // Doctor row for the header: six text columns are bound directly, signaturePath is
         // optional, and sortOrder comes last. Kind 24 binds the same values under OR REPLACE.
         case 16: {
            HeaderDoctor doctor = (HeaderDoctor)entity;
            statement.bindText(1, doctor.id);
            statement.bindText(2, doctor.fullName);
            statement.bindText(3, doctor.qualification);
            statement.bindText(4, doctor.registrationNo);
            statement.bindText(5, doctor.specialisation);
            statement.bindText(6, doctor.timings);
            if (doctor.signaturePath == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, doctor.signaturePath);
            }

            statement.bindLong(8, doctor.sortOrder);
            break;
         }
         // Same encounter bindings as kind 8, for the OR ABORT form.
         case 17: {
            Encounter encounter = (Encounter)entity;
            statement.bindText(1, encounter.id);
            statement.bindText(2, encounter.patientId);
            if (encounter.complaint == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, encounter.complaint);
            }

            statement.bindText(4, encounter.diagnosis);
            if (encounter.advice == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, encounter.advice);
            }

            if (encounter.followUpAt == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, encounter.followUpAt);
            }

            if (encounter.followUpDoneAt == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, encounter.followUpDoneAt);
            }

            statement.bindLong(8, encounter.startedAt);
            break;
         }
         // Bed row with six columns and no optional fields. The daily charge is a whole long, like
         // the other money columns.
         case 18: {
            Bed bed = (Bed)entity;
            statement.bindText(1, bed.id);
            statement.bindText(2, bed.name);
            statement.bindText(3, bed.ward);
            statement.bindLong(4, bed.dailyChargePaise);
            statement.bindText(5, bed.status);
            statement.bindLong(6, bed.sortOrder);
            break;
         }
         // Admission row of eleven columns. The discharge time, summary, follow-up time and
         // bedChargedThrough may be NULL, so a row can be written before any discharge values
         // exist.
         case 19: {
            Admission admission = (Admission)entity;
            statement.bindText(1, admission.id);
            statement.bindText(2, admission.patientId);
            // bedId is bound as text without a null test, so each admission row names a bed.
            statement.bindText(3, admission.bedId);
            statement.bindText(4, admission.diagnosis);
            statement.bindText(5, admission.doctorName);
            statement.bindLong(6, admission.admittedAt);
            if (admission.dischargedAt == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, admission.dischargedAt);
            }

            if (admission.dischargeSummary == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, admission.dischargeSummary);
            }

            if (admission.followUpAt == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, admission.followUpAt);
            }

            // status sits at position ten, between two optional columns, so its index must stay
            // fixed if either neighbour changes.
            statement.bindText(10, admission.status);
            if (admission.bedChargedThrough == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, admission.bedChargedThrough);
            }
            break;
         }
         // Two text values: key and hlc, in the column order of the SQL for kind 20.
         case 20: {
            SyncHlcRecord syncHlc = (SyncHlcRecord)entity;
            statement.bindText(1, syncHlc.key);
            statement.bindText(2, syncHlc.hlc);
            break;
         }
         // Issued document: the fields documentId, documentKind and documentNumber fill the
         // columns id, kind and number, so the Java names and column names differ here.
         case 21: {
            IssuedDocument document = (IssuedDocument)entity;
            statement.bindText(1, document.documentId);
            statement.bindText(2, document.documentKind);
            statement.bindText(3, document.documentNumber);
            if (document.patientId == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, document.patientId);
            }

            statement.bindText(5, document.patientName);
            statement.bindText(6, document.details);
            // amountPaise is boxed and may be NULL, unlike the ledger amount, which bind always
            // writes as a long.
            if (document.amountPaise == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, document.amountPaise);
            }

            statement.bindLong(8, document.issuedAt);
            break;
         }
         // Same prescription bindings as kind 9, for the OR ABORT form.
         case 22: {
            Prescription prescription = (Prescription)entity;
            statement.bindText(1, prescription.id);
            statement.bindText(2, prescription.encounterId);
            statement.bindText(3, prescription.patientId);
            statement.bindText(4, prescription.displayNumber);
            statement.bindText(5, prescription.status);
            if (prescription.supersedesId == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, prescription.supersedesId);
            }

            statement.bindLong(7, prescription.issuedAt);
            break;
         }
         // Same prescription-item bindings as kind 10, for the OR ABORT form.
         case 23: {
            PrescriptionItem item = (PrescriptionItem)entity;
            statement.bindText(1, item.id);
            statement.bindText(2, item.prescriptionId);
            statement.bindLong(3, item.sortOrder);
            statement.bindText(4, item.medicineName);
            if (item.dosage == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, item.dosage);
            }

            if (item.frequency == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, item.frequency);
            }

            if (item.durationDays == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, item.durationDays.intValue());
            }

            if (item.foodTiming == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, item.foodTiming);
            }
            break;
         }
         // Same doctor bindings as kind 16, for the OR REPLACE form.
         case 24: {
            HeaderDoctor doctor = (HeaderDoctor)entity;
            statement.bindText(1, doctor.id);
            statement.bindText(2, doctor.fullName);
            statement.bindText(3, doctor.qualification);
            statement.bindText(4, doctor.registrationNo);
            statement.bindText(5, doctor.specialisation);
            statement.bindText(6, doctor.timings);
            if (doctor.signaturePath == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, doctor.signaturePath);
            }

            statement.bindLong(8, doctor.sortOrder);
            break;
         }
         // Outbox row of nine columns. The entity name, its id, the op, the payload and the hlc
         // are bound as text, followed by occurredAt, the attempts count and an optional
         // lastError.
         case 25: {
            OutboxRecord outbox = (OutboxRecord)entity;
            statement.bindText(1, outbox.id);
            statement.bindText(2, outbox.entity);
            statement.bindText(3, outbox.entityId);
            statement.bindText(4, outbox.op);
            statement.bindText(5, outbox.payload);
            statement.bindText(6, outbox.hlc);
            statement.bindLong(7, outbox.occurredAt);
            // bind writes attempts exactly as given and never changes it.
            statement.bindLong(8, outbox.attempts);
            if (outbox.lastError == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, outbox.lastError);
            }
            break;
         }
         // Sync state row of fifteen columns. id is bound as a number here, whereas most other
         // tables use text ids. Under OR REPLACE, a new row that clashes with a unique key makes
         // SQLite delete the old row before inserting the new one.
         case 26: {
            SyncStateRecord syncState = (SyncStateRecord)entity;
            statement.bindLong(1, syncState.id);
            statement.bindText(2, syncState.deviceId);
            // cursor is bound as a long with no null test; lastSyncAt, which follows it, may be
            // NULL.
            statement.bindLong(3, syncState.cursor);
            if (syncState.lastSyncAt == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, syncState.lastSyncAt);
            }

            if (syncState.lastError == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, syncState.lastError);
            }

            statement.bindLong(6, syncState.hlcCounter);
            statement.bindText(7, syncState.serverUrl);
            // authToken, tenantId, userId, userName and hospitalName are each optional and get SQL
            // NULL when absent.
            if (syncState.authToken == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, syncState.authToken);
            }

            if (syncState.tenantId == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, syncState.tenantId);
            }

            if (syncState.userId == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, syncState.userId);
            }

            if (syncState.userName == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, syncState.userName);
            }

            if (syncState.hospitalName == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, syncState.hospitalName);
            }

            statement.bindText(13, syncState.roles);
            // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and
            // false becomes 0.
            statement.bindLong(14, syncState.mustChangePassword ? 1L : 0L);
            statement.bindLong(15, syncState.readOnly ? 1L : 0L);
            break;
         }
         // Settings row with 34 columns, bound strictly in the order of the column list for kind
         // 27. Only logoPath and appLogoPath may be NULL; every other field is bound directly.
         case 27: {
            AppSettings settings = (AppSettings)entity;
            // id is numeric, as in the sync state row. The OR REPLACE clause in getInsertSql lets
            // a later write take the old row's place when the two clash on a key.
            statement.bindLong(1, settings.id);
            statement.bindText(2, settings.hospitalName);
            statement.bindText(3, settings.tagline);
            statement.bindText(4, settings.doctorName);
            statement.bindText(5, settings.qualification);
            statement.bindText(6, settings.registrationNo);
            if (settings.logoPath == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, settings.logoPath);
            }

            statement.bindText(8, settings.addressLine);
            statement.bindText(9, settings.city);
            statement.bindText(10, settings.phones);
            statement.bindText(11, settings.email);
            statement.bindText(12, settings.establishmentRegNo);
            statement.bindText(13, settings.footerNote);
            statement.bindText(14, settings.paperSize);
            statement.bindText(15, settings.templateStyle);
            statement.bindText(16, settings.sheetLabels);
            // Each display flag uses the same 1/0 mapping, so a settings object with showVitals
            // true and showAdvice false stores 1 and 0 in columns 24 and 25.
            statement.bindLong(17, settings.sheetEmblem ? 1L : 0L);
            statement.bindLong(18, settings.sheetShowRegistration ? 1L : 0L);
            statement.bindText(19, settings.sheetFooterNote);
            statement.bindText(20, settings.language);
            statement.bindText(21, settings.headerLayout);
            statement.bindLong(22, settings.preprintedLetterhead ? 1L : 0L);
            // topOffsetMm and brandColor are numeric settings bound with bindLong, with no null
            // test.
            statement.bindLong(23, settings.topOffsetMm);
            statement.bindLong(24, settings.showVitals ? 1L : 0L);
            statement.bindLong(25, settings.showAdvice ? 1L : 0L);
            statement.bindLong(26, settings.showFollowUp ? 1L : 0L);
            statement.bindLong(27, settings.showDiagnosis ? 1L : 0L);
            statement.bindLong(28, settings.brandColor);
            if (settings.appLogoPath == null) {
               statement.bindNull(29);
            } else {
               statement.bindText(29, settings.appLogoPath);
            }

            statement.bindText(30, settings.numberPrefix);
            statement.bindLong(31, settings.consultationFee);
            statement.bindLong(32, settings.setupComplete ? 1L : 0L);
            statement.bindLong(33, settings.printBillWithPrescription ? 1L : 0L);
            // chargeHeads is the 34th and last parameter, bound as text.
            statement.bindText(34, settings.chargeHeads);
            break;
         }
         // Binds the key text and its long value into the key and long_value columns.
         case 28: {
            Preference preference = (Preference)entity;
            statement.bindText(1, preference.getKey());
            statement.bindLong(2, preference.getValue());
            break;
         }
         // Reached for kind 29 and for every code outside 0 to 28. It expects a SystemIdInfo and
         // binds work_spec_id, then the generation from its getter, then system_id.
         default: {
            SystemIdInfo systemIdInfo = (SystemIdInfo)entity;
            statement.bindText(1, systemIdInfo.workSpecId);
            statement.bindLong(2, systemIdInfo.getGeneration());
            statement.bindLong(3, systemIdInfo.systemId);
         }
      }

   }

   /**
    * Returns the statement whose placeholders bind fills. For a given kind the text never changes,
    * so one prepared statement can serve many entities.
    */
   @Override
   public final String getInsertSql() {
      // Tables appear under pairs of codes that differ in the conflict clause. A bare INSERT and
      // INSERT OR ABORT behave the same in SQLite, since ABORT is the default. OR IGNORE drops a
      // conflicting row, and OR REPLACE deletes the old row before inserting the new one.
      switch (this.kind) {
         case 0:
            // OR IGNORE turns a second insert of a dependency pair into a no-op instead of an
            // error whenever the pair clashes with a uniqueness constraint.
            return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
         case 1:
            // Nine placeholders, filled by kind 1 in bind. A constraint clash stops the statement
            // with an error.
            return "INSERT OR ABORT INTO `ledger_entry` (`id`,`patientId`,`encounterId`,`entryType`,`amountPaise`,`paymentMode`,`description`,`admissionId`,`recordedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 2:
            return "INSERT OR ABORT INTO `template` (`id`,`name`,`diagnosis`,`advice`) VALUES (?,?,?,?)";
         case 3:
            return "INSERT OR ABORT INTO `template_item` (`id`,`templateId`,`sortOrder`,`medicineName`,`dosage`,`frequency`,`durationDays`,`foodTiming`) VALUES (?,?,?,?,?,?,?,?)";
         case 4:
            return "INSERT OR ABORT INTO `medicine` (`id`,`name`,`dosage`,`frequency`,`durationDays`,`foodTiming`,`useCount`) VALUES (?,?,?,?,?,?,?)";
         case 5:
            return "INSERT OR ABORT INTO `patient` (`id`,`fullName`,`ageValue`,`ageUnit`,`gender`,`mobile`,`allergies`,`chronicConditions`,`status`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 6:
            // Plain INSERT: under SQLite's default ABORT rule, a row that breaks a constraint
            // fails the same way as under kind 5.
            return "INSERT INTO `patient` (`id`,`fullName`,`ageValue`,`ageUnit`,`gender`,`mobile`,`allergies`,`chronicConditions`,`status`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 7:
            return "INSERT INTO `queue_entry` (`id`,`patientId`,`token`,`bpSystolic`,`bpDiastolic`,`temperatureF`,`spo2`,`weightKg`,`status`,`queuedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 8:
            return "INSERT INTO `encounter` (`id`,`patientId`,`complaint`,`diagnosis`,`advice`,`followUpAt`,`followUpDoneAt`,`startedAt`) VALUES (?,?,?,?,?,?,?,?)";
         case 9:
            return "INSERT INTO `prescription` (`id`,`encounterId`,`patientId`,`displayNumber`,`status`,`supersedesId`,`issuedAt`) VALUES (?,?,?,?,?,?,?)";
         case 10:
            return "INSERT INTO `prescription_item` (`id`,`prescriptionId`,`sortOrder`,`medicineName`,`dosage`,`frequency`,`durationDays`,`foodTiming`) VALUES (?,?,?,?,?,?,?,?)";
         case 11:
            // Explicit OR ABORT twin of kind 7, with the same ten placeholders.
            return "INSERT OR ABORT INTO `queue_entry` (`id`,`patientId`,`token`,`bpSystolic`,`bpDiastolic`,`temperatureF`,`spo2`,`weightKg`,`status`,`queuedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 12:
            return "INSERT INTO `ledger_entry` (`id`,`patientId`,`encounterId`,`entryType`,`amountPaise`,`paymentMode`,`description`,`admissionId`,`recordedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 13:
            return "INSERT INTO `medicine` (`id`,`name`,`dosage`,`frequency`,`durationDays`,`foodTiming`,`useCount`) VALUES (?,?,?,?,?,?,?)";
         case 14:
            return "INSERT INTO `template` (`id`,`name`,`diagnosis`,`advice`) VALUES (?,?,?,?)";
         case 15:
            return "INSERT INTO `template_item` (`id`,`templateId`,`sortOrder`,`medicineName`,`dosage`,`frequency`,`durationDays`,`foodTiming`) VALUES (?,?,?,?,?,?,?,?)";
         case 16:
            return "INSERT INTO `header_doctor` (`id`,`fullName`,`qualification`,`registrationNo`,`specialisation`,`timings`,`signaturePath`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?)";
         case 17:
            return "INSERT OR ABORT INTO `encounter` (`id`,`patientId`,`complaint`,`diagnosis`,`advice`,`followUpAt`,`followUpDoneAt`,`startedAt`) VALUES (?,?,?,?,?,?,?,?)";
         case 18:
            return "INSERT INTO `bed` (`id`,`name`,`ward`,`dailyChargePaise`,`status`,`sortOrder`) VALUES (?,?,?,?,?,?)";
         case 19:
            return "INSERT INTO `admission` (`id`,`patientId`,`bedId`,`diagnosis`,`doctorName`,`admittedAt`,`dischargedAt`,`dischargeSummary`,`followUpAt`,`status`,`bedChargedThrough`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         case 20:
            // There is no conflict clause, so this statement never overwrites a stored row; a
            // clash on a unique column makes it fail.
            return "INSERT INTO `sync_hlc` (`key`,`hlc`) VALUES (?,?)";
         case 21:
            // Eight placeholders; position seven receives NULL when the document carries no
            // amount.
            return "INSERT INTO `issued_document` (`id`,`kind`,`number`,`patientId`,`patientName`,`details`,`amountPaise`,`issuedAt`) VALUES (?,?,?,?,?,?,?,?)";
         case 22:
            return "INSERT OR ABORT INTO `prescription` (`id`,`encounterId`,`patientId`,`displayNumber`,`status`,`supersedesId`,`issuedAt`) VALUES (?,?,?,?,?,?,?)";
         case 23:
            return "INSERT OR ABORT INTO `prescription_item` (`id`,`prescriptionId`,`sortOrder`,`medicineName`,`dosage`,`frequency`,`durationDays`,`foodTiming`) VALUES (?,?,?,?,?,?,?,?)";
         case 24:
            // Unlike kind 16, OR REPLACE lets a doctor row that clashes on a unique key replace
            // the stored one instead of failing.
            return "INSERT OR REPLACE INTO `header_doctor` (`id`,`fullName`,`qualification`,`registrationNo`,`specialisation`,`timings`,`signaturePath`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?)";
         case 25:
            return "INSERT OR ABORT INTO `outbox` (`id`,`entity`,`entityId`,`op`,`payload`,`hlc`,`occurredAt`,`attempts`,`lastError`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 26:
            // Fifteen placeholders for kind 26; the flags at positions 14 and 15 arrive as 1 or 0.
            return "INSERT OR REPLACE INTO `sync_state` (`id`,`deviceId`,`cursor`,`lastSyncAt`,`lastError`,`hlcCounter`,`serverUrl`,`authToken`,`tenantId`,`userId`,`userName`,`hospitalName`,`roles`,`mustChangePassword`,`readOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 27:
            // 34 placeholders in the same order as the bindings for kind 27. Adding a setting
            // means appending a column here, adding a placeholder, and adding a bind call at the
            // matching index.
            return "INSERT OR REPLACE INTO `settings` (`id`,`hospitalName`,`tagline`,`doctorName`,`qualification`,`registrationNo`,`logoPath`,`addressLine`,`city`,`phones`,`email`,`establishmentRegNo`,`footerNote`,`paperSize`,`templateStyle`,`sheetLabels`,`sheetEmblem`,`sheetShowRegistration`,`sheetFooterNote`,`language`,`headerLayout`,`preprintedLetterhead`,`topOffsetMm`,`showVitals`,`showAdvice`,`showFollowUp`,`showDiagnosis`,`brandColor`,`appLogoPath`,`numberPrefix`,`consultationFee`,`setupComplete`,`printBillWithPrescription`,`chargeHeads`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 28:
            // Stores a key with a long value. OR REPLACE lets a later write for the same key take
            // the earlier row's place when key is unique.
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
         default:
            // Matches bind's default branch: any kind outside 0 to 28 produces this SystemIdInfo
            // statement.
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
      }
   }
}

/*
 * Runs one fixed operation per instance, chosen by the byte code `rc` given at construction and
 * switched on in `invoke`. The argument's type depends on the code. For many codes it is an
 * `SQLiteConnection`, and a hard-coded SQL read, delete, count or update runs against it. Other
 * codes return the argument unchanged, pull a key or id out of a domain object, fan the argument
 * out to registered listeners, or return `UnitResult.INSTANCE` without touching it. Every prepared
 * statement is closed in a `finally` block, so a failed row read never leaves it open. Codes 25 to
 * 27 delegate to the three private reader methods, and any code without its own case runs the
 * template listing in `default`.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import health.hms.data.Admission;
import health.hms.data.AppSettings;
import health.hms.data.HeaderDoctor;
import health.hms.data.IssuedDocument;
import health.hms.data.LedgerEntry;
import health.hms.data.Medicine;
import health.hms.data.Patient;
import health.hms.data.QueueEntry;
import health.hms.data.Template;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance stands for one operation and can be invoked repeatedly. `invoke` takes `Object`
 * because the expected argument type changes with `rc`, so passing the wrong kind of object fails
 * with a `ClassCastException` at the cast for that case.
 */
public final class ReadQueryTask implements DbTask {

   /**
    * Selects the branch in `invoke`. Codes 0 through 28 each have their own case. Every other
    * value, including negative bytes, falls to the template query in `default`.
    */
   public final byte rc;

   /**
    * Stores the code as given. There is no range check here, because out-of-range codes are still
    * handled by the `default` branch.
    */
   public ReadQueryTask(byte rc) {
      this.rc = rc;
   }

   // The int variant always selects task 4, whatever is passed.
   public ReadQueryTask(int i) {
      this.rc = 4;
   }

   /**
    * Lists header doctors sorted by `sortOrder`, with ties broken alphabetically by `fullName`.
    * For example, two doctors with sortOrder 1 appear in name order before any doctor with
    * sortOrder 2. `signaturePath` is the only column checked with `isNull`, and the text columns
    * are read without a null check.
    */
   private Object readHeaderDoctors(Object conn) {
      SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM header_doctor ORDER BY sortOrder, fullName");
      ArrayList<Object> list;
      try {
         // Each column's index is looked up by name once before the row loop, so every row read
         // reuses the same positions.
         int idIndex = totalCharge.id(prepare, "id");
         int fullNameIndex = totalCharge.id(prepare, "fullName");
         int qualificationIndex = totalCharge.id(prepare, "qualification");
         int registrationNoIndex = totalCharge.id(prepare, "registrationNo");
         int specialisationIndex = totalCharge.id(prepare, "specialisation");
         int timingsIndex = totalCharge.id(prepare, "timings");
         int signaturePathIndex = totalCharge.id(prepare, "signaturePath");
         int sortOrderIndex = totalCharge.id(prepare, "sortOrder");
         list = new ArrayList<>();
         // `step` returns false once the rows run out, so an empty table yields an empty list
         // rather than null.
         while (prepare.step()) {
            // `sortOrder` is stored as a 64-bit integer and narrowed to `int` for the constructor.
            list.add(new HeaderDoctor(prepare.getText(idIndex), prepare.getText(fullNameIndex), prepare.getText(qualificationIndex), prepare.getText(registrationNoIndex), prepare.getText(specialisationIndex), prepare.getText(timingsIndex), prepare.isNull(signaturePathIndex) ? null : prepare.getText(signaturePathIndex), (int) prepare.getLong(sortOrderIndex)));
         }
      } finally {
         // Closing in `finally` releases the statement even when a constructor or column read
         // throws partway through the rows.
         prepare.close();
      }
      return list;
   }

   /**
    * Builds the waiting queue, with each entry joined to its patient's name, age, gender,
    * allergies and chronic conditions. Only rows with status `WAITING` are kept, in ascending
    * token order. Because the join is an inner join, a queue entry whose `patientId` has no
    * matching patient row is left out.
    */
   private Object readWaitingQueue(Object conn) {
      // Only `q.*` brings in all columns. The patient columns are named one by one, and `p.id` and
      // `p.status` are not selected, so the lookups for `id` and `status` below resolve to the
      // queue entry's own columns.
      SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("\n        SELECT q.*, p.fullName, p.ageValue, p.ageUnit, p.gender, p.allergies, p.chronicConditions\n        FROM queue_entry q JOIN patient p ON p.id = q.patientId\n        WHERE q.status = 'WAITING' ORDER BY q.token\n    ");
      ArrayList<Object> list;
      try {
         int idIndex = totalCharge.id(prepare, "id");
         int patientIdIndex = totalCharge.id(prepare, "patientId");
         int tokenIndex = totalCharge.id(prepare, "token");
         int bpSystolicIndex = totalCharge.id(prepare, "bpSystolic");
         int bpDiastolicIndex = totalCharge.id(prepare, "bpDiastolic");
         int temperatureIndex = totalCharge.id(prepare, "temperatureF");
         int spo2Index = totalCharge.id(prepare, "spo2");
         int weightIndex = totalCharge.id(prepare, "weightKg");
         int statusIndex = totalCharge.id(prepare, "status");
         int queuedAtIndex = totalCharge.id(prepare, "queuedAt");
         int fullNameIndex = totalCharge.id(prepare, "fullName");
         int ageValueIndex = totalCharge.id(prepare, "ageValue");
         int ageUnitIndex = totalCharge.id(prepare, "ageUnit");
         int genderIndex = totalCharge.id(prepare, "gender");
         int allergiesIndex = totalCharge.id(prepare, "allergies");
         int chronicIndex = totalCharge.id(prepare, "chronicConditions");
         list = new ArrayList<>();
         while (prepare.step()) {
            // The patient fields are read into locals first, then wrapped together with the queue
            // entry in a `QueueEntryView`.
            String fullName = prepare.getText(fullNameIndex);
            int ageValue = (int) prepare.getLong(ageValueIndex);
            String ageUnit = prepare.getText(ageUnitIndex);
            String gender = prepare.getText(genderIndex);
            String allergies = prepare.isNull(allergiesIndex) ? null : prepare.getText(allergiesIndex);
            String chronicConditions = prepare.isNull(chronicIndex) ? null : prepare.getText(chronicIndex);
            // Each vital sign is boxed and stays null when it was not recorded, so a missing
            // temperature is null rather than 0.0. Blood pressure and SpO2 are narrowed to
            // `Integer`, while temperature and weight stay `Double`.
            QueueEntry queueEntry = new QueueEntry(prepare.getText(idIndex), prepare.getText(patientIdIndex), (int) prepare.getLong(tokenIndex), prepare.isNull(bpSystolicIndex) ? null : Integer.valueOf((int) prepare.getLong(bpSystolicIndex)), prepare.isNull(bpDiastolicIndex) ? null : Integer.valueOf((int) prepare.getLong(bpDiastolicIndex)), prepare.isNull(temperatureIndex) ? null : Double.valueOf(prepare.getDouble(temperatureIndex)), prepare.isNull(spo2Index) ? null : Integer.valueOf((int) prepare.getLong(spo2Index)), prepare.isNull(weightIndex) ? null : Double.valueOf(prepare.getDouble(weightIndex)), prepare.getText(statusIndex), prepare.getLong(queuedAtIndex));
            list.add(new QueueEntryView(queueEntry, fullName, ageValue, ageUnit, gender, allergies, chronicConditions));
         }
      } finally {
         prepare.close();
      }
      return list;
   }

   /**
    * Returns patients whose status is exactly `active`, newest first by `createdAt`. SQLite
    * compares text case-sensitively by default, so the literal must match the stored casing.
    */
   private Object readActivePatients(Object conn) {
      SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM patient WHERE status = 'active' ORDER BY createdAt DESC");
      ArrayList<Object> list;
      try {
         int idIndex = totalCharge.id(prepare, "id");
         int fullNameIndex = totalCharge.id(prepare, "fullName");
         int ageValueIndex = totalCharge.id(prepare, "ageValue");
         int ageUnitIndex = totalCharge.id(prepare, "ageUnit");
         int genderIndex = totalCharge.id(prepare, "gender");
         int mobileIndex = totalCharge.id(prepare, "mobile");
         int allergiesIndex = totalCharge.id(prepare, "allergies");
         int chronicIndex = totalCharge.id(prepare, "chronicConditions");
         int statusIndex = totalCharge.id(prepare, "status");
         int createdAtIndex = totalCharge.id(prepare, "createdAt");
         list = new ArrayList<>();
         while (prepare.step()) {
            // Mobile, allergies and chronic conditions may be null. Age and `createdAt` are read
            // as plain numbers.
            list.add(new Patient(prepare.getText(idIndex), prepare.getText(fullNameIndex), (int) prepare.getLong(ageValueIndex), prepare.getText(ageUnitIndex), prepare.getText(genderIndex), prepare.isNull(mobileIndex) ? null : prepare.getText(mobileIndex), prepare.isNull(allergiesIndex) ? null : prepare.getText(allergiesIndex), prepare.isNull(chronicIndex) ? null : prepare.getText(chronicIndex), prepare.getText(statusIndex), prepare.getLong(createdAtIndex)));
         }
      } finally {
         prepare.close();
      }
      return list;
   }

   /**
    * Dispatches on `rc`. Each case casts the argument to the type that case needs and returns a
    * boxed value, a list, a record, null, or `UnitResult.INSTANCE`.
    */
   @Override
   public final Object invoke(Object conn) {
      switch (this.rc) {
         // Cases 0, 2 and 3 ignore the argument and only signal completion.
         case 0:
            return UnitResult.INSTANCE;
         // Returns the argument itself, unchanged.
         case 1:
            return conn;
         case 2:
            return UnitResult.INSTANCE;
         case 3:
            return UnitResult.INSTANCE;
         case 4:
            // The argument must be a `CurrentHolder`, and its `current()` value is the result.
            return ((CurrentHolder) conn).current();
         case 5:
            // Cases 5, 7, 8 and 9 each expect a different object type and return its key or id
            // field.
            return ((KeyedItem) conn).key;
         case 6:
            // Notify every registered listener while holding the registry lock.
            synchronized (ListenerRegistry.lock) {
               List listeners = ListenerRegistry.listeners;
               int size = listeners.size();
               for (int index = 0; index < size; index++) {
                  ((DbTask) listeners.get(index)).invoke(conn);
               }
            }
            return UnitResult.INSTANCE;
         case 7:
            return ((LedgerEntry) conn).entryId;
         case 8:
            return ((QueueEntry) conn).id;
         case 9:
            return ((KeyedRow) conn).key;
         case 10: {
            // Lists medicines with the most used first. Equal `useCount` values are ordered by
            // name, so with counts 5, 5 and 2, the two 5s come first in alphabetical order.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM medicine ORDER BY useCount DESC, name");
            ArrayList<Object> list;
            try {
               int idIndex = totalCharge.id(prepare, "id");
               int nameIndex = totalCharge.id(prepare, "name");
               int dosageIndex = totalCharge.id(prepare, "dosage");
               int frequencyIndex = totalCharge.id(prepare, "frequency");
               int durationIndex = totalCharge.id(prepare, "durationDays");
               int foodTimingIndex = totalCharge.id(prepare, "foodTiming");
               int useCountIndex = totalCharge.id(prepare, "useCount");
               list = new ArrayList<>();
               while (prepare.step()) {
                  String id = prepare.getText(idIndex);
                  String name = prepare.getText(nameIndex);
                  String dosage = prepare.isNull(dosageIndex) ? null : prepare.getText(dosageIndex);
                  String frequency = prepare.isNull(frequencyIndex) ? null : prepare.getText(frequencyIndex);
                  // A missing duration stays null, while a stored duration is narrowed to
                  // `Integer`.
                  Integer durationDays = prepare.isNull(durationIndex) ? null : Integer.valueOf((int) prepare.getLong(durationIndex));
                  String foodTiming = prepare.isNull(foodTimingIndex) ? null : prepare.getText(foodTimingIndex);
                  int useCount = (int) prepare.getLong(useCountIndex);
                  // The constructor takes `useCount` and `durationDays` before the text fields,
                  // which is not the column order, so these arguments must stay in this sequence.
                  list.add(new Medicine(useCount, durationDays, id, name, dosage, frequency, foodTiming));
               }
            } finally {
               prepare.close();
            }
            return list;
         }
         case 11: {
            // Groups prescription items by medicine name and counts them, keeping the highest
            // counts up to the bound limit. The aliased columns are read by position: 0 is the
            // label and 1 is the count.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("\n        SELECT medicineName AS label, COUNT(*) AS count FROM prescription_item\n        GROUP BY medicineName ORDER BY count DESC LIMIT ?\n    ");
            ArrayList<Object> list;
            try {
               // SQLite parameters are numbered from 1. Binding 8 returns at most eight medicine
               // names.
               prepare.bindLong(1, 8L);
               list = new ArrayList<>();
               while (prepare.step()) {
                  list.add(new DiagnosisCount(prepare.getText(0), (int) prepare.getLong(1)));
               }
            } finally {
               prepare.close();
            }
            return list;
         }
         case 12: {
            // Removes every patient row in a single step. The result does not report how many rows
            // were deleted.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("DELETE FROM patient");
            try {
               prepare.step();
            } finally {
               prepare.close();
            }
            return UnitResult.INSTANCE;
         }
         case 13: {
            // Counts patients with more than one encounter. For example, patient A with 3
            // encounters, B with 1 and C with 2 gives a result of 2.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("\n        SELECT COUNT(*) FROM (\n            SELECT patientId FROM encounter GROUP BY patientId HAVING COUNT(*) > 1\n        )\n    ");
            try {
               // A `COUNT` query returns one row, and the fallback of 0 covers a step that yields
               // none. The count is narrowed to `int` and returned boxed.
               return prepare.step() ? (int) prepare.getLong(0) : 0;
            } finally {
               prepare.close();
            }
         }
         case 14: {
            // Deletes every admission row and returns the completion marker.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("DELETE FROM admission");
            try {
               prepare.step();
            } finally {
               prepare.close();
            }
            return UnitResult.INSTANCE;
         }
         case 15: {
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM header_doctor ORDER BY sortOrder, fullName");
            ArrayList<Object> list;
            try {
               int idIndex = totalCharge.id(prepare, "id");
               int fullNameIndex = totalCharge.id(prepare, "fullName");
               int qualificationIndex = totalCharge.id(prepare, "qualification");
               int registrationNoIndex = totalCharge.id(prepare, "registrationNo");
               int specialisationIndex = totalCharge.id(prepare, "specialisation");
               int timingsIndex = totalCharge.id(prepare, "timings");
               int signaturePathIndex = totalCharge.id(prepare, "signaturePath");
               int sortOrderIndex = totalCharge.id(prepare, "sortOrder");
               list = new ArrayList<>();
               while (prepare.step()) {
                  list.add(new HeaderDoctor(prepare.getText(idIndex), prepare.getText(fullNameIndex), prepare.getText(qualificationIndex), prepare.getText(registrationNoIndex), prepare.getText(specialisationIndex), prepare.getText(timingsIndex), prepare.isNull(signaturePathIndex) ? null : prepare.getText(signaturePathIndex), (int) prepare.getLong(sortOrderIndex)));
               }
            } finally {
               prepare.close();
            }
            return list;
         }
         case 16: {
            // Settings live in the row with id 1. If that row is absent, the method returns null
            // instead of default settings.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM settings WHERE id = 1");
            AppSettings appSettings;
            try {
               int id = totalCharge.id(prepare, "id");
               int id1 = totalCharge.id(prepare, "hospitalName");
               int id2 = totalCharge.id(prepare, "tagline");
               int id3 = totalCharge.id(prepare, "doctorName");
               int id4 = totalCharge.id(prepare, "qualification");
               int id5 = totalCharge.id(prepare, "registrationNo");
               int id6 = totalCharge.id(prepare, "logoPath");
               int id7 = totalCharge.id(prepare, "addressLine");
               int id8 = totalCharge.id(prepare, "city");
               int id9 = totalCharge.id(prepare, "phones");
               int id10 = totalCharge.id(prepare, "email");
               int id11 = totalCharge.id(prepare, "establishmentRegNo");
               int id12 = totalCharge.id(prepare, "footerNote");
               int id13 = totalCharge.id(prepare, "paperSize");
               int id14 = totalCharge.id(prepare, "templateStyle");
               int id15 = totalCharge.id(prepare, "sheetLabels");
               int id16 = totalCharge.id(prepare, "sheetEmblem");
               // Boolean flags are stored as integers, and any nonzero value counts as true. A
               // stored 1 becomes true and a stored 0 becomes false.
               int id17 = totalCharge.id(prepare, "sheetShowRegistration");
               int id18 = totalCharge.id(prepare, "sheetFooterNote");
               int id19 = totalCharge.id(prepare, "language");
               int id20 = totalCharge.id(prepare, "headerLayout");
               int id21 = totalCharge.id(prepare, "preprintedLetterhead");
               int id22 = totalCharge.id(prepare, "topOffsetMm");
               int id23 = totalCharge.id(prepare, "showVitals");
               int id24 = totalCharge.id(prepare, "showAdvice");
               int id25 = totalCharge.id(prepare, "showFollowUp");
               int id26 = totalCharge.id(prepare, "showDiagnosis");
               int id27 = totalCharge.id(prepare, "brandColor");
               int id28 = totalCharge.id(prepare, "appLogoPath");
               int id29 = totalCharge.id(prepare, "numberPrefix");
               int id30 = totalCharge.id(prepare, "consultationFee");
               int id31 = totalCharge.id(prepare, "setupComplete");
               int id32 = totalCharge.id(prepare, "printBillWithPrescription");
               int id33 = totalCharge.id(prepare, "chargeHeads");
               // Only the first row is read. The column indexes above are looked up before this
               // step, and they are used only if a row exists.
               if (prepare.step()) {
                  // `brandColor` and `consultationFee` are read as `long` without narrowing, while
                  // `topOffsetMm` is narrowed to `int`. `logoPath` and `appLogoPath` are the only
                  // nullable text fields.
                  appSettings = new AppSettings((int) prepare.getLong(id), prepare.getText(id1), prepare.getText(id2), prepare.getText(id3), prepare.getText(id4), prepare.getText(id5), prepare.isNull(id6) ? null : prepare.getText(id6), prepare.getText(id7), prepare.getText(id8), prepare.getText(id9), prepare.getText(id10), prepare.getText(id11), prepare.getText(id12), prepare.getText(id13), prepare.getText(id14), prepare.getText(id15), ((int) prepare.getLong(id16)) != 0, ((int) prepare.getLong(id17)) != 0, prepare.getText(id18), prepare.getText(id19), prepare.getText(id20), ((int) prepare.getLong(id21)) != 0, (int) prepare.getLong(id22), ((int) prepare.getLong(id23)) != 0, ((int) prepare.getLong(id24)) != 0, ((int) prepare.getLong(id25)) != 0, ((int) prepare.getLong(id26)) != 0, prepare.getLong(id27), prepare.isNull(id28) ? null : prepare.getText(id28), prepare.getText(id29), prepare.getLong(id30), ((int) prepare.getLong(id31)) != 0, ((int) prepare.getLong(id32)) != 0, prepare.getText(id33));
               } else {
                  appSettings = null;
               }
            } finally {
               prepare.close();
            }
            return appSettings;
         }
         case 17: {
            // Deletes every prescription row and returns the completion marker.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("DELETE FROM prescription");
            try {
               prepare.step();
            } finally {
               prepare.close();
            }
            return UnitResult.INSTANCE;
         }
         case 18: {
            // Returns the number of outbox rows as a boxed `Integer`, or 0 if no row comes back.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT COUNT(*) FROM outbox");
            try {
               return prepare.step() ? (int) prepare.getLong(0) : 0;
            } finally {
               prepare.close();
            }
         }
         case 19: {
            // Returns admissions still marked `admitted`. There is no ORDER BY, so the list
            // follows whatever order SQLite returns.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM admission WHERE status = 'admitted'");
            ArrayList<Object> list;
            try {
               int idIndex = totalCharge.id(prepare, "id");
               int patientIdIndex = totalCharge.id(prepare, "patientId");
               int bedIdIndex = totalCharge.id(prepare, "bedId");
               int diagnosisIndex = totalCharge.id(prepare, "diagnosis");
               int doctorNameIndex = totalCharge.id(prepare, "doctorName");
               int admittedAtIndex = totalCharge.id(prepare, "admittedAt");
               int dischargedAtIndex = totalCharge.id(prepare, "dischargedAt");
               int summaryIndex = totalCharge.id(prepare, "dischargeSummary");
               int followUpAtIndex = totalCharge.id(prepare, "followUpAt");
               int statusIndex = totalCharge.id(prepare, "status");
               int bedChargedIndex = totalCharge.id(prepare, "bedChargedThrough");
               list = new ArrayList<>();
               while (prepare.step()) {
                  // `dischargedAt`, `followUpAt` and `bedChargedThrough` stay null when unset. The
                  // other timestamps are read as plain `long` values.
                  list.add(new Admission(prepare.getText(idIndex), prepare.getText(patientIdIndex), prepare.getText(bedIdIndex), prepare.getText(diagnosisIndex), prepare.getText(doctorNameIndex), prepare.getLong(admittedAtIndex), prepare.isNull(dischargedAtIndex) ? null : Long.valueOf(prepare.getLong(dischargedAtIndex)), prepare.isNull(summaryIndex) ? null : prepare.getText(summaryIndex), prepare.isNull(followUpAtIndex) ? null : Long.valueOf(prepare.getLong(followUpAtIndex)), prepare.getText(statusIndex), prepare.isNull(bedChargedIndex) ? null : Long.valueOf(prepare.getLong(bedChargedIndex))));
               }
            } finally {
               prepare.close();
            }
            return list;
         }
         case 20: {
            // Resets the attempt count and clears the last error for outbox rows that have reached
            // the bound threshold. With 8 bound, rows at 8 or 9 attempts go back to 0, and a row
            // at 7 is left unchanged.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("UPDATE outbox SET attempts = 0, lastError = NULL WHERE attempts >= ?");
            try {
               prepare.bindLong(1, 8L);
               prepare.step();
            } finally {
               prepare.close();
            }
            return UnitResult.INSTANCE;
         }
         case 21: {
            // Returns the number of prescriptions as a boxed `Integer`, with 0 as the fallback.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT COUNT(*) FROM prescription");
            try {
               return prepare.step() ? (int) prepare.getLong(0) : 0;
            } finally {
               prepare.close();
            }
         }
         case 22: {
            // Fetches the most recent issued documents, newest first by `issuedAt`.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM issued_document ORDER BY issuedAt DESC LIMIT ?");
            ArrayList<Object> list;
            try {
               // Binding the limit before the column lookups does not change the column positions.
               // It caps the result at 200 rows.
               prepare.bindLong(1, 200L);
               int idIndex = totalCharge.id(prepare, "id");
               int kindIndex = totalCharge.id(prepare, "kind");
               int numberIndex = totalCharge.id(prepare, "number");
               int patientIdIndex = totalCharge.id(prepare, "patientId");
               int patientNameIndex = totalCharge.id(prepare, "patientName");
               int detailsIndex = totalCharge.id(prepare, "details");
               int amountIndex = totalCharge.id(prepare, "amountPaise");
               int issuedAtIndex = totalCharge.id(prepare, "issuedAt");
               list = new ArrayList<>();
               while (prepare.step()) {
                  // `patientId` and `amountPaise` may be null. A stored amount is kept as a boxed
                  // `Long` in paise.
                  list.add(new IssuedDocument(prepare.getText(idIndex), prepare.getText(kindIndex), prepare.getText(numberIndex), prepare.isNull(patientIdIndex) ? null : prepare.getText(patientIdIndex), prepare.getText(patientNameIndex), prepare.getText(detailsIndex), prepare.isNull(amountIndex) ? null : Long.valueOf(prepare.getLong(amountIndex)), prepare.getLong(issuedAtIndex)));
               }
            } finally {
               prepare.close();
            }
            return list;
         }
         case 23: {
            // Computes a net balance in paise: `CHARGE` rows add their amount and every other
            // entry type subtracts it. For example, a 50000 charge and a 30000 payment give 20000.
            // `IFNULL` turns the NULL sum of an empty table into 0.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise ELSE -amountPaise END), 0)\n        FROM ledger_entry\n    ");
            try {
               long balance = prepare.step() ? prepare.getLong(0) : 0L;
               // The balance is returned as a boxed `Long`, unlike the counts in other cases,
               // which are returned as `Integer`.
               return Long.valueOf(balance);
            } finally {
               prepare.close();
            }
         }
         case 24: {
            // Sync state is a single row with id 1. The method returns null when that row does not
            // exist.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT * FROM sync_state WHERE id = 1");
            SyncStateRecord syncState;
            try {
               int id = totalCharge.id(prepare, "id");
               int id1 = totalCharge.id(prepare, "deviceId");
               int id2 = totalCharge.id(prepare, "cursor");
               int id3 = totalCharge.id(prepare, "lastSyncAt");
               int id4 = totalCharge.id(prepare, "lastError");
               int id5 = totalCharge.id(prepare, "hlcCounter");
               int id6 = totalCharge.id(prepare, "serverUrl");
               int id7 = totalCharge.id(prepare, "authToken");
               int id8 = totalCharge.id(prepare, "tenantId");
               int id9 = totalCharge.id(prepare, "userId");
               int id10 = totalCharge.id(prepare, "userName");
               int id11 = totalCharge.id(prepare, "hospitalName");
               int id12 = totalCharge.id(prepare, "roles");
               int id13 = totalCharge.id(prepare, "mustChangePassword");
               int id14 = totalCharge.id(prepare, "readOnly");
               if (prepare.step()) {
                  // `cursor` and `hlcCounter` are always read as numbers. `lastSyncAt`,
                  // `lastError` and the account fields may be null, and `mustChangePassword` and
                  // `readOnly` become booleans from their integer values.
                  syncState = new SyncStateRecord((int) prepare.getLong(id), prepare.getText(id1), prepare.getLong(id2), prepare.isNull(id3) ? null : Long.valueOf(prepare.getLong(id3)), prepare.isNull(id4) ? null : prepare.getText(id4), prepare.getLong(id5), prepare.getText(id6), prepare.isNull(id7) ? null : prepare.getText(id7), prepare.isNull(id8) ? null : prepare.getText(id8), prepare.isNull(id9) ? null : prepare.getText(id9), prepare.isNull(id10) ? null : prepare.getText(id10), prepare.isNull(id11) ? null : prepare.getText(id11), prepare.getText(id12), ((int) prepare.getLong(id13)) != 0, ((int) prepare.getLong(id14)) != 0);
               } else {
                  syncState = null;
               }
            } finally {
               prepare.close();
            }
            return syncState;
         }
         case 25:
            // Cases 25, 26 and 27 reuse the private readers and pass the same argument through as
            // the connection.
            return readWaitingQueue(conn);
         case 26:
            return readActivePatients(conn);
         case 27:
            return readHeaderDoctors(conn);
         case 28: {
            // Returns the number of prescriptions as a boxed `Integer`, with 0 as the fallback.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT COUNT(*) FROM prescription");
            try {
               return prepare.step() ? (int) prepare.getLong(0) : 0;
            } finally {
               prepare.close();
            }
         }
         // Handles every code without its own case. It lists templates alphabetically, each with
         // the number of its `template_item` rows.
         default: {
            // The correlated subquery counts the items for each template, so a template with no
            // items still appears with a count of 0.
            SQLiteStatement prepare = ((SQLiteConnection) conn).prepare("SELECT t.*, (SELECT COUNT(*) FROM template_item i WHERE i.templateId = t.id) AS itemCount FROM template t ORDER BY t.name");
            ArrayList<Object> list;
            try {
               int idIndex = totalCharge.id(prepare, "id");
               int nameIndex = totalCharge.id(prepare, "name");
               int diagnosisIndex = totalCharge.id(prepare, "diagnosis");
               int adviceIndex = totalCharge.id(prepare, "advice");
               int itemCountIndex = totalCharge.id(prepare, "itemCount");
               list = new ArrayList<>();
               while (prepare.step()) {
                  // The item count is read first, and the template itself is built with nullable
                  // diagnosis and advice. The two are then paired in a `TemplateWithCount`.
                  int itemCount = (int) prepare.getLong(itemCountIndex);
                  Template template = new Template(prepare.getText(idIndex), prepare.getText(nameIndex), prepare.isNull(diagnosisIndex) ? null : prepare.getText(diagnosisIndex), prepare.isNull(adviceIndex) ? null : prepare.getText(adviceIndex));
                  list.add(new TemplateWithCount(template, itemCount));
               }
            } finally {
               // Closes the statement even if building a template or reading its count throws.
               prepare.close();
            }
            return list;
         }
      }
   }
}

/*
 * Runs one of many SQLite queries or updates, or one of a few in-memory transforms, depending on
 * the kind byte stored with a string argument at construction. invoke switches on kind, casts its
 * single parameter to the type that branch needs and binds the argument to each ? placeholder.
 * Each SQL branch steps the statement and closes it in a finally block. Row-reading branches build
 * WorkSpec, QueueEntry, Patient, Encounter, Prescription or Medicine objects, or lists of them,
 * and return null or an empty list when nothing matches. Longer branches are handled by private
 * helpers, and readPrescription serves three kinds whose SQL differs only in its filter.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.sqlite.SQLiteStatement;

import health.hms.data.AppSettings;
import health.hms.data.Encounter;
import health.hms.data.Medicine;
import health.hms.data.Patient;
import health.hms.data.Prescription;
import health.hms.data.QueueEntry;

import java.util.ArrayList;

/**
 * Single-argument callbacks sharing one string argument; {@link #kind} selects
 * which query or update runs.
 */
public final class WorkSpecQuery implements no0 {
  /**
   * Chooses the branch of invoke. Values 0 through 28 each select one branch, and every other byte
   * value, negatives included, falls through to the default run_attempt_count increment.
   */
  public final byte kind;
  /**
   * Bound as text to every ? placeholder in the SQL branches, twice in kind 12. The non-SQL
   * branches use it as the value to set, append to, or copy in.
   */
  public final String argument;

  /**
   * Takes the string first and the kind second, the reverse of the field order. Nothing checks
   * that the kind matches the type invoke will later receive.
   */
  public WorkSpecQuery(String str, byte b) {
    this.kind = b;
    this.argument = str;
  }

  /**
   * Reads the workspec row for the id in argument and builds a WorkSpec from it, or returns null
   * when no row has that id.
   */
  private final Object readWorkSpec(Object o) {
    SQLiteConnection _connection = (SQLiteConnection) o;
    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM workspec WHERE id=?");
    try {
      _stmt.bindText(1, this.argument);
      // Each int obtained here is later passed as a column index to getText, getLong or getBlob in
      // the constructor call below. All of them are computed before the first step.
      int id = na0.t(_stmt, "id");
      int state = na0.t(_stmt, "state");
      int workerClassName = na0.t(_stmt, "worker_class_name");
      int inputMergerClassName = na0.t(_stmt, "input_merger_class_name");
      int input = na0.t(_stmt, "input");
      int output = na0.t(_stmt, "output");
      int initialDelay = na0.t(_stmt, "initial_delay");
      int intervalDuration = na0.t(_stmt, "interval_duration");
      int flexDuration = na0.t(_stmt, "flex_duration");
      int runAttemptCount = na0.t(_stmt, "run_attempt_count");
      int backoffPolicy = na0.t(_stmt, "backoff_policy");
      int backoffDelayDuration = na0.t(_stmt, "backoff_delay_duration");
      int lastEnqueueTime = na0.t(_stmt, "last_enqueue_time");
      int minimumRetentionDuration = na0.t(_stmt, "minimum_retention_duration");
      int scheduleRequestedAt = na0.t(_stmt, "schedule_requested_at");
      int runInForeground = na0.t(_stmt, "run_in_foreground");
      int outOfQuotaPolicy = na0.t(_stmt, "out_of_quota_policy");
      int periodCount = na0.t(_stmt, "period_count");
      int generation = na0.t(_stmt, "generation");
      int nextScheduleTimeOverride = na0.t(_stmt, "next_schedule_time_override");
      int nextScheduleTimeOverrideGeneration = na0.t(_stmt, "next_schedule_time_override_generation");
      int stopReason = na0.t(_stmt, "stop_reason");
      int traceTag = na0.t(_stmt, "trace_tag");
      int backoffOnSystemInterruptions = na0.t(_stmt, "backoff_on_system_interruptions");
      int requiredNetworkType = na0.t(_stmt, "required_network_type");
      int requiredNetworkRequest = na0.t(_stmt, "required_network_request");
      int requiresCharging = na0.t(_stmt, "requires_charging");
      int requiresDeviceIdle = na0.t(_stmt, "requires_device_idle");
      int requiresBatteryNotLow = na0.t(_stmt, "requires_battery_not_low");
      int requiresStorageNotLow = na0.t(_stmt, "requires_storage_not_low");
      int triggerContentUpdateDelay = na0.t(_stmt, "trigger_content_update_delay");
      int triggerMaxContentDelay = na0.t(_stmt, "trigger_max_content_delay");
      int contentUriTriggers = na0.t(_stmt, "content_uri_triggers");
      // Only the first row is read. Integer flag columns become booleans by comparing with 0, so
      // requires_charging 1 gives true and 0 gives false. trace_tag and
      // backoff_on_system_interruptions are the only columns checked for NULL, so they alone can
      // map to null. The Constraints argument is assembled from the required_*, requires_*,
      // trigger_* and content_uri_triggers columns.
      if (_stmt.step()) {
        return new WorkSpec(_stmt.getText(id), op.g((int) _stmt.getLong(state)), _stmt.getText(workerClassName), _stmt.getText(inputMergerClassName), cg3.a(_stmt.getBlob(input)), cg3.a(_stmt.getBlob(output)), _stmt.getLong(initialDelay), _stmt.getLong(intervalDuration), _stmt.getLong(flexDuration), new Constraints(op.k(_stmt.getBlob(requiredNetworkRequest)), op.e((int) _stmt.getLong(requiredNetworkType)), ((int) _stmt.getLong(requiresCharging)) != 0, ((int) _stmt.getLong(requiresDeviceIdle)) != 0, ((int) _stmt.getLong(requiresBatteryNotLow)) != 0, ((int) _stmt.getLong(requiresStorageNotLow)) != 0, _stmt.getLong(triggerContentUpdateDelay), _stmt.getLong(triggerMaxContentDelay), op.a(_stmt.getBlob(contentUriTriggers))), (int) _stmt.getLong(runAttemptCount), op.d((int) _stmt.getLong(backoffPolicy)), _stmt.getLong(backoffDelayDuration), _stmt.getLong(lastEnqueueTime), _stmt.getLong(minimumRetentionDuration), _stmt.getLong(scheduleRequestedAt), ((int) _stmt.getLong(runInForeground)) != 0, op.f((int) _stmt.getLong(outOfQuotaPolicy)), (int) _stmt.getLong(periodCount), (int) _stmt.getLong(generation), _stmt.getLong(nextScheduleTimeOverride), (int) _stmt.getLong(nextScheduleTimeOverrideGeneration), (int) _stmt.getLong(stopReason), _stmt.isNull(traceTag) ? null : _stmt.getText(traceTag), _stmt.isNull(backoffOnSystemInterruptions) ? null : Boolean.valueOf(((int) _stmt.getLong(backoffOnSystemInterruptions)) != 0));
      }
      return null;
    } finally {
      // Closing in finally releases the statement whether the row is mapped, absent, or a getter
      // throws.
      _stmt.close();
    }
  }

  /**
   * Returns the state of the work with the id in argument, converted by op.g. It returns null both
   * when no row exists and when the state column is NULL.
   */
  private final Object readState(Object o) {
    SQLiteConnection connection = (SQLiteConnection) o;
    SQLiteStatement array = connection.prepare("SELECT state FROM workspec WHERE id=?");
    try {
      array.bindText(1, this.argument);
      if (array.step() && !array.isNull(0)) {
        return op.g((int) array.getLong(0));
      }
      return null;
    } finally {
      array.close();
    }
  }

  /**
   * All SET expressions in one UPDATE see the row as it was before the update, so the CASE tests
   * the old state. A row in state 1 gets stop_reason 1, a row in any other state, say 0, gets
   * -256, and both end with state 5. The result is s90.M(connection), boxed and computed after
   * step and before close.
   */
  private final Object markCancelled(Object o) {
    SQLiteConnection connection = (SQLiteConnection) o;
    SQLiteStatement array = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
    try {
      array.bindText(1, this.argument);
      array.step();
      return Integer.valueOf(s90.M(connection));
    } finally {
      array.close();
    }
  }

  /**
   * Sets run_attempt_count back to 0 for that id. If no row matches, nothing is changed, and the
   * result still comes from s90.M(connection) after the step.
   */
  private final Object resetRunAttemptCount(Object o) {
    SQLiteConnection connection = (SQLiteConnection) o;
    SQLiteStatement array = connection.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
    try {
      array.bindText(1, this.argument);
      array.step();
      return Integer.valueOf(s90.M(connection));
    } finally {
      array.close();
    }
  }

  /**
   * Adds one to period_count inside SQL, so the new value depends only on the stored one; for
   * example, 3 becomes 4. Unlike the two helpers above, it returns t83.a and not the s90.M value.
   */
  private final Object incrementPeriodCount(Object o) {
    SQLiteConnection connection = (SQLiteConnection) o;
    SQLiteStatement array = connection.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
    try {
      array.bindText(1, this.argument);
      array.step();
    } finally {
      array.close();
    }
    return t83.a;
  }

  /**
   * Collects the output blob of each work spec listed as a prerequisite of argument in the
   * dependency table, converting each with cg3.a. There is no ORDER BY, so list order is whatever
   * SQLite yields. With no dependencies the list is empty.
   */
  private final Object readPrerequisiteOutputs(Object o) {
    SQLiteConnection connection = (SQLiteConnection) o;
    SQLiteStatement array = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
    try {
      array.bindText(1, this.argument);
      ArrayList<Data> arrayList = new ArrayList<>();
      while (array.step()) {
        arrayList.add(cg3.a(array.getBlob(0)));
      }
      return arrayList;
    } finally {
      array.close();
    }
  }

  /**
   * Casts o to the type the chosen branch needs: a SQLiteConnection for the database kinds, a
   * SemanticsPropertyReceiver for 13, 14 and 16, a String for 17, and an AppSettings for 19.
   * Passing another type throws ClassCastException at the cast.
   */
  @Override
  public final Object invoke(Object o) {
    switch (this.kind) {
      case 0: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Computes a signed balance for one patient. CHARGE rows add amountPaise and every other
        // entryType subtracts it, so a 5000 CHARGE plus a 2000 row of another type gives 3000.
        // IFNULL turns the NULL sum of no rows into 0.
        SQLiteStatement array = connection.prepare("\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise ELSE -amountPaise END), 0)\n        FROM ledger_entry WHERE patientId = ?\n    ");
        try {
          array.bindText(1, this.argument);
          // An aggregate query yields one row, so the 0L fallback only covers step returning
          // false. The long is boxed into the Object result.
          return array.step() ? array.getLong(0) : 0L;
        } finally {
          array.close();
        }
      }
      case 1: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Finds the newest entry by queuedAt for the patient that has at least one of bpSystolic,
        // temperatureF or weightKg set. Entries with only spo2 or bpDiastolic filled are skipped,
        // and the result is null when no entry qualifies.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM queue_entry WHERE patientId = ? AND (bpSystolic IS NOT NULL OR temperatureF IS NOT NULL OR weightKg IS NOT NULL) ORDER BY queuedAt DESC LIMIT 1");
        try {
          _stmt.bindText(1, this.argument);
          int id = na0.t(_stmt, "id");
          int patientId = na0.t(_stmt, "patientId");
          int token = na0.t(_stmt, "token");
          int bpSystolic = na0.t(_stmt, "bpSystolic");
          int bpDiastolic = na0.t(_stmt, "bpDiastolic");
          int temperatureF = na0.t(_stmt, "temperatureF");
          int spo2 = na0.t(_stmt, "spo2");
          int weightKg = na0.t(_stmt, "weightKg");
          int status = na0.t(_stmt, "status");
          int queuedAt = na0.t(_stmt, "queuedAt");
          if (_stmt.step()) {
            // The five nullable measurement columns stay null through isNull checks. id,
            // patientId, token, status and queuedAt are read without such checks.
            return new QueueEntry(_stmt.getText(id), _stmt.getText(patientId), (int) _stmt.getLong(token), _stmt.isNull(bpSystolic) ? null : Integer.valueOf((int) _stmt.getLong(bpSystolic)), _stmt.isNull(bpDiastolic) ? null : Integer.valueOf((int) _stmt.getLong(bpDiastolic)), _stmt.isNull(temperatureF) ? null : Double.valueOf(_stmt.getDouble(temperatureF)), _stmt.isNull(spo2) ? null : Integer.valueOf((int) _stmt.getLong(spo2)), _stmt.isNull(weightKg) ? null : Double.valueOf(_stmt.getDouble(weightKg)), _stmt.getText(status), _stmt.getLong(queuedAt));
          }
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Returns null both when no prescription has that displayNumber and when the matching
        // row's encounterId is NULL. With several matches, LIMIT 1 without ORDER BY takes any one
        // of them.
        SQLiteStatement stmt = connection.prepare("SELECT encounterId FROM prescription WHERE displayNumber = ? LIMIT 1");
        try {
          stmt.bindText(1, this.argument);
          return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
        } finally {
          stmt.close();
        }
      }
      case 3:
        // Looks up the prescription by its id. Kinds 7 and 10 use the same mapping with a
        // different filter.
        return readPrescription((SQLiteConnection) o, "SELECT * FROM prescription WHERE id = ?");
      case 4: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Computes the same signed sum as kind 0 but filtered by admissionId, so patient and
        // admission balances both come from ledger_entry rows selected by different columns.
        SQLiteStatement array = connection.prepare("\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise\n                               ELSE -amountPaise END), 0)\n        FROM ledger_entry WHERE admissionId = ?\n    ");
        try {
          array.bindText(1, this.argument);
          return array.step() ? array.getLong(0) : 0L;
        } finally {
          array.close();
        }
      }
      case 5: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Uses the same filter as kind 1 without LIMIT, so the list holds every qualifying entry,
        // newest first by queuedAt, or is empty.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM queue_entry WHERE patientId = ? AND (bpSystolic IS NOT NULL OR temperatureF IS NOT NULL OR weightKg IS NOT NULL) ORDER BY queuedAt DESC");
        try {
          _stmt.bindText(1, this.argument);
          int id = na0.t(_stmt, "id");
          int patientId = na0.t(_stmt, "patientId");
          int token = na0.t(_stmt, "token");
          int bpSystolic = na0.t(_stmt, "bpSystolic");
          int bpDiastolic = na0.t(_stmt, "bpDiastolic");
          int temperatureF = na0.t(_stmt, "temperatureF");
          int spo2 = na0.t(_stmt, "spo2");
          int weightKg = na0.t(_stmt, "weightKg");
          int status = na0.t(_stmt, "status");
          int queuedAt = na0.t(_stmt, "queuedAt");
          ArrayList<QueueEntry> arrayList = new ArrayList<>();
          while (_stmt.step()) {
            arrayList.add(new QueueEntry(_stmt.getText(id), _stmt.getText(patientId), (int) _stmt.getLong(token), _stmt.isNull(bpSystolic) ? null : Integer.valueOf((int) _stmt.getLong(bpSystolic)), _stmt.isNull(bpDiastolic) ? null : Integer.valueOf((int) _stmt.getLong(bpDiastolic)), _stmt.isNull(temperatureF) ? null : Double.valueOf(_stmt.getDouble(temperatureF)), _stmt.isNull(spo2) ? null : Integer.valueOf((int) _stmt.getLong(spo2)), _stmt.isNull(weightKg) ? null : Double.valueOf(_stmt.getDouble(weightKg)), _stmt.getText(status), _stmt.getLong(queuedAt)));
          }
          return arrayList;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Marks the patient removed instead of deleting the row. Kind 12 lists only status
        // 'active', so the patient drops out of search, while kind 9 still finds it by id. The
        // branch returns t83.a whether or not a row matched.
        SQLiteStatement array = connection.prepare("UPDATE patient SET status = 'removed' WHERE id = ?");
        try {
          array.bindText(1, this.argument);
          array.step();
        } finally {
          array.close();
        }
        return t83.a;
      }
      case 7:
        // Takes the first prescription for the encounter. Without ORDER BY, which row comes back
        // is unspecified when an encounter has several.
        return readPrescription((SQLiteConnection) o, "SELECT * FROM prescription WHERE encounterId = ? LIMIT 1");
      case 8: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Runs a substring search on name with the argument wrapped in % wildcards. An empty
        // argument matches every non-null name, and any % or _ inside the argument also acts as a
        // wildcard. SQLite LIKE ignores ASCII case by default. Results put the highest useCount
        // first, break ties by name, and stop at 60 rows.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM medicine WHERE name LIKE '%' || ? || '%' ORDER BY useCount DESC, name LIMIT 60");
        try {
          _stmt.bindText(1, this.argument);
          int id = na0.t(_stmt, "id");
          int name = na0.t(_stmt, "name");
          int dosage = na0.t(_stmt, "dosage");
          int frequency = na0.t(_stmt, "frequency");
          int durationDays = na0.t(_stmt, "durationDays");
          int foodTiming = na0.t(_stmt, "foodTiming");
          int useCount = na0.t(_stmt, "useCount");
          ArrayList<Medicine> arrayList = new ArrayList<>();
          while (_stmt.step()) {
            String medicineId = _stmt.getText(id);
            String medicineName = _stmt.getText(name);
            String dosageText = _stmt.isNull(dosage) ? null : _stmt.getText(dosage);
            String frequencyText = _stmt.isNull(frequency) ? null : _stmt.getText(frequency);
            Integer days = _stmt.isNull(durationDays) ? null : Integer.valueOf((int) _stmt.getLong(durationDays));
            String foodTimingText = _stmt.isNull(foodTiming) ? null : _stmt.getText(foodTiming);
            int uses = (int) _stmt.getLong(useCount);
            // The Medicine constructor takes uses and days first, ahead of the text fields, which
            // differs from the column order read above.
            arrayList.add(new Medicine(uses, days, medicineId, medicineName, dosageText, frequencyText, foodTimingText));
          }
          return arrayList;
        } finally {
          _stmt.close();
        }
      }
      case 9: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Fetches the patient by id with no status filter, so patients marked removed are returned
        // too. The result is null when the id is unknown.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM patient WHERE id = ?");
        try {
          _stmt.bindText(1, this.argument);
          int id = na0.t(_stmt, "id");
          int fullName = na0.t(_stmt, "fullName");
          int ageValue = na0.t(_stmt, "ageValue");
          int ageUnit = na0.t(_stmt, "ageUnit");
          int gender = na0.t(_stmt, "gender");
          int mobile = na0.t(_stmt, "mobile");
          int allergies = na0.t(_stmt, "allergies");
          int chronicConditions = na0.t(_stmt, "chronicConditions");
          int status = na0.t(_stmt, "status");
          int createdAt = na0.t(_stmt, "createdAt");
          if (_stmt.step()) {
            return new Patient(_stmt.getText(id), _stmt.getText(fullName), (int) _stmt.getLong(ageValue), _stmt.getText(ageUnit), _stmt.getText(gender), _stmt.isNull(mobile) ? null : _stmt.getText(mobile), _stmt.isNull(allergies) ? null : _stmt.getText(allergies), _stmt.isNull(chronicConditions) ? null : _stmt.getText(chronicConditions), _stmt.getText(status), _stmt.getLong(createdAt));
          }
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 10:
        // Returns the patient's most recently issued prescription by issuedAt, or null when the
        // patient has none.
        return readPrescription((SQLiteConnection) o, "SELECT * FROM prescription WHERE patientId = ? ORDER BY issuedAt DESC LIMIT 1");
      case 11: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Reads the encounter by id. complaint, advice and both follow-up times may map to null,
        // while diagnosis and startedAt are read without a NULL check.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM encounter WHERE id = ?");
        try {
          _stmt.bindText(1, this.argument);
          int id = na0.t(_stmt, "id");
          int patientId = na0.t(_stmt, "patientId");
          int complaint = na0.t(_stmt, "complaint");
          int diagnosis = na0.t(_stmt, "diagnosis");
          int advice = na0.t(_stmt, "advice");
          int followUpAt = na0.t(_stmt, "followUpAt");
          int followUpDoneAt = na0.t(_stmt, "followUpDoneAt");
          int startedAt = na0.t(_stmt, "startedAt");
          if (_stmt.step()) {
            return new Encounter(_stmt.getText(id), _stmt.getText(patientId), _stmt.isNull(complaint) ? null : _stmt.getText(complaint), _stmt.getText(diagnosis), _stmt.isNull(advice) ? null : _stmt.getText(advice), _stmt.isNull(followUpAt) ? null : Long.valueOf(_stmt.getLong(followUpAt)), _stmt.isNull(followUpDoneAt) ? null : Long.valueOf(_stmt.getLong(followUpDoneAt)), _stmt.getLong(startedAt));
          }
          return null;
        } finally {
          _stmt.close();
        }
      }
      case 12: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // Binds the same argument to both placeholders, so a substring match on either fullName or
        // mobile qualifies. A NULL mobile never matches LIKE, so such patients are found by name
        // only. Only status 'active' rows are returned, sorted by fullName.
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT * FROM patient\n        WHERE status = 'active' AND (fullName LIKE '%' || ? || '%' OR mobile LIKE '%' || ? || '%')\n        ORDER BY fullName\n    ");
        try {
          _stmt.bindText(1, this.argument);
          _stmt.bindText(2, this.argument);
          int id = na0.t(_stmt, "id");
          int fullName = na0.t(_stmt, "fullName");
          int ageValue = na0.t(_stmt, "ageValue");
          int ageUnit = na0.t(_stmt, "ageUnit");
          int gender = na0.t(_stmt, "gender");
          int mobile = na0.t(_stmt, "mobile");
          int allergies = na0.t(_stmt, "allergies");
          int chronicConditions = na0.t(_stmt, "chronicConditions");
          int status = na0.t(_stmt, "status");
          int createdAt = na0.t(_stmt, "createdAt");
          ArrayList<Patient> arrayList = new ArrayList<>();
          while (_stmt.step()) {
            arrayList.add(new Patient(_stmt.getText(id), _stmt.getText(fullName), (int) _stmt.getLong(ageValue), _stmt.getText(ageUnit), _stmt.getText(gender), _stmt.isNull(mobile) ? null : _stmt.getText(mobile), _stmt.isNull(allergies) ? null : _stmt.getText(allergies), _stmt.isNull(chronicConditions) ? null : _stmt.getText(chronicConditions), _stmt.getText(status), _stmt.getLong(createdAt)));
          }
          return arrayList;
        } finally {
          _stmt.close();
        }
      }
      case 13: {
        // Kinds 13 and 14 perform identical steps on the receiver. Kind 16 makes the same set call
        // without the following xk2.c call.
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        receiver.set(uk2.a, ps.C(this.argument));
        xk2.c(receiver, 5);
        return t83.a;
      }
      case 14: {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        receiver.set(uk2.a, ps.C(this.argument));
        xk2.c(receiver, 5);
        return t83.a;
      }
      case 15: {
        SQLiteConnection _connection = (SQLiteConnection) o;
        // The backticks quote key as a column name. The branch returns the stored long, boxed, or
        // null when the key is absent or its long_value is NULL.
        SQLiteStatement stmt = _connection.prepare("SELECT long_value FROM Preference where `key`=?");
        try {
          stmt.bindText(1, this.argument);
          return stmt.step() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
        } finally {
          stmt.close();
        }
      }
      case 16: {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        receiver.set(uk2.a, ps.C(this.argument));
        return t83.a;
      }
      case 17: {
        // A blank piece replaces the text only when it is at least as long; otherwise it is appended.
        String history = (String) o;
        // argument is the starting text and o the incoming piece. When us2.t0 holds for the piece,
        // a piece of length 6 over an argument of length 4 replaces it, while a piece of length 2
        // leaves argument unchanged. Otherwise the result is argument followed by the piece.
        String result = this.argument;
        if (us2.t0(history)) {
          if (history.length() >= result.length()) {
            result = history;
          }
        } else {
          result = result.concat(history);
        }
        return result;
      }
      case 18: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Deletes every SystemIdInfo row for the work spec id. Zero matching rows is not an error,
        // and the result is t83.a either way.
        SQLiteStatement array = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
          array.bindText(1, this.argument);
          array.step();
        } finally {
          array.close();
        }
        return t83.a;
      }
      case 19: {
        AppSettings settings = (AppSettings) o;
        // Builds a copy of settings with argument as the only value supplied from this branch. The
        // remaining arguments, including the trailing -32769 and 3, are constants passed as they
        // stand.
        return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, this.argument, false, false, null, null, null, false, 0, false, false, false,
            false, 0L, null, null, 0L, false, false, -32769, 3);
      }
      case 20: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Lists every name attached to the work spec id, in the order SQLite yields them, or an
        // empty list when there are none.
        SQLiteStatement array = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        try {
          array.bindText(1, this.argument);
          ArrayList<String> arrayList = new ArrayList<>();
          while (array.step()) {
            arrayList.add(array.getText(0));
          }
          return arrayList;
        } finally {
          array.close();
        }
      }
      case 21: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Removes all WorkProgress rows for the id and returns t83.a, whether or not any row
        // existed.
        SQLiteStatement array = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
          array.bindText(1, this.argument);
          array.step();
        } finally {
          array.close();
        }
        return t83.a;
      }
      case 22:
        // Kinds 22 to 28 hand the raw parameter to the private helpers above, and each helper
        // performs its own cast to SQLiteConnection.
        return readWorkSpec(o);
      case 23:
        return readState(o);
      case 24: {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Returns ids of work specs registered under the name in argument whose state is not 2, 3
        // or 5. The lookup goes through workname, so one name can yield several ids, or none.
        SQLiteStatement array = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
          array.bindText(1, this.argument);
          ArrayList<String> arrayList = new ArrayList<>();
          while (array.step()) {
            arrayList.add(array.getText(0));
          }
          return arrayList;
        } finally {
          array.close();
        }
      }
      case 25:
        return markCancelled(o);
      case 26:
        return resetRunAttemptCount(o);
      case 27:
        return incrementPeriodCount(o);
      case 28:
        return readPrerequisiteOutputs(o);
      // Reached by kind 29 and above and by any negative kind. It adds one to run_attempt_count
      // for the id and returns s90.M(connection) boxed, computed after step and before close.
      default: {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement array = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
        try {
          array.bindText(1, this.argument);
          array.step();
          return Integer.valueOf(s90.M(connection));
        } finally {
          array.close();
        }
      }
    }
  }

  /**
   * Shared by kinds 3, 7 and 10. sql must contain exactly one ? placeholder, which receives
   * argument, and must select the prescription columns named below. Only the first row is mapped,
   * null is returned when there is none, and supersedesId is the only column checked for NULL.
   */
  private Object readPrescription(SQLiteConnection _connection, String sql) {
    SQLiteStatement _stmt = _connection.prepare(sql);
    try {
      _stmt.bindText(1, this.argument);
      int id = na0.t(_stmt, "id");
      int encounterId = na0.t(_stmt, "encounterId");
      int patientId = na0.t(_stmt, "patientId");
      int displayNumber = na0.t(_stmt, "displayNumber");
      int status = na0.t(_stmt, "status");
      int supersedesId = na0.t(_stmt, "supersedesId");
      int issuedAt = na0.t(_stmt, "issuedAt");
      if (_stmt.step()) {
        return new Prescription(_stmt.getText(id), _stmt.getText(encounterId), _stmt.getText(patientId), _stmt.getText(displayNumber), _stmt.getText(status), _stmt.isNull(supersedesId) ? null : _stmt.getText(supersedesId), _stmt.getLong(issuedAt));
      }
      return null;
    } finally {
      _stmt.close();
    }
  }
}

/*
 * Runs one fixed piece of work, chosen by the id byte, on the single argument it is given. Most
 * branches prepare one SQL statement on the connection, step it, map columns into a record, list
 * or number, and close the statement in a finally block. Single-row reads return null when the row
 * is absent. Counts fall back to 0, and deletes return Unit. The remaining ids return fixed
 * values, throw, or install Ktor's default transformers on an HttpClient.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.DefaultTransformKt;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import health.hms.data.AppSettings;
import health.hms.data.Bed;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument callback whose behaviour is chosen by {@code $id}: ids 0 to 24 run
 * database statements on a {@link SQLiteConnection}, the rest act on other receivers.
 */
public final class DatabaseQueryFunction implements DbTask {
    /**
     * Selects the branch in invoke and never changes after construction; ids 0 to 28 have their
     * own branches and any other value reaches default, which only null-checks the argument and
     * returns Unit.
     */
    public final byte $id;

    /**
     * Nothing checks the range, so an id without its own case quietly takes the default branch.
     */
    public DatabaseQueryFunction(byte id) {
        this.$id = id;
    }

    /**
     * The argument is ignored; this constructor always yields id 25, whose branch null-checks its
     * input and returns Boolean.TRUE.
     */
    public DatabaseQueryFunction(Object args) {
        this.$id = (byte) 25;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each database branch keeps the same order: cast, null-check, prepare, then step and read
        // inside try, with close in finally so the statement is released even when a getter or
        // constructor throws.
        switch (this.$id) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // getClass() serves only as a null check here: a null connection throws
                // NullPointerException before any statement is prepared.
                connection.getClass();
                // Only the row with id 1 is read, so settings live in a single row; if that row is
                // missing the branch returns null rather than defaults.
                SQLiteStatement statement = connection.prepare("SELECT * FROM settings WHERE id = 1");
                AppSettings appSettings;
                try {
                    // Every index is fetched through SqliteUtil.index by column name before the
                    // first step, then reused for the one row read below.
                    int idIndex = SqliteUtil.index(statement, "id");
                    int hospitalNameIndex = SqliteUtil.index(statement, "hospitalName");
                    int taglineIndex = SqliteUtil.index(statement, "tagline");
                    int doctorNameIndex = SqliteUtil.index(statement, "doctorName");
                    int qualificationIndex = SqliteUtil.index(statement, "qualification");
                    int registrationNoIndex = SqliteUtil.index(statement, "registrationNo");
                    int logoPathIndex = SqliteUtil.index(statement, "logoPath");
                    int addressLineIndex = SqliteUtil.index(statement, "addressLine");
                    int cityIndex = SqliteUtil.index(statement, "city");
                    int phonesIndex = SqliteUtil.index(statement, "phones");
                    int emailIndex = SqliteUtil.index(statement, "email");
                    int establishmentRegNoIndex = SqliteUtil.index(statement, "establishmentRegNo");
                    int footerNoteIndex = SqliteUtil.index(statement, "footerNote");
                    int paperSizeIndex = SqliteUtil.index(statement, "paperSize");
                    int templateStyleIndex = SqliteUtil.index(statement, "templateStyle");
                    int sheetLabelsIndex = SqliteUtil.index(statement, "sheetLabels");
                    int sheetEmblemIndex = SqliteUtil.index(statement, "sheetEmblem");
                    int sheetShowRegistrationIndex = SqliteUtil.index(statement, "sheetShowRegistration");
                    int sheetFooterNoteIndex = SqliteUtil.index(statement, "sheetFooterNote");
                    int languageIndex = SqliteUtil.index(statement, "language");
                    int headerLayoutIndex = SqliteUtil.index(statement, "headerLayout");
                    int preprintedLetterheadIndex = SqliteUtil.index(statement, "preprintedLetterhead");
                    int topOffsetMmIndex = SqliteUtil.index(statement, "topOffsetMm");
                    int showVitalsIndex = SqliteUtil.index(statement, "showVitals");
                    int showAdviceIndex = SqliteUtil.index(statement, "showAdvice");
                    int showFollowUpIndex = SqliteUtil.index(statement, "showFollowUp");
                    int showDiagnosisIndex = SqliteUtil.index(statement, "showDiagnosis");
                    int brandColorIndex = SqliteUtil.index(statement, "brandColor");
                    int appLogoPathIndex = SqliteUtil.index(statement, "appLogoPath");
                    int numberPrefixIndex = SqliteUtil.index(statement, "numberPrefix");
                    int consultationFeeIndex = SqliteUtil.index(statement, "consultationFee");
                    int setupCompleteIndex = SqliteUtil.index(statement, "setupComplete");
                    int printBillWithPrescriptionIndex = SqliteUtil.index(statement, "printBillWithPrescription");
                    int chargeHeadsIndex = SqliteUtil.index(statement, "chargeHeads");
                    // step is called once, so at most one row is mapped; with no row the result is
                    // null.
                    if (statement.step()) {
                        // The long is narrowed to int, so a value of 2147483648 would wrap to
                        // -2147483648.
                        int id = (int) statement.getLong(idIndex);
                        String hospitalName = statement.getText(hospitalNameIndex);
                        String tagline = statement.getText(taglineIndex);
                        String doctorName = statement.getText(doctorNameIndex);
                        String qualification = statement.getText(qualificationIndex);
                        String registrationNo = statement.getText(registrationNoIndex);
                        // logoPath and appLogoPath are the only settings columns read with an
                        // isNull check; all other text columns are read directly.
                        String logoPath = statement.isNull(logoPathIndex) ? null : statement.getText(logoPathIndex);
                        String addressLine = statement.getText(addressLineIndex);
                        String city = statement.getText(cityIndex);
                        String phones = statement.getText(phonesIndex);
                        String email = statement.getText(emailIndex);
                        String establishmentRegNo = statement.getText(establishmentRegNoIndex);
                        String footerNote = statement.getText(footerNoteIndex);
                        String paperSize = statement.getText(paperSizeIndex);
                        String templateStyle = statement.getText(templateStyleIndex);
                        String sheetLabels = statement.getText(sheetLabelsIndex);
                        // Flags are stored as integers and any nonzero value means true, for
                        // example 1 or 2 give true and 0 gives false; the long is narrowed to int
                        // first, so only its low 32 bits count and 4294967296 would read as false.
                        boolean sheetEmblem = ((int) statement.getLong(sheetEmblemIndex)) != 0;
                        boolean sheetShowRegistration = ((int) statement.getLong(sheetShowRegistrationIndex)) != 0;
                        String sheetFooterNote = statement.getText(sheetFooterNoteIndex);
                        String language = statement.getText(languageIndex);
                        String headerLayout = statement.getText(headerLayoutIndex);
                        boolean preprintedLetterhead = ((int) statement.getLong(preprintedLetterheadIndex)) != 0;
                        // topOffsetMm is narrowed to int, while brandColor and consultationFee
                        // below stay long.
                        int topOffsetMm = (int) statement.getLong(topOffsetMmIndex);
                        boolean showVitals = ((int) statement.getLong(showVitalsIndex)) != 0;
                        boolean showAdvice = ((int) statement.getLong(showAdviceIndex)) != 0;
                        boolean showFollowUp = ((int) statement.getLong(showFollowUpIndex)) != 0;
                        boolean showDiagnosis = ((int) statement.getLong(showDiagnosisIndex)) != 0;
                        long brandColor = statement.getLong(brandColorIndex);
                        String appLogoPath = statement.isNull(appLogoPathIndex) ? null : statement.getText(appLogoPathIndex);
                        String numberPrefix = statement.getText(numberPrefixIndex);
                        long consultationFee = statement.getLong(consultationFeeIndex);
                        boolean setupComplete = ((int) statement.getLong(setupCompleteIndex)) != 0;
                        boolean printBillWithPrescription = ((int) statement.getLong(printBillWithPrescriptionIndex)) != 0;
                        // chargeHeads is read inline as the last argument; the constructor gets 34
                        // values in the same order as the 34 index lookups above.
                        appSettings = new AppSettings(id, hospitalName, tagline, doctorName, qualification, registrationNo, logoPath, addressLine, city, phones, email, establishmentRegNo, footerNote, paperSize, templateStyle, sheetLabels, sheetEmblem, sheetShowRegistration, sheetFooterNote, language, headerLayout, preprintedLetterhead, topOffsetMm, showVitals, showAdvice, showFollowUp, showDiagnosis, brandColor, appLogoPath, numberPrefix, consultationFee, setupComplete, printBillWithPrescription, statement.getText(chargeHeadsIndex));
                    } else {
                        appSettings = null;
                    }
                    return appSettings;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // COUNT(*) always returns one row, so the 0 fallback only applies if step returns
                // false; the count is narrowed to int and boxed as Integer.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM medicine");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Same count pattern as the medicine branch, over every template row.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM template");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Only beds with status 'active' are listed, ordered by sortOrder with name
                // breaking ties.
                SQLiteStatement statement = connection.prepare("SELECT * FROM bed WHERE status = 'active' ORDER BY sortOrder, name");
                try {
                    int idIndex = SqliteUtil.index(statement, "id");
                    int nameIndex = SqliteUtil.index(statement, "name");
                    int wardIndex = SqliteUtil.index(statement, "ward");
                    int dailyChargePaiseIndex = SqliteUtil.index(statement, "dailyChargePaise");
                    int statusIndex = SqliteUtil.index(statement, "status");
                    int sortOrderIndex = SqliteUtil.index(statement, "sortOrder");
                    // An empty result gives an empty list, never null; rows are added in query
                    // order.
                    ArrayList beds = new ArrayList();
                    while (statement.step()) {
                        // Bed receives id, name, ward, dailyChargePaise as a long, status, and
                        // sortOrder narrowed to int, in that order.
                        beds.add(new Bed(statement.getText(idIndex), statement.getText(nameIndex), statement.getText(wardIndex), statement.getLong(dailyChargePaiseIndex), statement.getText(statusIndex), (int) statement.getLong(sortOrderIndex)));
                    }
                    return beds;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Like settings, sync state is one row with id 1, and a missing row yields null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM sync_state WHERE id = 1");
                try {
                    int idIndex = SqliteUtil.index(statement, "id");
                    int deviceIdIndex = SqliteUtil.index(statement, "deviceId");
                    int cursorIndex = SqliteUtil.index(statement, "cursor");
                    int lastSyncAtIndex = SqliteUtil.index(statement, "lastSyncAt");
                    int lastErrorIndex = SqliteUtil.index(statement, "lastError");
                    int hlcCounterIndex = SqliteUtil.index(statement, "hlcCounter");
                    int serverUrlIndex = SqliteUtil.index(statement, "serverUrl");
                    int authTokenIndex = SqliteUtil.index(statement, "authToken");
                    int tenantIdIndex = SqliteUtil.index(statement, "tenantId");
                    int userIdIndex = SqliteUtil.index(statement, "userId");
                    int userNameIndex = SqliteUtil.index(statement, "userName");
                    int hospitalNameIndex = SqliteUtil.index(statement, "hospitalName");
                    int rolesIndex = SqliteUtil.index(statement, "roles");
                    int mustChangePasswordIndex = SqliteUtil.index(statement, "mustChangePassword");
                    int readOnlyIndex = SqliteUtil.index(statement, "readOnly");
                    // Only the first matching row is mapped.
                    if (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String deviceId = statement.getText(deviceIdIndex);
                        long cursor = statement.getLong(cursorIndex);
                        // lastSyncAt is boxed so a NULL column becomes a null Long instead of 0;
                        // cursor and hlcCounter are read as plain longs with no null check.
                        Long lastSyncAt = statement.isNull(lastSyncAtIndex) ? null : Long.valueOf(statement.getLong(lastSyncAtIndex));
                        String lastError = statement.isNull(lastErrorIndex) ? null : statement.getText(lastErrorIndex);
                        long hlcCounter = statement.getLong(hlcCounterIndex);
                        String serverUrl = statement.getText(serverUrlIndex);
                        // authToken, tenantId, userId, userName and hospitalName may be NULL and
                        // map to null; deviceId, serverUrl and roles are read without that check.
                        String authToken = statement.isNull(authTokenIndex) ? null : statement.getText(authTokenIndex);
                        String tenantId = statement.isNull(tenantIdIndex) ? null : statement.getText(tenantIdIndex);
                        String userId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                        String userName = statement.isNull(userNameIndex) ? null : statement.getText(userNameIndex);
                        String hospitalName = statement.isNull(hospitalNameIndex) ? null : statement.getText(hospitalNameIndex);
                        String roles = statement.getText(rolesIndex);
                        boolean mustChangePassword = ((int) statement.getLong(mustChangePasswordIndex)) != 0;
                        boolean readOnly = ((int) statement.getLong(readOnlyIndex)) != 0;
                        // Fifteen values, passed in the same order as the column lookups.
                        return new SyncStateRecord(id, deviceId, cursor, lastSyncAt, lastError, hlcCounter, serverUrl, authToken, tenantId, userId, userName, hospitalName, roles, mustChangePassword, readOnly);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Removes every settings row, since there is no WHERE clause.
                SQLiteStatement statement = connection.prepare("DELETE FROM settings");
                try {
                    // A single step runs the DELETE; its result is ignored. Ids 5 to 9, 11, 14 to
                    // 16, 18, 19, 21 and 23 each clear one whole table this way and return Unit.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM encounter");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Clears template rows only; template_item rows are cleared separately by id 18,
                // so callers wanting both must run both.
                SQLiteStatement statement = connection.prepare("DELETE FROM template");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM sync_hlc");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM outbox");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Next queue token is one more than the largest token; IFNULL turns an empty
                // table's NULL maximum into 0, so the first token is 1, and with tokens 1, 2 and 5
                // the result is 6.
                SQLiteStatement statement = connection.prepare("SELECT IFNULL(MAX(token), 0) + 1 FROM queue_entry");
                try {
                    // The single aggregate row always exists, so the 0 fallback is reached only if
                    // step returns false.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM issued_document");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Most frequent diagnoses: empty diagnoses are skipped, groups are sorted by
                // descending count, equal counts come back in no fixed order, and the LIMIT
                // placeholder is bound below.
                SQLiteStatement statement = connection.prepare("\n        SELECT diagnosis AS label, COUNT(*) AS count FROM encounter\n        WHERE diagnosis <> '' GROUP BY diagnosis ORDER BY count DESC LIMIT ?\n    ");
                try {
                    // Placeholders are 1-based and must be bound before the first step; binding 8
                    // caps the list at eight labels.
                    statement.bindLong(1, 8L);
                    ArrayList counts = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position: 0 is the label and 1 the count narrowed to
                        // int.
                        counts.add(new DiagnosisCount(statement.getText(0), (int) statement.getLong(1)));
                    }
                    return counts;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Counts outbox rows whose attempts reached at least the bound value; with
                // attempts of 7, 8 and 12 and a bound of 8 the result is 2.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM outbox WHERE attempts >= ?");
                try {
                    statement.bindLong(1, 8L);
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM ledger_entry");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Clears prescription items only; encounter rows are cleared by id 6.
                SQLiteStatement statement = connection.prepare("DELETE FROM prescription_item");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM header_doctor");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Counts only active patients, unlike the medicine and template counts, which
                // include every row.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM patient WHERE status = 'active'");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM template_item");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM medicine");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Lists follow-ups that have a due time for active patients, earliest due first;
                // done ones are included, with doneAt set.
                SQLiteStatement statement = connection.prepare("\n        SELECT e.id AS encounterId, e.followUpAt AS dueAt, e.diagnosis,\n               p.id AS patientId, p.fullName, p.mobile, e.followUpDoneAt AS doneAt\n        FROM encounter e JOIN patient p ON p.id = e.patientId\n        WHERE e.followUpAt IS NOT NULL AND p.status = 'active'\n        ORDER BY e.followUpAt\n    ");
                try {
                    ArrayList followUps = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position 0 to 6 in the SELECT order, so changing the
                        // select list means changing these indexes too.
                        String encounterId = statement.getText(0);
                        long dueAt = statement.getLong(1);
                        String diagnosis = statement.getText(2);
                        String patientId = statement.getText(3);
                        String fullName = statement.getText(4);
                        // mobile and doneAt may be NULL and map to null; boxing doneAt keeps a
                        // missing done time apart from 0.
                        String mobile = statement.isNull(5) ? null : statement.getText(5);
                        followUps.add(new FollowUpItem(encounterId, dueAt, diagnosis, patientId, fullName, mobile, statement.isNull(6) ? null : Long.valueOf(statement.getLong(6))));
                    }
                    return followUps;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM queue_entry");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Net balance in paise: CHARGE entries add, every other entryType subtracts, and
                // IFNULL makes an empty table give 0; charges of 500 and 300 with a payment of 200
                // give 600.
                SQLiteStatement statement = connection.prepare("\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise\n                               ELSE -amountPaise END), 0)\n        FROM ledger_entry\n    ");
                try {
                    // The sum stays a long and is returned as Long, so large totals are not
                    // narrowed to int.
                    return statement.step() ? statement.getLong(0) : 0L;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.prepare("DELETE FROM bed");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Counts queue entries whose status is exactly 'SEEN'; under SQLite's default
                // binary collation 'seen' would not match.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM queue_entry WHERE status = 'SEEN'");
                try {
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 25:
                // Null-checks the argument and answers true whatever it is.
                obj.getClass();
                return Boolean.TRUE;
            case 26: {
                // Body of Ktor's HttpCallValidator plugin (its four hooks and their handlers), which
                // the shrinker merged in here. Ktor runs its own copy; its handlers cannot be named.
                throw new UnsupportedOperationException("HttpCallValidator plugin body: Ktor runs its own");
            }
            case 27: {
                // Ktor's defaultTransformers(HttpClient): the request render and response parse
                // transformers, installed on the client's pipelines.
                DefaultTransformKt.defaultTransformers((HttpClient) obj);
                return Unit.INSTANCE;
            }
            // Id 28 and every unlisted id behave alike: a null check, then Unit.
            case 28:
                obj.getClass();
                return Unit.INSTANCE;
            default:
                obj.getClass();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Defines HmsDatabase's version-1 schema as data, and Room creates, drops and validates the
 * database from that one table list. TABLES pairs each table name with its column definitions.
 * createAllTables builds CREATE TABLE statements keyed on the first column, dropAllTables drops
 * each table by name, and onValidateSchema compares the live column names with those listed.
 * onOpen sets up invalidation tracking on every open. Statements run one at a time through
 * execute, which closes each after a single step.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and checks HmsDatabase's schema (version 1): the seventeen tables the DAO's statements
 * use, each keyed by its first column. A schema that lacks a table or one of its columns fails
 * validation.
 */
public final class OpenDelegateImpl extends RoomOpenDelegate {
    /**
     * Each entry is {table name, column definitions}. The definitions string also feeds key
     * extraction and validation, so every column must begin with a backticked name and columns
     * must be separated by exactly ", ". The primary-key column must come first.
     */
    static final String[][] TABLES = {
        {"patient", "`id` TEXT NOT NULL, `fullName` TEXT NOT NULL, `ageValue` INTEGER NOT NULL, `ageUnit` TEXT NOT NULL, `gender` TEXT NOT NULL, `mobile` TEXT, `allergies` TEXT, `chronicConditions` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL"},
        {"queue_entry", "`id` TEXT NOT NULL, `patientId` TEXT NOT NULL, `token` INTEGER NOT NULL, `bpSystolic` INTEGER, `bpDiastolic` INTEGER, `temperatureF` REAL, `spo2` INTEGER, `weightKg` REAL, `status` TEXT NOT NULL, `queuedAt` INTEGER NOT NULL"},
        {"encounter", "`id` TEXT NOT NULL, `patientId` TEXT NOT NULL, `complaint` TEXT, `diagnosis` TEXT NOT NULL, `advice` TEXT, `followUpAt` INTEGER, `followUpDoneAt` INTEGER, `startedAt` INTEGER NOT NULL"},
        {"prescription", "`id` TEXT NOT NULL, `encounterId` TEXT NOT NULL, `patientId` TEXT NOT NULL, `displayNumber` TEXT NOT NULL, `status` TEXT NOT NULL, `supersedesId` TEXT, `issuedAt` INTEGER NOT NULL"},
        {"prescription_item", "`id` TEXT NOT NULL, `prescriptionId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `medicineName` TEXT NOT NULL, `dosage` TEXT, `frequency` TEXT, `durationDays` INTEGER, `foodTiming` TEXT"},
        {"medicine", "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `dosage` TEXT, `frequency` TEXT, `durationDays` INTEGER, `foodTiming` TEXT, `useCount` INTEGER NOT NULL"},
        {"ledger_entry", "`id` TEXT NOT NULL, `patientId` TEXT NOT NULL, `encounterId` TEXT, `entryType` TEXT NOT NULL, `amountPaise` INTEGER NOT NULL, `paymentMode` TEXT, `description` TEXT, `admissionId` TEXT, `recordedAt` INTEGER NOT NULL"},
        {"template", "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `diagnosis` TEXT, `advice` TEXT"},
        {"template_item", "`id` TEXT NOT NULL, `templateId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `medicineName` TEXT NOT NULL, `dosage` TEXT, `frequency` TEXT, `durationDays` INTEGER, `foodTiming` TEXT"},
        {"settings", "`id` INTEGER NOT NULL, `hospitalName` TEXT NOT NULL, `tagline` TEXT NOT NULL, `doctorName` TEXT NOT NULL, `qualification` TEXT NOT NULL, `registrationNo` TEXT NOT NULL, `logoPath` TEXT, `addressLine` TEXT NOT NULL, `city` TEXT NOT NULL, `phones` TEXT NOT NULL, `email` TEXT NOT NULL, `establishmentRegNo` TEXT NOT NULL, `footerNote` TEXT NOT NULL, `paperSize` TEXT NOT NULL, `templateStyle` TEXT NOT NULL, `sheetLabels` TEXT NOT NULL, `sheetEmblem` INTEGER NOT NULL, `sheetShowRegistration` INTEGER NOT NULL, `sheetFooterNote` TEXT NOT NULL, `language` TEXT NOT NULL, `headerLayout` TEXT NOT NULL, `preprintedLetterhead` INTEGER NOT NULL, `topOffsetMm` INTEGER NOT NULL, `showVitals` INTEGER NOT NULL, `showAdvice` INTEGER NOT NULL, `showFollowUp` INTEGER NOT NULL, `showDiagnosis` INTEGER NOT NULL, `brandColor` INTEGER NOT NULL, `appLogoPath` TEXT, `numberPrefix` TEXT NOT NULL, `consultationFee` INTEGER NOT NULL, `setupComplete` INTEGER NOT NULL, `printBillWithPrescription` INTEGER NOT NULL, `chargeHeads` TEXT NOT NULL"},
        {"outbox", "`id` TEXT NOT NULL, `entity` TEXT NOT NULL, `entityId` TEXT NOT NULL, `op` TEXT NOT NULL, `payload` TEXT NOT NULL, `hlc` TEXT NOT NULL, `occurredAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT"},
        {"sync_state", "`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `lastSyncAt` INTEGER, `lastError` TEXT, `hlcCounter` INTEGER NOT NULL, `serverUrl` TEXT NOT NULL, `authToken` TEXT, `tenantId` TEXT, `userId` TEXT, `userName` TEXT, `hospitalName` TEXT, `roles` TEXT NOT NULL, `mustChangePassword` INTEGER NOT NULL, `readOnly` INTEGER NOT NULL"},
        {"header_doctor", "`id` TEXT NOT NULL, `fullName` TEXT NOT NULL, `qualification` TEXT NOT NULL, `registrationNo` TEXT NOT NULL, `specialisation` TEXT NOT NULL, `timings` TEXT NOT NULL, `signaturePath` TEXT, `sortOrder` INTEGER NOT NULL"},
        {"sync_hlc", "`key` TEXT NOT NULL, `hlc` TEXT NOT NULL"},
        {"bed", "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `ward` TEXT NOT NULL, `dailyChargePaise` INTEGER NOT NULL, `status` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL"},
        {"admission", "`id` TEXT NOT NULL, `patientId` TEXT NOT NULL, `bedId` TEXT NOT NULL, `diagnosis` TEXT NOT NULL, `doctorName` TEXT NOT NULL, `admittedAt` INTEGER NOT NULL, `dischargedAt` INTEGER, `dischargeSummary` TEXT, `followUpAt` INTEGER, `status` TEXT NOT NULL, `bedChargedThrough` INTEGER"},
        {"issued_document", "`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `number` TEXT NOT NULL, `patientId` TEXT, `patientName` TEXT NOT NULL, `details` TEXT NOT NULL, `amountPaise` INTEGER, `issuedAt` INTEGER NOT NULL"},
    };

    /**
     * Kept only so onOpen can hand it to invalidation-tracker setup.
     */
    private final RoomDatabase database;

    public OpenDelegateImpl(RoomDatabase database) {
        // Version 1. The same hash string is passed as both Room identity hashes, which Room
        // checks against the value recorded in the opened database.
        super(1, "5bd2e47ef5dcc47645e8155cc7d9a2d3", "5bd2e47ef5dcc47645e8155cc7d9a2d3");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String[] table : TABLES) {
            // The text up to the second backtick is the first column's quoted name. For "`id` TEXT
            // ..." indexOf finds 3, giving "`id`". For sync_hlc it finds 4, giving "`key`".
            String key = table[1].substring(0, table[1].indexOf('`', 1) + 1);
            // IF NOT EXISTS leaves an existing table unchanged even if its columns differ. Only
            // validation notices that.
            execute(connection, "CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + table[1] + ", PRIMARY KEY(" + key + "))");
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Uses the same list as createAllTables, so a table added to TABLES is both created and
        // dropped. IF EXISTS tolerates tables that were never made.
        for (String[] table : TABLES) {
            execute(connection, "DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    /**
     * These hooks and the two migration hooks below do nothing. All schema work is in
     * createAllTables.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Room calls this on every open after creation or migration, so the tracker is set up
        // against the finished schema.
        RoomInternals.initInvalidationTracker(database, connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Each table must exist with every column the schema gives it. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Returns at the first table with a missing column, so later tables go unchecked.
        for (String[] table : TABLES) {
            List<String> found = new ArrayList<>();
            SQLiteStatement statement = connection.prepare("SELECT name FROM pragma_table_info(?)");
            try {
                statement.bindText(1, table[0]);
                while (statement.step()) {
                    found.add(statement.getText(0));
                }
            } finally {
                // Closed in finally so the statement is released even when binding or stepping
                // throws.
                statement.close();
            }
            // Each piece is one column definition. For "`fullName` TEXT NOT NULL", the substring
            // between the backticks is "fullName".
            for (String column : table[1].split(", ")) {
                String name = column.substring(1, column.indexOf('`', 1));
                // Only names are compared. A column with a different type, nullability or key, or
                // extra columns in the table, still passes.
                if (!found.contains(name)) {
                    // The message gives the expected definition followed by the column names
                    // actually found.
                    return new RoomOpenDelegate.ValidationResult(false, table[0] + "(" + table[1] + ").\n Found:\n" + found);
                }
            }
        }
        // Reached only when every table had all of its listed columns.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    private static void execute(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // A DDL statement yields no rows, so a single step executes it.
            statement.step();
        } finally {
            statement.close();
        }
    }
}

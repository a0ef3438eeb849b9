/*
 * Implements HmsDao on a Room database. Reads either hand a numbered query task to read() or
 * prepare their own SQL inside DbRunner.runQuery and map each row by column name. Every observe
 * method wraps its query in createFlow with the tables it reads, so the query reruns when one of
 * those tables changes. Writes go through write(), which runs the block or task in
 * DbRunner.runInTransaction; upserts pair an insert binder with an UpdateBinder built from that
 * binder's insert SQL. Outbox reads and updates share the FAILED_ATTEMPTS threshold, which splits
 * changes into pending and set aside.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import health.hms.data.Admission
import health.hms.data.AppSettings
import health.hms.data.Bed
import health.hms.data.Encounter
import health.hms.data.HeaderDoctor
import health.hms.data.IssuedDocument
import health.hms.data.LedgerEntry
import health.hms.data.Medicine
import health.hms.data.Patient
import health.hms.data.Prescription
import health.hms.data.PrescriptionItem
import health.hms.data.QueueEntry
import health.hms.data.Template
import health.hms.data.TemplateItem
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/** The DAO as the screens' code names it when it needs the database behind it. */
typealias RecordDao = HmsDaoImpl

/**
 * HmsDao over Room 2.7: reads run the DAO's queries (DatabaseQuery, DatabaseQueryFunction) through
 * Room's performSuspending; writes run the insert binders (EntityInsertBinder) in one transaction
 * through TransactionRunner. An upsert inserts and, when the key is taken, updates that row.
 */
class HmsDaoImpl(@JvmField val database: RoomDatabase) : HmsDao {
    /**
     * Binders and adapters are made once per DAO and reused by every write; the number chooses
     * which binder, and UpdateBinder reads its insert SQL.
     */
    private val ledgerInsert = EntityInsertBinder(1)
    private val queueInsert = EntityInsertBinder(11)
    private val encounterInsert = EntityInsertBinder(17)
    private val prescriptionInsert = EntityInsertBinder(22)
    private val prescriptionItemInsert = EntityInsertBinder(23)
    private val outboxInsert = EntityInsertBinder(25)
    private val syncStateInsert = EntityInsertBinder(26)
    private val settingsInsert = EntityInsertBinder(27)
    /**
     * Tables written through an upsert adapter accept a record whose key already exists: it
     * updates that row instead of failing.
     */
    private val patientUpsert = upsertAdapter(6)
    private val medicineUpsert = upsertAdapter(13)
    private val templateUpsert = upsertAdapter(14)
    private val templateItemUpsert = upsertAdapter(15)
    private val headerDoctorUpsert = upsertAdapter(16)
    private val bedUpsert = upsertAdapter(18)
    private val admissionUpsert = upsertAdapter(19)
    private val hlcUpsert = upsertAdapter(20)
    private val documentUpsert = upsertAdapter(21)

    /**
     * Returns Any?, so each caller casts to the type its query kind yields; an unchecked List cast
     * is not checked per element at runtime.
     */
    private suspend fun read(task: DbTask): Any? = DbRunner.runQuery(database, true, false, task)

    /**
     * The transaction hands the block an untyped connection, cast here so every block gets
     * SQLiteConnection.
     */
    private suspend fun write(block: (SQLiteConnection) -> Unit) {
        DbRunner.runInTransaction(database) { block(it as SQLiteConnection) }
    }

    /**
     * Runs a numbered query task, such as the single-id deletes, inside a transaction.
     */
    private suspend fun write(task: DbTask) {
        DbRunner.runInTransaction(database, task)
    }

    override suspend fun upsertPatient(patient: Patient) = write { patientUpsert.upsert(it, patient) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun findPatientsByMobile(mobile: String) = read(DatabaseQuery(mobile, 24)) as List<Patient>

    override suspend fun insertQueueEntry(entry: QueueEntry) = write { queueInsert.insert(it, entry) }

    /**
     * The same query kind 13 that nextWaitingEntry reuses after it finds the patient.
     */
    override suspend fun findWaitingEntry(patientId: String) = read(DatabaseQuery(patientId, 13)) as QueueEntry?

    override suspend fun insertLedgerEntry(entry: LedgerEntry) = write { ledgerInsert.insert(it, entry) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun ledgerByPatient(patientId: String) = read(DatabaseQuery(patientId, 26)) as List<LedgerEntry>

    @Suppress("UNCHECKED_CAST")
    override suspend fun ledgerByEncounter(encounterId: String) = read(DatabaseQuery(encounterId, 28)) as List<LedgerEntry>

    /**
     * Reruns when any of the three tables changes, so a new prescription item refreshes the visit
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeEncounters(patientId: String) = createFlow(
        database, false, arrayOf("encounter", "prescription", "prescription_item"), DatabaseQuery(patientId, 5),
    ) as Flow<List<VisitRow>>

    @Suppress("UNCHECKED_CAST")
    override fun observeLedger(patientId: String) =
        createFlow(database, false, arrayOf("ledger_entry"), DatabaseQuery(patientId, 26)) as Flow<List<LedgerEntry>>

    /**
     * Keeps only entries with at least one of systolic BP, temperature or weight recorded; the
     * newest queuedAt comes first.
     */
    override fun observeQueueEntries(patientId: String) = createFlow(database, false, arrayOf("queue_entry")) { connection: SQLiteConnection ->
        connection.prepare(
            "SELECT * FROM queue_entry WHERE patientId = ? AND (bpSystolic IS NOT NULL OR temperatureF IS NOT NULL OR weightKg IS NOT NULL) ORDER BY queuedAt DESC"
        ).use { statement ->
            statement.bindText(1, patientId)
            val rows = ArrayList<QueueEntry>()
            while (statement.step()) {
                rows.add(statement.queueEntryRow())
            }
            rows
        }
    }

    /** ReadQueryTask case 25's query (that class is not in the build). */
    override fun observeWaitingQueue() = createFlow(database, false, arrayOf("queue_entry", "patient")) { connection: SQLiteConnection ->
        connection.prepare(
            "\n        SELECT q.*, p.fullName, p.ageValue, p.ageUnit, p.gender, p.allergies, p.chronicConditions\n        FROM queue_entry q JOIN patient p ON p.id = q.patientId\n        WHERE q.status = 'WAITING' ORDER BY q.token\n    "
        ).use { statement ->
            val rows = ArrayList<QueueEntryView>()
            // Each row is read twice: the queue columns through queueEntryRow, then the patient
            // columns from the join, looked up by name.
            while (statement.step()) {
                val entry = statement.queueEntryRow()
                rows.add(QueueEntryView(
                    entry,
                    statement.getText(statement.column("fullName")),
                    statement.getLong(statement.column("ageValue")).toInt(),
                    statement.getText(statement.column("ageUnit")),
                    statement.getText(statement.column("gender")),
                    statement.textOrNull("allergies"),
                    statement.textOrNull("chronicConditions"),
                ))
            }
            rows
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeSeenCount() =
        createFlow(database, false, arrayOf("queue_entry"), DatabaseQueryFunction(24.toByte())) as Flow<Int>

    /** ReadQueryTask case 21's query. */
    override fun observePrescriptionCount() = createFlow(database, false, arrayOf("prescription")) { connection: SQLiteConnection ->
        connection.prepare("SELECT COUNT(*) FROM prescription").use { statement ->
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
    }

    /**
     * The same function kind 4 that getStateOrNull runs once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeSyncState() =
        createFlow(database, false, arrayOf("sync_state"), DatabaseQueryFunction(4.toByte())) as Flow<SyncStateRecord?>

    override suspend fun patientById(id: String) = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT * FROM patient WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            // No matching row gives null; the mapping matches patientRow.
            if (!statement.step()) null else Patient(
                statement.getText(statement.column("id")),
                statement.getText(statement.column("fullName")),
                statement.getLong(statement.column("ageValue")).toInt(),
                statement.getText(statement.column("ageUnit")),
                statement.getText(statement.column("gender")),
                statement.textOrNull("mobile"),
                statement.textOrNull("allergies"),
                statement.textOrNull("chronicConditions"),
                statement.getText(statement.column("status")),
                statement.getLong(statement.column("createdAt")),
            )
        }
    } as Patient?

    override suspend fun patientBalance(patientId: String) = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare(
            "\n        SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise ELSE -amountPaise END), 0)\n        FROM ledger_entry WHERE patientId = ?\n    "
        ).use { statement ->
            statement.bindText(1, patientId)
            // Any type other than CHARGE subtracts, and IFNULL gives 0 for a patient with no
            // entries; a charge of 50000 and a payment of 30000 give 20000 paise.
            if (statement.step()) statement.getLong(0) else 0L
        }
    } as Long

    @Suppress("UNCHECKED_CAST")
    override suspend fun prescriptionItemsByEncounter(encounterId: String) =
        read(DatabaseQuery(encounterId, 8)) as List<PrescriptionItem>

    /**
     * The row stays and only its status changes; searchPatients lists only status 'active', so the
     * patient leaves search but keeps the records that point to it.
     */
    override suspend fun removePatient(id: String) = write { connection ->
        connection.prepare("UPDATE patient SET status = 'removed' WHERE id = ?").use {
            it.bindText(1, id)
            it.step()
        }
        Unit
    }

    override suspend fun insertEncounter(encounter: Encounter) = write { encounterInsert.insert(it, encounter) }

    override suspend fun insertPrescription(prescription: Prescription) = write { prescriptionInsert.insert(it, prescription) }

    override suspend fun insertPrescriptionItem(item: PrescriptionItem) = write { prescriptionItemInsert.insert(it, item) }

    /**
     * Runs through the upsert adapter, so a document with an existing id is updated, not rejected.
     */
    override suspend fun insertIssuedDocument(document: IssuedDocument) = write { documentUpsert.upsert(it, document) }

    override suspend fun upsertMedicine(medicine: Medicine) = write { medicineUpsert.upsert(it, medicine) }

    /**
     * This and the other single-id deletes run a numbered query task with the id bound, inside a
     * write transaction.
     */
    override suspend fun deleteMedicine(id: String) = write(DatabaseQuery(id, 23))

    override suspend fun upsertTemplate(template: Template) = write { templateUpsert.upsert(it, template) }

    override suspend fun deleteTemplate(id: String) = write(DatabaseQuery(id, 20))

    override suspend fun upsertTemplateItem(item: TemplateItem) = write { templateItemUpsert.upsert(it, item) }

    override suspend fun deleteTemplateItem(id: String) = write(DatabaseQuery(id, 21))

    override suspend fun deleteTemplateItemsByTemplate(templateId: String) = write(DatabaseQuery(templateId, 19))

    override suspend fun upsertHeaderDoctor(doctor: HeaderDoctor) = write { headerDoctorUpsert.upsert(it, doctor) }

    override suspend fun deleteHeaderDoctor(id: String) = write(DatabaseQuery(id, 18))

    override suspend fun upsertBed(bed: Bed) = write { bedUpsert.upsert(it, bed) }

    override suspend fun upsertAdmission(admission: Admission) = write { admissionUpsert.upsert(it, admission) }

    /**
     * Reruns when encounters or patients change, so a renamed patient shows in the list too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeFollowUps() =
        createFlow(database, false, arrayOf("encounter", "patient"), DatabaseQueryFunction(20)) as Flow<List<FollowUpItem>>

    /** The given statement of DispatchFunction kind 13; a null time clears the mark. */
    override suspend fun setFollowUpDone(encounterId: String, doneAt: Long?) = write { connection ->
        connection.prepare("UPDATE encounter SET followUpDoneAt = ? WHERE id = ?").use {
            // A null time binds NULL, clearing the done mark; any other time is stored as given.
            if (doneAt == null) it.bindNull(1) else it.bindLong(1, doneAt)
            it.bindText(2, encounterId)
            it.step()
        }
        Unit
    }

    /**
     * All figures come from one runQuery call on the same connection; every period query binds
     * start to ?1 and end to ?2.
     */
    override suspend fun reportSummary(start: Long, end: Long) = DbRunner.runQuery(database, true, false) { connection ->
        fun number(sql: String): Long = connection.prepare(sql).use { statement ->
            statement.bindLong(1, start)
            statement.bindLong(2, end)
            // No row reads as 0.
            if (statement.step()) statement.getLong(0) else 0L
        }
        fun counted(sql: String): List<CountedItem> = connection.prepare(sql).use { statement ->
            statement.bindLong(1, start)
            statement.bindLong(2, end)
            // Column 0 is the name and column 1 its count.
            buildList { while (statement.step()) add(CountedItem(statement.getText(0), statement.getLong(1).toInt())) }
        }
        // Ranges are half-open, recordedAt >= start and < end, so a payment at exactly midnight
        // counts in the day that starts then, not the one that ends.
        val payments = "SELECT IFNULL(SUM(amountPaise), 0) FROM ledger_entry WHERE entryType = 'PAYMENT' AND recordedAt >= ? AND recordedAt < ?"
        // The outstanding figure from kind 22 takes no period bounds; the top-five lists drop
        // blank diagnoses and break equal counts by name.
        ReportSummary(
            start, end,
            number("SELECT COUNT(*) FROM prescription WHERE issuedAt >= ? AND issuedAt < ?").toInt(),
            number("SELECT COUNT(DISTINCT patientId) FROM encounter WHERE startedAt >= ? AND startedAt < ?").toInt(),
            number("SELECT IFNULL(SUM(amountPaise), 0) FROM ledger_entry WHERE entryType = 'CHARGE' AND recordedAt >= ? AND recordedAt < ?"),
            number("$payments AND paymentMode = 'CASH'"),
            number("$payments AND IFNULL(paymentMode, '') <> 'CASH'"),
            DatabaseQueryFunction(22).invoke(connection) as Long,
            counted("SELECT diagnosis, COUNT(*) AS n FROM encounter WHERE diagnosis <> '' AND startedAt >= ? AND startedAt < ? GROUP BY diagnosis ORDER BY n DESC, diagnosis LIMIT 5"),
            counted(
                "SELECT i.medicineName, COUNT(*) AS n FROM prescription_item i JOIN prescription p ON p.id = i.prescriptionId " +
                    "WHERE p.issuedAt >= ? AND p.issuedAt < ? GROUP BY i.medicineName ORDER BY n DESC, i.medicineName LIMIT 5"
            ),
        )
    } as ReportSummary

    /**
     * The same function kind 0 that observeSettings watches.
     */
    override suspend fun getSettings() = read(DatabaseQueryFunction(0)) as AppSettings?

    @Suppress("UNCHECKED_CAST")
    override fun observeSettings() =
        createFlow(database, false, arrayOf("settings"), DatabaseQueryFunction(0)) as Flow<AppSettings?>

    override suspend fun upsertSettings(settings: AppSettings) = write { settingsInsert.insert(it, settings) }

    override suspend fun getStateOrNull() = read(DatabaseQueryFunction(4)) as SyncStateRecord?

    override suspend fun upsertState(state: SyncStateRecord) = write { syncStateInsert.insert(it, state) }

    /**
     * Looks up one clock record by key; upsertSyncHlc writes it through the upsert adapter.
     */
    override suspend fun findSyncHlc(key: String) = read(DatabaseQuery(key, 22)) as SyncHlcRecord?

    override suspend fun upsertSyncHlc(record: SyncHlcRecord) = write { hlcUpsert.upsert(it, record) }

    override suspend fun insertOutbox(entry: OutboxEntry) = write { outboxInsert.insert(it, entry) }

    /** The oldest changes not yet failed (fewer than 8 attempts), at most [limit]. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun pendingOutbox(limit: Int) = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT * FROM outbox WHERE attempts < ? ORDER BY occurredAt LIMIT ?").use { statement ->
            statement.bindLong(1, FAILED_ATTEMPTS)
            // Only changes with fewer than 8 attempts are returned, oldest occurredAt first, so
            // they go out in the order they happened; [limit] caps the batch.
            statement.bindLong(2, limit.toLong())
            val rows = ArrayList<OutboxEntry>()
            while (statement.step()) {
                rows.add(OutboxEntry(
                    statement.getLong(statement.column("attempts")).toInt(),
                    statement.getLong(statement.column("occurredAt")),
                    statement.getText(statement.column("id")),
                    statement.getText(statement.column("entity")),
                    statement.getText(statement.column("entityId")),
                    statement.getText(statement.column("op")),
                    statement.getText(statement.column("payload")),
                    statement.getText(statement.column("hlc")),
                    statement.column("lastError").let { if (statement.isNull(it)) null else statement.getText(it) },
                ))
            }
            rows
        }
    } as List<OutboxEntry>

    override suspend fun pendingOutboxCount() = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM outbox WHERE attempts < ?").use {
            // Uses the same threshold as pendingOutbox, so this counts exactly the rows it can
            // return, without the limit.
            it.bindLong(1, FAILED_ATTEMPTS)
            if (it.step()) it.getLong(0).toInt() else 0
        }
    } as Int

    /** Pushed changes leave the outbox. */
    override suspend fun markSent(localOpIds: List<String>) = write { connection ->
        connection.runWithIds("DELETE FROM outbox WHERE id IN", localOpIds, 1) {}
    }

    /** A failed push counts one more attempt on each change and keeps the error text. */
    override suspend fun markFailed(localOpIds: List<String>, error: String?) = write { connection ->
        connection.runWithIds("UPDATE outbox SET attempts = attempts + 1, lastError = ? WHERE id IN", localOpIds, 2) {
            // The error takes ?1, so ids start at ?2: for ids a and b the statement ends "IN
            // (?,?)", with a at 2 and b at 3.
            if (error == null) it.bindNull(1) else it.bindText(1, error)
        }
    }

    /**
     * Counts the changes at or above the attempt threshold, the ones pendingOutbox leaves out.
     */
    override suspend fun failedOutboxCount() = read(DatabaseQueryFunction(13)) as Int

    /**
     * Resetting attempts to 0 puts these rows back under the threshold, so the next pendingOutbox
     * call picks them up again.
     */
    override suspend fun retryFailedOutbox() = write { connection ->
        connection.prepare("UPDATE outbox SET attempts = 0, lastError = NULL WHERE attempts >= ?").use {
            it.bindLong(1, FAILED_ATTEMPTS)
            it.step()
        }
    }

    /**
     * The table functions and the three direct deletes all run inside the one write transaction.
     */
    override suspend fun clearAll() = write { connection ->
        for (kind in CLEAR_KINDS) DatabaseQueryFunction(kind.toByte()).invoke(connection)
        for (table in listOf("patient", "prescription", "admission")) {
            connection.prepare("DELETE FROM $table").use { it.step() }
        }
    }

    override suspend fun supersedePrescription(id: String) = write(DatabaseQuery(id, 9))

    override suspend fun markQueueSeen(patientId: String) = write(DatabaseQuery(patientId, 11))

    override suspend fun countMedicineUse(name: String) = write(DatabaseQuery(name, 12))

    /**
     * The following lookups each return null when no row matches.
     */
    override suspend fun encounterById(id: String) = read(DatabaseQuery(id, 10)) as Encounter?

    override suspend fun prescriptionByEncounter(encounterId: String) =
        prescriptionWhere("SELECT * FROM prescription WHERE encounterId = ? LIMIT 1", encounterId)

    /**
     * LIMIT 1 keeps one row if several share a number; without ORDER BY, which one is left to
     * SQLite.
     */
    override suspend fun prescriptionByNumber(number: String) =
        prescriptionWhere("SELECT * FROM prescription WHERE displayNumber = ? LIMIT 1", number)

    override suspend fun prescriptionById(id: String) =
        prescriptionWhere("SELECT * FROM prescription WHERE id = ?", id)

    /**
     * Shared by the three lookups: binds [value] at ?1 and maps only the first row.
     */
    private suspend fun prescriptionWhere(sql: String, value: String) = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare(sql).use { statement ->
            statement.bindText(1, value)
            if (!statement.step()) null else Prescription(
                statement.getText(statement.column("id")),
                statement.getText(statement.column("encounterId")),
                statement.getText(statement.column("patientId")),
                statement.getText(statement.column("displayNumber")),
                statement.getText(statement.column("status")),
                statement.textOrNull("supersedesId"),
                statement.getLong(statement.column("issuedAt")),
            )
        }
    } as Prescription?

    override suspend fun prescriptionCount() = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM prescription").use { if (it.step()) it.getLong(0).toInt() else 0 }
    } as Int

    /**
     * The query is bound between the two % signs, not spliced into the SQL; an empty query matches
     * every medicine, most used first, then by name, at most 60.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun searchMedicines(query: String) = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT * FROM medicine WHERE name LIKE '%' || ? || '%' ORDER BY useCount DESC, name LIMIT 60").use { statement ->
            statement.bindText(1, query)
            val rows = ArrayList<Medicine>()
            while (statement.step()) rows.add(
                Medicine(
                    statement.getLong(statement.column("useCount")).toInt(), statement.intOrNull("durationDays"),
                    statement.getText(statement.column("id")), statement.getText(statement.column("name")),
                    statement.textOrNull("dosage"), statement.textOrNull("frequency"), statement.textOrNull("foodTiming"),
                )
            )
            rows
        }
    } as List<Medicine>

    /** ReadQueryTask case 10's query (that class is not in the build). */
    override fun observeMedicines() = createFlow(database, false, arrayOf("medicine")) { connection: SQLiteConnection ->
        connection.prepare("SELECT * FROM medicine ORDER BY useCount DESC, name").use { statement ->
            val rows = ArrayList<Medicine>()
            // Maps with medicineRow, the same fields as searchMedicines.
            while (statement.step()) rows.add(statement.medicineRow())
            rows
        }
    }

    /** ReadQueryTask's template query (its default case). */
    override fun observeTemplates() = createFlow(database, false, arrayOf("template", "template_item")) { connection: SQLiteConnection ->
        connection.prepare("SELECT t.*, (SELECT COUNT(*) FROM template_item i WHERE i.templateId = t.id) AS itemCount FROM template t ORDER BY t.name").use { statement ->
            val rows = ArrayList<TemplateWithCount>()
            // The subquery counts each template's items, giving 0 for a template with none;
            // watching template_item keeps the counts current.
            while (statement.step()) rows.add(TemplateWithCount(
                Template(statement.getText(statement.column("id")), statement.getText(statement.column("name")),
                    statement.textOrNull("diagnosis"), statement.textOrNull("advice")),
                statement.getLong(statement.column("itemCount")).toInt(),
            ))
            rows
        }
    }

    private fun SQLiteStatement.medicineRow() = Medicine(
        getLong(column("useCount")).toInt(), intOrNull("durationDays"), getText(column("id")), getText(column("name")),
        textOrNull("dosage"), textOrNull("frequency"), textOrNull("foodTiming"),
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun templateItems(templateId: String) = read(DatabaseQuery(templateId, 6)) as List<TemplateItem>

    /**
     * Picks the earliest queuedAt among waiting entries, not the lowest token; column 1 is
     * patientId, then the patient's entry is read through query kind 13. Null when nobody waits.
     */
    override suspend fun nextWaitingEntry() = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT id, patientId FROM queue_entry WHERE status = 'WAITING' ORDER BY queuedAt LIMIT 1").use { statement ->
            if (!statement.step()) null else statement.getText(1)
        }
    }.let { patientId -> patientId?.let { read(DatabaseQuery(it as String, 13)) } } as QueueEntry?
    // Register a walk-in: the highest token plus one.
    @Suppress("UNCHECKED_CAST")
    override fun observeNextToken() = createFlow(database, false, arrayOf("queue_entry"), DatabaseQueryFunction(10.toByte())) as Flow<Int>

    /**
     * The same function kind 10 that observeNextToken watches.
     */
    override suspend fun nextToken() = read(DatabaseQueryFunction(10.toByte())) as Int

    override suspend fun findAdmissionById(id: String) = read(DatabaseQuery(id, 29)) as Admission?

    override suspend fun findBedById(id: String) = read(DatabaseQuery(id, 27)) as Bed?

    override suspend fun admissionOnBed(bedId: String) = read(DatabaseQuery(bedId, 15)) as Admission?

    @Suppress("UNCHECKED_CAST")
    override fun ledgerEntries(admissionId: String) =
        createFlow(database, false, arrayOf("ledger_entry"), DatabaseQuery(admissionId, 25)) as Flow<List<LedgerEntry>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun ledgerByAdmission(admissionId: String) = read(DatabaseQuery(admissionId, 25)) as List<LedgerEntry>

    /**
     * Runs a DaoQuery, not a DatabaseQuery, with kind 4.
     */
    override suspend fun admissionBalance(admissionId: String) = read(DaoQuery(admissionId, 4)) as Long

    @Suppress("UNCHECKED_CAST")
    override fun observeActiveBeds() =
        createFlow(database, false, arrayOf("bed"), DatabaseQueryFunction(3.toByte())) as Flow<List<Bed>>

    /**
     * Reruns on changes to stays, patients or beds, as the view joins all three.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAdmissions(status: String) =
        createFlow(database, false, arrayOf("admission", "patient", "bed"), DatabaseQuery(status, 17)) as Flow<List<AdmissionView>>

    override suspend fun retireBed(id: String) = write(DatabaseQuery(id, 14))

    /**
     * Doctors with the same sortOrder are listed by name.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun headerDoctors() = DbRunner.runQuery(database, true, false) { connection ->
        connection.prepare("SELECT * FROM header_doctor ORDER BY sortOrder, fullName").use { statement ->
            val rows = ArrayList<HeaderDoctor>()
            while (statement.step()) rows.add(
                HeaderDoctor(
                    statement.getText(statement.column("id")), statement.getText(statement.column("fullName")),
                    statement.getText(statement.column("qualification")), statement.getText(statement.column("registrationNo")),
                    statement.getText(statement.column("specialisation")), statement.getText(statement.column("timings")),
                    statement.textOrNull("signaturePath"), statement.getLong(statement.column("sortOrder")).toInt(),
                )
            )
            while (statement.step()) {
                rows.add(HeaderDoctor(
                    statement.getText(statement.column("id")),
                    statement.getText(statement.column("fullName")),
                    statement.getText(statement.column("qualification")),
                    statement.getText(statement.column("registrationNo")),
                    statement.getText(statement.column("specialisation")),
                    statement.getText(statement.column("timings")),
                    statement.textOrNull("signaturePath"),
                    statement.getLong(statement.column("sortOrder")).toInt(),
                ))
            }
            rows
        }
    } as List<HeaderDoctor>

    /**
     * Turns a column name into its index through CoroutineUtils2, so row mapping does not depend
     * on column order.
     */
    private fun SQLiteStatement.column(name: String) = CoroutineUtils2.columnIndex(this, name)

    /** The active patients whose name or mobile holds the query (the SQL of WorkSpecQuery's search). */
    override fun searchPatients(query: String) = createFlow(database, false, arrayOf("patient")) { connection: SQLiteConnection ->
        connection.prepare(
            "\n        SELECT * FROM patient\n        WHERE status = 'active' AND (fullName LIKE '%' || ? || '%' OR mobile LIKE '%' || ? || '%')\n        ORDER BY fullName\n    "
        ).use { statement ->
            statement.bindText(1, query)
            // Placeholders are positional, so the query is bound once per use: "98" matches a name
            // or a mobile holding 98.
            statement.bindText(2, query)
            val rows = ArrayList<Patient>()
            while (statement.step()) rows.add(statement.patientRow())
            rows
        }
    }

    /** The newest 200 issued documents (ReadQueryTask's query). */
    override fun observeIssuedDocuments() = createFlow(database, false, arrayOf("issued_document")) { connection: SQLiteConnection ->
        connection.prepare("SELECT * FROM issued_document ORDER BY issuedAt DESC LIMIT ?").use { statement ->
            statement.bindLong(1, 200L)
            // The cap of 200 is bound as a parameter; amountPaise may be NULL and is read as null.
            val rows = ArrayList<IssuedDocument>()
            while (statement.step()) {
                rows.add(IssuedDocument(
                    statement.getText(statement.column("id")),
                    statement.getText(statement.column("kind")),
                    statement.getText(statement.column("number")),
                    statement.textOrNull("patientId"),
                    statement.getText(statement.column("patientName")),
                    statement.getText(statement.column("details")),
                    statement.column("amountPaise").let { if (statement.isNull(it)) null else statement.getLong(it) },
                    statement.getLong(statement.column("issuedAt")),
                ))
            }
            rows
        }
    }

    override suspend fun countIssuedDocuments(kind: String) = read(DatabaseQuery(kind, 7)) as Int

    /**
     * The vitals are nullable, as an entry may be queued before they are taken.
     */
    private fun SQLiteStatement.queueEntryRow() = QueueEntry(
        getText(column("id")),
        getText(column("patientId")),
        getLong(column("token")).toInt(),
        intOrNull("bpSystolic"),
        intOrNull("bpDiastolic"),
        doubleOrNull("temperatureF"),
        intOrNull("spo2"),
        doubleOrNull("weightKg"),
        getText(column("status")),
        getLong(column("queuedAt")),
    )

    private fun SQLiteStatement.patientRow() = Patient(
        getText(column("id")),
        getText(column("fullName")),
        getLong(column("ageValue")).toInt(),
        getText(column("ageUnit")),
        getText(column("gender")),
        textOrNull("mobile"),
        textOrNull("allergies"),
        textOrNull("chronicConditions"),
        getText(column("status")),
        getLong(column("createdAt")),
    )

    /**
     * Checks for NULL before reading, so a missing value becomes null.
     */
    private fun SQLiteStatement.textOrNull(name: String) = column(name).let { if (isNull(it)) null else getText(it) }

    private fun SQLiteStatement.intOrNull(name: String) = column(name).let { if (isNull(it)) null else getLong(it).toInt() }

    private fun SQLiteStatement.doubleOrNull(name: String) = column(name).let { if (isNull(it)) null else getDouble(it) }

    /** Runs [sql] followed by "(?,?,...)" for [ids], bound from [firstIdIndex] on. */
    private fun SQLiteConnection.runWithIds(sql: String, ids: List<String>, firstIdIndex: Int, bindRest: (SQLiteStatement) -> Unit) {
        // An empty list runs no statement.
        if (ids.isEmpty()) return
        // Builds one placeholder per id: "DELETE FROM outbox WHERE id IN" with three ids becomes
        // "DELETE FROM outbox WHERE id IN (?,?,?)".
        prepare(ids.joinToString(",", "$sql (", ")") { "?" }).use { statement ->
            bindRest(statement)
            ids.forEachIndexed { i, id -> statement.bindText(firstIdIndex + i, id) }
            // One step runs the whole update or delete.
            statement.step()
        }
    }

    private fun upsertAdapter(kind: Int): EntityUpsertAdapter<Any> = upsertAdapterOf(kind)

    /**
     * The update half of an upsert: sets every column the insert lists, on the row whose key (the
     * first column) matches, binding the values exactly as the insert does.
     */
    private class UpdateBinder(private val insert: EntityInsertBinder) : EntityDeleteOrUpdateAdapter<Any>() {
        // From an insert "INSERT INTO t (a,b,c) VALUES (?,?,?)" this builds "UPDATE OR ABORT t SET
        // a = ?1,b = ?2,c = ?3 WHERE a = ?1". The numbered ?1 repeats the key, so the insert's
        // binding also fills the WHERE.
        private val sql = insert.insertSql.let { text ->
            val table = text.substringAfter(" INTO ").substringBefore(" (")
            val columns = text.substringAfter("(").substringBefore(")").split(",")
            columns.withIndex().joinToString(",", "UPDATE OR ABORT $table SET ", " WHERE ${columns[0]} = ?1") { (i, c) -> "$c = ?${i + 1}" }
        }

        override fun createQuery() = sql

        // Binding is delegated to the insert, so values keep the positions the SET clause numbers
        // them by.
        override fun bind(statement: SQLiteStatement, entity: Any) = insert.bind(statement, entity)
    }

    companion object {
        /**
         * Eight failed pushes set a change aside; pending reads, the pending count and the retry
         * all compare against this.
         */
        private const val FAILED_ATTEMPTS = 8L

        /** Insert of binder [kind], falling back to an update of the same row on a key conflict. */
        fun upsertAdapterOf(kind: Int): EntityUpsertAdapter<Any> {
            // The kind is narrowed to a byte for the binder.
            val insert = EntityInsertBinder(kind.toByte())
            // Room's upsert adapter tries the insert first and runs the update when the key is
            // already taken.
            return EntityUpsertAdapter(insert, UpdateBinder(insert))
        }

        /** DatabaseQueryFunction kinds that empty one table each (all but patient, prescription, admission). */
        private val CLEAR_KINDS = intArrayOf(5, 6, 7, 8, 9, 11, 14, 15, 16, 18, 19, 21, 23)

        /**
         * The DAO needs no type converters.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    // Collect a payment and day close (UiHelpers.CollectPaymentScreen2, UiHelpers.LedgerScreen)
    override fun observeOutstandingTotal() = createFlow(database, false, arrayOf("ledger_entry")) { connection: SQLiteConnection ->
        connection.prepare(
            "SELECT IFNULL(SUM(CASE WHEN entryType = 'CHARGE' THEN amountPaise ELSE -amountPaise END), 0) FROM ledger_entry"
        ).use { statement -> if (statement.step()) statement.getLong(0) else 0L }
    }
}

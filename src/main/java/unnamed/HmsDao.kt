package unnamed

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

/** The DAO over HmsDatabase's seventeen tables. Implemented by HmsDaoImpl. */
interface HmsDao {
    // Patients, queue and ledger.
    suspend fun upsertPatient(patient: Patient)
    suspend fun findPatientsByMobile(mobile: String): List<Patient>
    suspend fun insertQueueEntry(entry: QueueEntry)
    suspend fun findWaitingEntry(patientId: String): QueueEntry?
    suspend fun insertLedgerEntry(entry: LedgerEntry)
    suspend fun ledgerByPatient(patientId: String): List<LedgerEntry>
    suspend fun ledgerByEncounter(encounterId: String): List<LedgerEntry>

    // A patient's history (PatientDetail.kt): kept up to date as the tables change.
    fun observeEncounters(patientId: String): Flow<List<VisitRow>>
    fun observeLedger(patientId: String): Flow<List<LedgerEntry>>
    /** The patient's queue entries that carry vitals, newest first. */
    fun observeQueueEntries(patientId: String): Flow<List<QueueEntry>>

    /** Today's waiting queue in token order, with each patient's name and notes (the home dashboard). */
    fun observeWaitingQueue(): Flow<List<QueueEntryView>>

    /** Queue entries marked seen. */
    fun observeSeenCount(): Flow<Int>

    /** Prescriptions issued. */
    fun observePrescriptionCount(): Flow<Int>

    /** The sync account row (signed-in user and hospital), null before sign-in. */
    fun observeSyncState(): Flow<SyncStateRecord?>
    suspend fun patientById(id: String): Patient?
    /** Charges less payments and refunds of the patient, in paise. */
    suspend fun patientBalance(patientId: String): Long
    suspend fun prescriptionItemsByEncounter(encounterId: String): List<PrescriptionItem>
    /** Soft delete: the row stays with status 'removed'. */
    suspend fun removePatient(id: String)

    // Records the sync pull writes.
    suspend fun insertEncounter(encounter: Encounter)
    suspend fun insertPrescription(prescription: Prescription)
    suspend fun insertPrescriptionItem(item: PrescriptionItem)
    suspend fun insertIssuedDocument(document: IssuedDocument)
    suspend fun upsertMedicine(medicine: Medicine)
    suspend fun deleteMedicine(id: String)
    suspend fun upsertTemplate(template: Template)
    suspend fun deleteTemplate(id: String)
    suspend fun upsertTemplateItem(item: TemplateItem)
    suspend fun deleteTemplateItem(id: String)
    suspend fun deleteTemplateItemsByTemplate(templateId: String)
    suspend fun upsertHeaderDoctor(doctor: HeaderDoctor)
    suspend fun deleteHeaderDoctor(id: String)
    suspend fun upsertBed(bed: Bed)
    suspend fun upsertAdmission(admission: Admission)
    suspend fun getSettings(): AppSettings?
    /** The settings row, kept up to date (null before the clinic is set up). */
    fun observeSettings(): Flow<AppSettings?>
    suspend fun upsertSettings(settings: AppSettings)

    // Sync bookkeeping: state row, per-record clocks, outbox.
    suspend fun getStateOrNull(): SyncStateRecord?
    suspend fun upsertState(state: SyncStateRecord)
    suspend fun findSyncHlc(key: String): SyncHlcRecord?
    suspend fun upsertSyncHlc(record: SyncHlcRecord)
    suspend fun upsertVersion(record: EntityVersion) = upsertSyncHlc(record)
    suspend fun insertOutbox(entry: OutboxEntry)
    suspend fun pendingOutbox(limit: Int): List<OutboxEntry>
    suspend fun pendingOutboxCount(): Int
    suspend fun markSent(localOpIds: List<String>)
    suspend fun markFailed(localOpIds: List<String>, error: String?)
    /** Changes the server refused 8 or more times, set aside (the sync screen's count). */
    suspend fun failedOutboxCount(): Int
    /** Puts the set-aside changes back in line: attempts to 0, error cleared. */
    suspend fun retryFailedOutbox()

    // Beds, admissions and the stay bill (BillScreen.kt).
    suspend fun findAdmissionById(id: String): Admission?
    suspend fun findBedById(id: String): Bed?
    /** The bed's current stay (status 'admitted'), if any. */
    suspend fun admissionOnBed(bedId: String): Admission?
    /** A stay's ledger entries, oldest first, kept up to date as the ledger changes. */
    fun ledgerEntries(admissionId: String): Flow<List<LedgerEntry>>
    suspend fun ledgerByAdmission(admissionId: String): List<LedgerEntry>
    /** Charges less payments and refunds of one stay, in paise. */
    suspend fun admissionBalance(admissionId: String): Long

    // Bed setup and the ward (BedScreens).
    /** The active beds, by sort order then name, kept current. */
    fun observeActiveBeds(): Flow<List<Bed>>
    /** The stays in the status with their patient and bed, newest first, kept current. */
    fun observeAdmissions(status: String): Flow<List<AdmissionView>>
    /** Retires the bed: its row stays (old stays keep their bed) with status 'retired'. */
    suspend fun retireBed(id: String)

    /** Deletes every record of the clinic; the sync state row stays. */
    suspend fun clearAll()

    // Patients screen and documents (issues 7 and 10).
    fun searchPatients(query: String): Flow<List<Patient>>
    fun observeIssuedDocuments(): Flow<List<IssuedDocument>>
    suspend fun countIssuedDocuments(kind: String): Int
    // The consultation (PrescriptionScreen): issue, correct, open an issued prescription.
    suspend fun supersedePrescription(id: String)
    /** Every WAITING queue entry of the patient becomes SEEN. */
    suspend fun markQueueSeen(patientId: String)
    /** Counts one more use of the medicines of that name (the library lists the most used first). */
    suspend fun countMedicineUse(name: String)
    suspend fun encounterById(id: String): Encounter?
    suspend fun prescriptionByEncounter(encounterId: String): Prescription?
    suspend fun prescriptionByNumber(number: String): Prescription?
    suspend fun prescriptionById(id: String): Prescription?
    suspend fun prescriptionCount(): Int
    suspend fun searchMedicines(query: String): List<Medicine>
    /** The medicine library, most used first (ReadQueryTask case 10), kept current. */
    fun observeMedicines(): Flow<List<Medicine>>
    /** The templates by name, each with its number of items (ReadQueryTask's template query), kept current. */
    fun observeTemplates(): Flow<List<TemplateWithCount>>
    suspend fun templateItems(templateId: String): List<TemplateItem>
    suspend fun nextWaitingEntry(): QueueEntry?
    /** The doctors named in the sheet's header, in their order. */
    suspend fun headerDoctors(): List<HeaderDoctor>

    // Follow-ups (FollowUpScreens): the list of DatabaseQueryFunction kind 20, and done / undone.
    fun observeFollowUps(): Flow<List<FollowUpItem>>
    suspend fun setFollowUpDone(encounterId: String, doneAt: Long?)

    // Reports (ReportUi): the period's figures; the outstanding balance is DatabaseQueryFunction kind 22.
    suspend fun reportSummary(start: Long, end: Long): ReportSummary

    // Register a walk-in (RegisterScreen.kt): the token the next queue entry gets (DatabaseQueryFunction kind 10).
    fun observeNextToken(): Flow<Int>
    suspend fun nextToken(): Int

    // Collect a payment and day close (UiHelpers.CollectPaymentScreen2, UiHelpers.LedgerScreen)
    /** What all patients owe together, in paise (charges less payments), as it changes. */
    fun observeOutstandingTotal(): Flow<Long>

    /**
     * The insert and upsert adapters the generated DAO's write blocks (DispatchFunction kinds 14 to 22)
     * run on a connection, by the names those blocks use. They hold no state, so one set serves all.
     */
    companion object {
        @JvmField val outboxInsert = EntityInsertBinder(25)
        @JvmField val bulkInsert = BulkInsert()
        @JvmField val syncStateInsert = EntityInsertBinder(26)
        @JvmField val settingsInsert = EntityInsertBinder(27)
        @JvmField val documentUpsert = HmsDaoImpl.upsertAdapterOf(21)
        @JvmField val hlcUpsert = HmsDaoImpl.upsertAdapterOf(20)
        @JvmField val prescriptionUpsert = HmsDaoImpl.upsertAdapterOf(23)
        @JvmField val templateUpsert = HmsDaoImpl.upsertAdapterOf(15)
    }
}

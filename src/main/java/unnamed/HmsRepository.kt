package unnamed

import android.content.Context
import androidx.room.Room
import health.hms.data.AppSettings
import health.hms.data.HeaderDoctor
import health.hms.data.HmsDatabase
import health.hms.data.IssuedDocument
import health.hms.data.Admission
import health.hms.data.Bed
import health.hms.data.LedgerEntry
import health.hms.data.Patient
import health.hms.data.QueueEntry
import health.hms.data.Encounter
import health.hms.data.Medicine
import health.hms.data.Template
import health.hms.data.TemplateItem
import health.hms.data.Prescription
import health.hms.data.PrescriptionItem
import health.hms.sync.PlanOption
import health.hms.sync.PlanStatus
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import health.hms.stubs.PassphraseOpenHelperFactory
import health.hms.sync.AddStaffBody
import health.hms.sync.StaffMember
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Names the screens' code uses for the repository. */
typealias ClinicRepository = HmsRepository
typealias Repository = HmsRepository

/**
 * The one way into the clinic's data for the screens and the sync engine: holds the database,
 * opened once per process, and its DAO.
 */
class HmsRepository(val context: Context, @JvmField val database: HmsDatabase) : fc2 {
    val dao: HmsDao = database.dao()

    // Collect a payment and day close (UiHelpers.CollectPaymentScreen2, UiHelpers.LedgerScreen)
    /** Day close's balance card: what all patients owe together, in paise. */
    @JvmField val balanceFlow: Flow<Long> = dao.observeOutstandingTotal()

    // Templates (UiHelpers.TemplatesScreen, TemplateItem)
    /** The templates with their item counts. */
    @JvmField val templatesFlow: Flow<List<TemplateWithCount>> = dao.observeTemplates()

    /** "Add to template": library medicines whose name holds [query]. */
    fun searchSuggestions(query: String): Flow<List<Medicine>> = searchMedicines(query)

    /**
     * "Collect payment": [amountPaisa] received from the patient in [mode] (CASH, UPI, CARD), posted to the
     * patient's ledger and recorded for sync. Returns the balance still owed afterwards.
     */
    suspend fun recordPayment(patientId: String, amountPaisa: Long, mode: String): Long {
        val entry = LedgerEntry(UUID.randomUUID().toString(), patientId, null, "PAYMENT", amountPaisa, mode, null, null, System.currentTimeMillis())
        dao.insertLedgerEntry(entry)
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(LedgerEntry.Companion.serializer() as KSerializer<LedgerEntry>, entry)
        syncService().recordChange("ledger_entry", entry.entryId, json, "insert")
        return outstandingBalance(patientId)
    }

    /** Number of local changes not yet pushed to the server. */
    suspend fun fetchServerStatus(): Int = dao.pendingOutboxCount()

    /** Local changes the server refused repeatedly, set aside (the sync screen's "could not be sent"). */
    suspend fun failedOutboxCount(): Int = dao.failedOutboxCount()

    /** "Try them again": the set-aside changes go back in line for the next sync. */
    suspend fun retryFailedOutbox() = dao.retryFailedOutbox()

    private val syncEngine by lazy { SyncEngine(SyncClient(dao)) }

    /** The sync engine over this repository's DAO (SyncController's sync passes). */
    fun syncService(): SyncEngine = syncEngine

    /**
     * What the patient owes, in paise: charges less payments and refunds (negative when in credit).
     * Given a stay's id (the stay bill), what is owed on that stay.
     */
    suspend fun outstandingBalance(patientId: String): Long =
        if (dao.findAdmissionById(patientId) != null) dao.admissionBalance(patientId) else dao.patientBalance(patientId)

    /** The medicines prescribed at one visit. */
    suspend fun prescriptionItems(encounterId: String): List<PrescriptionItem> = dao.prescriptionItemsByEncounter(encounterId)

    /** Saves an edited patient and records the change for sync. */
    suspend fun updatePatient(patient: Patient) {
        dao.upsertPatient(patient)
        syncService().recordChange("patient", patient.id, patientJson(patient), "upsert")
    }

    /**
     * Removes a patient: the row stays with status 'removed' (so visits and payments keep their
     * patient), and the delete is recorded for sync with the whole row, as the pull applies it.
     */
    suspend fun deletePatient(patient: Patient) {
        dao.removePatient(patient.id)
        val removed = patient.copy(deleted = true)
        syncService().recordChange("patient", patient.id, patientJson(removed), "delete")
    }

    /** The active patients whose name or mobile holds the query, kept current as patients change. */
    fun searchPatients(query: String): Flow<List<Patient>> = dao.searchPatients(query.trim())

    /** Issued certificates and receipts, newest first. */
    val issuedDocuments: Flow<List<IssuedDocument>> get() = dao.observeIssuedDocuments()

    suspend fun loadSettings(): AppSettings = dao.getSettings() ?: AppSettings()

    /** Stores the clinic's settings and records them for sync (the pull keeps each device's print fields). */
    suspend fun saveSettings(settings: AppSettings) {
        dao.upsertSettings(settings)
        syncService().recordChange("settings", settings.id.toString(), json(AppSettings.serializer(), settings), "upsert")
    }

    /** The doctors printed in a document's header. */
    suspend fun loadRecords(): List<HeaderDoctor> = dao.headerDoctors()

    suspend fun fetchAll(): List<HeaderDoctor> = loadRecords()

    /** Stores a doctor of the letterhead (added, edited or moved) and records it for sync. */
    suspend fun saveHeaderDoctor(doctor: HeaderDoctor) {
        dao.upsertHeaderDoctor(doctor)
        syncService().recordChange("header_doctor", doctor.id, json(HeaderDoctor.Companion.serializer(), doctor), "upsert")
    }

    /**
     * Issues a document of the type (CERTIFICATE, RECEIPT): the next number of that type (C-1, C-2 ...
     * for certificates, R-1 ... for receipts), stored and recorded for sync.
     */
    suspend fun issueDocument(type: String, patientId: String?, patientName: String, purpose: String, amountPaisa: Long?): IssuedDocument {
        val number = type.take(1) + "-" + (dao.countIssuedDocuments(type) + 1)
        val document = IssuedDocument(UUID.randomUUID().toString(), type, number, patientId, patientName, purpose, amountPaisa, System.currentTimeMillis())
        dao.insertIssuedDocument(document)
        syncService().recordChange("issued_document", document.documentId, Json.encodeToString(IssuedDocument.Companion.serializer() as KSerializer<IssuedDocument>, document), "insert")
        return document
    }

    /** A payment received (rupees) in the mode, posted to the patient's ledger and recorded for sync. */
    suspend fun recordReceipt(patientId: String, amountRupees: Long, mode: String) {
        val entry = LedgerEntry(UUID.randomUUID().toString(), patientId, null, "PAYMENT", amountRupees * 100, mode, "Receipt", null, System.currentTimeMillis())
        dao.insertLedgerEntry(entry)
        syncService().recordChange("ledger_entry", entry.entryId, Json.encodeToString(LedgerEntry.Companion.serializer() as KSerializer<LedgerEntry>, entry), "insert")
    }
    /** Medicines of the library whose name holds [query], most used first (the consultation's picker). */
    fun searchMedicines(query: String): Flow<List<Medicine>> = flow { emit(dao.searchMedicines(query)) }

    /** Adds a medicine to the library and records it for sync. */
    suspend fun saveMedicine(medicine: Medicine) {
        dao.upsertMedicine(medicine)
        syncService().recordChange("medicine", medicine.id, json(Medicine.Companion.serializer(), medicine), "upsert")
    }

    /** The medicine library, most used first, kept current as medicines change. */
    fun observeMedicines(): Flow<List<Medicine>> = dao.observeMedicines()

    /** Removes a medicine from the library and records the delete for sync. */
    suspend fun deleteMedicine(medicine: Medicine) {
        dao.deleteMedicine(medicine.id)
        syncService().recordChange("medicine", medicine.id, json(Medicine.Companion.serializer(), medicine), "delete")
    }

    /** The templates by name with their item counts, kept current. */
    fun observeTemplates(): Flow<List<TemplateWithCount>> = dao.observeTemplates()

    /**
     * Saves a template with its items: the items it had are replaced by [items] (numbered in their
     * order). The template, each removed item and each item are recorded for sync.
     */
    suspend fun saveTemplate(template: Template, items: List<TemplateItem>) {
        val old = dao.templateItems(template.id)
        val rows = items.mapIndexed { index, item ->
            TemplateItem(item.id, template.id, index, item.medicineName, item.dosage, item.frequency, item.durationDays, item.foodTiming)
        }
        dao.upsertTemplate(template)
        dao.deleteTemplateItemsByTemplate(template.id)
        rows.forEach { dao.upsertTemplateItem(it) }
        val sync = syncService()
        sync.recordChange("template", template.id, json(Template.Companion.serializer(), template), "upsert")
        old.filter { gone -> rows.none { it.id == gone.id } }.forEach {
            sync.recordChange("template_item", it.id, json(TemplateItem.Companion.serializer(), it), "delete")
        }
        rows.forEach { sync.recordChange("template_item", it.id, json(TemplateItem.Companion.serializer(), it), "upsert") }
    }

    /** Deletes a template and its items; the delete is recorded for sync (the pull removes the items too). */
    suspend fun deleteTemplate(template: Template) {
        dao.deleteTemplate(template.id)
        dao.deleteTemplateItemsByTemplate(template.id)
        syncService().recordChange("template", template.id, json(Template.Companion.serializer(), template), "delete")
    }

    /**
     * Issues a prescription for the patient: writes the encounter, the prescription (numbered
     * PREFIX-YEAR-00001 onwards, as the account form tells, from the clinic's prefix) and its items;
     * a correction sets the prescription it replaces SUPERSEDED and names it. The patient's waiting
     * queue entries become SEEN and each medicine's use is counted. A new visit (not a correction)
     * is charged the clinic's consultation fee, when it has one, on the visit's bill. Every new row
     * is recorded for sync. Returns the new prescription.
     */
    suspend fun issuePrescription(
        patientId: String,
        supersedesId: String?,
        complaint: String,
        diagnosis: String,
        advice: String,
        items: List<PrescriptionItem>,
        followUpDays: Int?,
    ): Prescription {
        val now = System.currentTimeMillis()
        val encounter = Encounter(UUID.randomUUID().toString(), patientId, complaint, diagnosis, advice,
            followUpDays?.let { now + it * 86_400_000L }, null, now)
        val settings = dao.getSettings()
        val prefix = (settings?.numberPrefix ?: "").ifBlank { "RX" }
        val year = java.util.Calendar.getInstance().apply { timeInMillis = now }.get(java.util.Calendar.YEAR)
        val number = prefix + "-" + year + "-" + String.format(Locale.ROOT, "%05d", dao.prescriptionCount() + 1)
        val prescription = Prescription(UUID.randomUUID().toString(), encounter.id, patientId, number, "ISSUED", supersedesId, now)
        val rows = items.mapIndexed { index, item ->
            PrescriptionItem(UUID.randomUUID().toString(), prescription.id, index, item.medicineName, item.dosage,
                item.frequency, item.durationDays, item.foodTiming)
        }
        dao.insertEncounter(encounter)
        dao.insertPrescription(prescription)
        rows.forEach { dao.insertPrescriptionItem(it) }
        if (supersedesId != null) dao.supersedePrescription(supersedesId)
        dao.markQueueSeen(patientId)
        rows.forEach { dao.countMedicineUse(it.medicineName) }
        val fee = settings?.consultationFee ?: 0L
        val charge = if (supersedesId == null && fee > 0) {
            LedgerEntry(UUID.randomUUID().toString(), patientId, encounter.id, "CHARGE", fee * 100, null, "Consultation", null, now)
        } else null
        charge?.let { dao.insertLedgerEntry(it) }
        val sync = syncService()
        sync.recordChange("encounter", encounter.id, json(Encounter.Companion.serializer(), encounter), "upsert")
        sync.recordChange("prescription", prescription.id, json(Prescription.Companion.serializer(), prescription), "upsert")
        rows.forEach { sync.recordChange("prescription_item", it.id, json(PrescriptionItem.Companion.serializer(), it), "upsert") }
        charge?.let { sync.recordChange("ledger_entry", it.entryId, json(LedgerEntry.Companion.serializer(), it), "insert") }
        return prescription
    }

    /** Visits with a follow-up date, soonest first (FollowUpScreens reads it as a field). */
    @JvmField
    val followUpsFlow: Flow<List<FollowUpItem>> = flow { emitAll(dao.observeFollowUps()) }

    /** Ticks a follow-up off (doneAt = the time) or clears the tick (null), and records the visit for sync. */
    suspend fun setFollowUpDone(encounterId: String, doneAt: Long?) {
        dao.setFollowUpDone(encounterId, doneAt)
        val encounter = dao.encounterById(encounterId) ?: return
        syncService().recordChange("encounter", encounter.id, json(Encounter.Companion.serializer(), encounter), "upsert")
    }

    /** The report of the period that contains now (ReportUi's loader). */
    suspend fun loadReport(period: ReportPeriod, now: Long = System.currentTimeMillis()): ReportSummary {
        val end = FollowUpScreens.startOfDay(now) + DAY_MS
        return dao.reportSummary(period.startAt(now), end)
    }

    /** The current plan, from the sync server (the account must be signed in). */
    suspend fun fetchPlanStatus(): Result<PlanStatus> = syncService().client.fetchStatus()

    /** The plans the server offers. */
    suspend fun fetchPlanOptions(): Result<List<PlanOption>> = syncService().client.fetchPlanOptions()

    @Suppress("UNCHECKED_CAST")
    private fun <T> json(serializer: Any, value: T) = Json.encodeToString(serializer as KSerializer<T>, value)
    /** The signed-in session (the sync state row); null before the first sync setup. */
    val session: Flow<SyncStateRecord?> by lazy { dao.observeSyncState() }

    suspend fun queryById(patientId: String): Patient? = dao.patientById(patientId)


    /** The doctors printed in the letterhead (the bill's header). */
    suspend fun fetchLedgerEntries(): List<HeaderDoctor> = dao.headerDoctors()

    /**
     * Admits the patient to the bed, with the diagnosis on admission and the doctor the stay is
     * under. Null when the bed already holds a stay (another admission took it first).
     */
    suspend fun admitPatient(patientId: String, bedId: String, dailyPlan: String, historyText: String): Admission? {
        if (dao.admissionOnBed(bedId) != null) return null
        val admission = Admission(
            UUID.randomUUID().toString(), patientId, bedId, dailyPlan, historyText,
            System.currentTimeMillis(), null, null, null, "admitted", null,
        )
        saveAdmission(admission)
        return admission
    }

    /** The active beds (bed setup, the ward), kept current. */
    @JvmField val bedsFlow: Flow<List<Bed>> = dao.observeActiveBeds()

    /** The patients in a bed now, with their patient and bed, kept current. */
    @JvmField val admissionsFlow: Flow<List<AdmissionView>> = dao.observeAdmissions("admitted")

    /** Adds or edits a bed, recorded for sync. */
    suspend fun saveBed(bed: Bed) {
        dao.upsertBed(bed)
        syncService().recordChange("bed", bed.id, Json.encodeToString(Bed.Companion.serializer() as KSerializer<Bed>, bed), "upsert")
    }

    /** Retires a bed (no new stays; old bills keep its name), recorded for sync as the retired row. */
    suspend fun retireBed(bed: Bed) {
        dao.retireBed(bed.id)
        val retired = Bed(bed.id, bed.name, bed.ward, bed.dailyChargePaise, "retired", bed.sortOrder)
        syncService().recordChange("bed", bed.id, Json.encodeToString(Bed.Companion.serializer() as KSerializer<Bed>, retired), "upsert")
    }

    /** A charge on the stay's bill. */
    suspend fun postCharge(admission: Admission, amountPaisa: Long, type: String) =
        addLedgerEntry(admission, "CHARGE", amountPaisa, null, type)

    /** A payment towards the stay's bill, by [method] (CASH, UPI, ...). */
    suspend fun recordPayment(admission: Admission, amountPaisa: Long, method: String) =
        addLedgerEntry(admission, "PAYMENT", amountPaisa, method, null)

    /** The bill's "Add a charge": [amount] in rupees as typed; nothing is posted unless it is a number. */
    suspend fun addCharge(stay: Admission, amount: String, label: String) {
        val paise = rupeesToPaise(amount) ?: return
        postCharge(stay, paise, label.trim().ifBlank { "Charge" })
    }

    /** The bill's "Take a payment": [amount] in rupees as typed, [mode] as typed (upper-cased). */
    suspend fun takePayment(stay: Admission, amount: String, mode: String) {
        val paise = rupeesToPaise(amount) ?: return
        recordPayment(stay, paise, mode.trim().uppercase().ifBlank { "CASH" })
    }

    /**
     * Discharges the stay: bed charges are brought up to now first, then the stay is closed with
     * the discharge notes and a follow-up [days] after today (none when [days] is not a number).
     */
    suspend fun discharge(stay: Admission, notes: String, days: String) {
        val now = System.currentTimeMillis()
        val charged = chargeBedDays(stay, now)
        val followUpAt = days.trim().toIntOrNull()?.let { now + it * DAY_MS }
        saveAdmission(Admission(
            stay.id, stay.patientId, stay.bedId, stay.diagnosis, stay.doctorName, stay.admittedAt,
            now, notes.trim(), followUpAt, "discharged", charged,
        ))
    }

    /** Brings the bed days of every open stay up to now (the ward, on opening). */
    suspend fun chargeOpenStays() {
        val now = System.currentTimeMillis()
        for (view in dao.observeAdmissions("admitted").first()) {
            val stay = view.admission
            val charged = chargeBedDays(stay, now)
            if (charged != stay.bedChargedThrough) saveAdmission(Admission(
                stay.id, stay.patientId, stay.bedId, stay.diagnosis, stay.doctorName, stay.admittedAt,
                stay.dischargedAt, stay.dischargeSummary, stay.followUpAt, stay.status, charged,
            ))
        }
    }

    /** The stay as the bill PDF prints it; null for an unknown id. */
    suspend fun loadAdmissionDetails(admissionId: String): AdmissionRecord? {
        val admission = dao.findAdmissionById(admissionId) ?: return null
        val patient = dao.patientById(admission.patientId) ?: return null
        val bed = dao.findBedById(admission.bedId)
        return AdmissionRecord(
            admission, patient, bed?.name ?: "", bed?.ward ?: "",
            dao.ledgerByAdmission(admissionId), dao.admissionBalance(admissionId),
        )
    }

    /**
     * Charges the bed's daily rate for each day begun since the stay was last charged (or
     * admitted) up to [now]; returns the time the stay is charged through.
     */
    private suspend fun chargeBedDays(stay: Admission, now: Long): Long? {
        val bed = dao.findBedById(stay.bedId) ?: return stay.bedChargedThrough
        val from = stay.bedChargedThrough ?: stay.admittedAt
        val days = (now - from + DAY_MS - 1) / DAY_MS
        if (days <= 0 || bed.dailyChargePaise <= 0) return stay.bedChargedThrough
        addLedgerEntry(stay, "CHARGE", days * bed.dailyChargePaise, null, "Bed ${bed.name}, $days day" + (if (days == 1L) "" else "s"))
        return from + days * DAY_MS
    }

    private suspend fun addLedgerEntry(admission: Admission, type: String, paise: Long, mode: String?, description: String?) {
        val entry = LedgerEntry(
            UUID.randomUUID().toString(), admission.patientId, null, type, paise, mode, description,
            admission.id, System.currentTimeMillis(),
        )
        dao.insertLedgerEntry(entry)
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(LedgerEntry.Companion.serializer() as KSerializer<LedgerEntry>, entry)
        syncService().recordChange("ledger_entry", entry.entryId, json, "upsert")
    }

    private suspend fun saveAdmission(admission: Admission) {
        dao.upsertAdmission(admission)
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(Admission.Companion.serializer() as KSerializer<Admission>, admission)
        syncService().recordChange("admission", admission.id, json, "upsert")
    }

    private fun rupeesToPaise(amount: String): Long? =
        amount.trim().toBigDecimalOrNull()?.movePointRight(2)?.setScale(0, java.math.RoundingMode.HALF_UP)?.toLong()

    // Staff access (StaffAccessScreen.kt): the server's account calls, as the signed-in user.
    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> =
        syncService().client.changePassword(currentPassword, newPassword)

    /** Creates the account on the server (the sign-up screen; ContinuationCallback re-enters it). */
    @JvmName("register") suspend fun register(body: health.hms.sync.RegisterBody): Result<health.hms.sync.AuthResult> = syncService().client.register(body)

    suspend fun listStaff(): Result<List<StaffMember>> =
        syncService().client.runRequest { it.listStaff() } ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun addStaff(body: AddStaffBody): Result<StaffMember> = syncService().client.addStaff(body)

    suspend fun updateStaffRoles(member: StaffMember, roles: List<String>): Result<Unit> =
        syncService().client.updateStaffRoles(member.id, roles)

    suspend fun removeStaff(member: StaffMember): Result<Unit> =
        syncService().client.runRequest { it.deleteStaff(member.id) } ?: Result.failure(IllegalStateException("Sign in first."))

    /** The clinic's plan; the server's answer also updates whether staff can be added. */
    suspend fun planStatus(): Result<PlanStatus> = syncService().client.fetchStatus()

    // Register a walk-in (RegisterScreen.kt, route register) and today's queue.
    /** The token the next walk-in gets, kept current as the queue changes. */
    val nextToken: Flow<Int> by lazy { dao.observeNextToken() }

    /** The active patients registered with this mobile number (none for a blank number). */
    suspend fun patientsWithMobile(mobile: String): List<Patient> =
        if (mobile.isBlank()) emptyList() else dao.findPatientsByMobile(mobile.trim())

    /** A new patient: saved and recorded for sync as updatePatient does. */
    suspend fun addPatient(patient: Patient) = updatePatient(patient)

    /**
     * Puts the patient in today's queue with the next token and the vitals taken at the desk; a patient
     * already waiting keeps the entry they have.
     */
    suspend fun addToQueue(patientId: String, systolic: Int?, diastolic: Int?, temperatureF: Double?, spo2: Int?, weightKg: Double?): QueueEntry {
        dao.findWaitingEntry(patientId)?.let { return it }
        val entry = QueueEntry(patientId, dao.nextToken(), systolic, diastolic, temperatureF, spo2, weightKg, 0)
        dao.insertQueueEntry(entry)
        syncService().recordChange("queue_entry", entry.id, json(QueueEntry.Companion.serializer(), entry), "upsert")
        return entry
    }

    @Suppress("UNCHECKED_CAST")
    private fun patientJson(patient: Patient) = Json.encodeToString(Patient.Companion.serializer() as KSerializer<Patient>, patient)

    companion object : HmsRepositoryCompanion() {
        private const val DAY_MS = 86_400_000L
    }
}

open class HmsRepositoryCompanion {
    @Volatile
    private var instance: HmsRepository? = null

    /**
     * The process's repository, opening the database on first use. It belongs to the process's
     * application: a new application object (a new process, as a host such as Robolectric makes one
     * per run) gets its own.
     */
    fun getInstance(context: Context): HmsRepository {
        val application = context.applicationContext
        return instance?.takeIf { it.context === application } ?: synchronized(this) {
            instance?.takeIf { it.context === application }
                ?: HmsRepository(application, openDatabase(application)).also { instance = it }
        }
    }

    fun instance(context: Context): HmsRepository = getInstance(context)

    /**
     * Opens the clinic database file with the passphrase DatabaseKeyStore keeps (made on first
     * run). Fails when the key cannot be had, as the database cannot be read without it.
     */
    fun openDatabase(context: Context): HmsDatabase {
        val passphrase = DatabaseKeyStore.loadPassphrase(context)
            ?: throw IllegalStateException("The database key is not available.")
        return Room.databaseBuilder(context, HmsDatabase::class.java, DATABASE_NAME)
            .openHelperFactory(PassphraseOpenHelperFactory(passphrase.toByteArray()))
            .build()
    }

    companion object {
        const val DATABASE_NAME = "hms.db"
    }
}

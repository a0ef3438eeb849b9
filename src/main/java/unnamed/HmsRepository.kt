package unnamed

import android.content.Context
import androidx.room.Room
import health.hms.data.AppSettings
import health.hms.data.HeaderDoctor
import health.hms.data.HmsDatabase
import health.hms.data.IssuedDocument
import health.hms.data.LedgerEntry
import health.hms.data.Patient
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
import kotlinx.coroutines.flow.flow
import health.hms.stubs.PassphraseOpenHelperFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Names the screens' code uses for the repository. */
typealias ClinicRepository = HmsRepository
typealias Repository = HmsRepository

/**
 * The one way into the clinic's data for the screens and the sync engine: holds the database,
 * opened once per process, and its DAO.
 */
class HmsRepository(val context: Context, val database: HmsDatabase) {
    val dao: HmsDao = database.dao()

    /** Number of local changes not yet pushed to the server. */
    suspend fun fetchServerStatus(): Int = dao.pendingOutboxCount()

    private val syncEngine by lazy { SyncEngine(SyncClient(dao)) }

    /** The sync engine over this repository's DAO (SyncController's sync passes). */
    fun syncService(): SyncEngine = syncEngine

    /** What the patient owes, in paise: charges less payments and refunds (negative when in credit). */
    suspend fun outstandingBalance(patientId: String): Long = dao.patientBalance(patientId)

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

    /** The doctors printed in a document's header. */
    suspend fun loadRecords(): List<HeaderDoctor> = dao.headerDoctors()

    suspend fun fetchAll(): List<HeaderDoctor> = loadRecords()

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
     * Issues a prescription for the patient: writes the encounter, the prescription (numbered from the
     * clinic's prefix) and its items; a correction sets the prescription it replaces SUPERSEDED and
     * names it. The patient's waiting queue entries become SEEN and each medicine's use is counted.
     * Every new row is recorded for sync. Returns the new prescription.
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
        val prefix = (dao.getSettings()?.numberPrefix ?: "").ifBlank { "RX" }
        val number = prefix + "-" + String.format(Locale.ROOT, "%04d", dao.prescriptionCount() + 1)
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
        val sync = syncService()
        sync.recordChange("encounter", encounter.id, json(Encounter.Companion.serializer(), encounter), "upsert")
        sync.recordChange("prescription", prescription.id, json(Prescription.Companion.serializer(), prescription), "upsert")
        rows.forEach { sync.recordChange("prescription_item", it.id, json(PrescriptionItem.Companion.serializer(), it), "upsert") }
        return prescription
    }

    /** The current plan, from the sync server (the account must be signed in). */
    suspend fun fetchPlanStatus(): Result<PlanStatus> = syncService().client.fetchStatus()

    /** The plans the server offers. */
    suspend fun fetchPlanOptions(): Result<List<PlanOption>> = syncService().client.fetchPlanOptions()

    @Suppress("UNCHECKED_CAST")
    private fun <T> json(serializer: Any, value: T) = Json.encodeToString(serializer as KSerializer<T>, value)

    @Suppress("UNCHECKED_CAST")
    private fun patientJson(patient: Patient) = Json.encodeToString(Patient.Companion.serializer() as KSerializer<Patient>, patient)

    companion object : HmsRepositoryCompanion()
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

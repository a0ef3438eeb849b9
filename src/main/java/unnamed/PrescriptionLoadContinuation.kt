/*
 * Fills caller-supplied state holders with patient data in one of two modes, chosen by which
 * constructor built the object. Mode 0 runs three database queries keyed by the input string and
 * writes an encounter's fields, copied items and a prescription id. Mode 1 looks up a record and
 * the app settings, then runs a follow-up query and list load only when the record exists. In mode
 * 1, the input state is set to false on both exits.
 */
package unnamed

import health.hms.data.AppSettings
import health.hms.data.Encounter
import health.hms.data.Prescription
import health.hms.data.PrescriptionItem
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads prescription data for a patient (kind 0), or a record with the
 * app settings and its dependent values (kind 1), into the given states.
 */
class PrescriptionLoadContinuation private constructor(
    val kind: Byte,
    val client: Repository,
    val patientId: String?,
    val nameState: MutableValue?,
    val notesState: MutableValue,
    val allergiesState: MutableValue,
    val statusState: MutableValue,
    val itemsState: MutableValue,
    val resultState: MutableValue,
    val input: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 0 passes no patient id or name state, so the input string alone keys every query.
     */
    constructor(
        input: String?,
        client: Repository,
        notesState: MutableValue,
        allergiesState: MutableValue,
        statusState: MutableValue,
        itemsState: MutableValue,
        resultState: MutableValue
    ) : this(0, client, null, null, notesState, allergiesState, statusState, itemsState, resultState, input)

    /**
     * Mode 1 needs a non-null name state and a MutableValue input, which is cast and set to false.
     */
    constructor(
        client: Repository,
        patientId: String,
        nameState: MutableValue,
        notesState: MutableValue,
        allergiesState: MutableValue,
        statusState: MutableValue,
        itemsState: MutableValue,
        resultState: MutableValue,
        input: MutableValue
    ) : this(1, client, patientId, nameState, notesState, allergiesState, statusState, itemsState, resultState, input)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> loadPrescription()
            else -> loadDetails()
        }
    }

    /**
     * Each query runs through DbRunner on the DAO's database with the same two flags; only the key
     * and the byte code differ.
     */
    private suspend fun loadPrescription() {
        // A null input returns at once and leaves every state unchanged.
        val patientKey = input as String? ?: return
        val encounter = DbRunner.runQuery((client.dao as RecordDao).database, true, false, WorkSpecQuery(patientKey, 11.toByte())) as Encounter?
        if (encounter != null) {
            notesState.value = encounter.notes ?: ""
            allergiesState.value = encounter.allergies
            statusState.value = encounter.status ?: ""
        }
        val items = DbRunner.runQuery((client.dao as RecordDao).database, true, false, DatabaseQuery(patientKey, 8.toByte())) as Iterable<PrescriptionItem>
        // copies get a fresh id and an empty second field
        itemsState.value = items.map { it.copy(UUID.randomUUID().toString(), "") }
        // Stores null when no prescription is found, replacing any earlier id.
        val prescription = DbRunner.runQuery((client.dao as RecordDao).database, true, false, WorkSpecQuery(patientKey, 7.toByte())) as Prescription?
        resultState.value = prescription?.id
    }

    private suspend fun loadDetails() {
        val key = patientId as String
        val record = client.findRecord(key)
        nameState?.value = record
        val settings: AppSettings = client.loadSettings()
        notesState.value = settings.label
        // For example, "a, ,b" splits into "a", " " and "b", trims to "a", "" and "b", and filters
        // to "a" and "b".
        allergiesState.value = settings.optionsCsv.split(",").map { it.trim() }.filter { !it.isBlank() }
        statusState.value = settings.number.toString()
        // With no record, the items and result states keep their earlier values.
        if (record == null) {
            (input as MutableValue).value = false
            return
        }
        // In this mode the items state holds a nullable string, not the item list that mode 0
        // stores.
        itemsState.value = DbRunner.runQuery((client.dao as RecordDao).database, true, false, WorkSpecQuery(key, 2.toByte())) as String?
        val value = itemsState.value as String?
        if (value != null) {
            resultState.value = client.loadList(value)
        }
        (input as MutableValue).value = false
    }
}

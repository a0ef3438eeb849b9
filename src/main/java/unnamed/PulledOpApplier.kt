package unnamed

import health.hms.data.AppSettings
import health.hms.data.Patient
import health.hms.sync.PulledOp
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pulled-op LWW applier. Append-only tables are inserted once; replace-field tables discard
 * ops whose HLC is not newer than the stored sync HLC. Ops from this device and unknown
 * entities are skipped.
 */
class PulledOpApplier(private val store: HmsDao) {

    /**
     * With the default configuration, a payload key the target class lacks fails decoding.
     */
    private val json = Json { }

    /** Applies [ops] in sequence order; returns counts of applied/skipped/failed. */
    suspend fun applyAll(deviceId: String?, ops: List<PulledOp>): ApplyResult {
        var applied = 0
        var skipped = 0
        var failed = 0
        // Ops are applied in seq order, so when two ops for one key are both newer, the later one
        // is the one left stored.
        for (op in ops.sortedBy { it.seq }) {
            if (op.deviceId == deviceId) {
                skipped++
                continue
            }
            // Any throw other than cancellation, such as a payload that does not decode, counts as
            // failed without stopping the batch. No sync HLC is written for that op, so a later
            // replay of it is not discarded.
            val handled = try {
                applyOp(op)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                failed++
                continue
            }
            if (handled) applied++ else skipped++
        }
        return ApplyResult(applied, skipped, failed)
    }

    private suspend fun applyOp(op: PulledOp): Boolean {
        val key = "${op.entity}:${op.entityId}"
        return if (op.entity in tableNames) {
            // Append-only tables: an op already recorded is skipped; otherwise insert + sync_hlc.
            if (store.findSyncHlc(key) != null) {
                false
            } else if (insertRecord(op)) {
                store.upsertSyncHlc(SyncHlcRecord(key, op.hlc))
                true
            } else {
                false
            }
        } else {
            // With no stored HLC, the first op for this key is always applied.
            val last = store.findSyncHlc(key)?.hlc
            if (last != null) {
                // Order by parsed HLC; an unparseable stamp sorts before a parseable one.
                val incoming = Hlc.parse(op.hlc)
                val stored = Hlc.parse(last)
                // Newer wallTime wins, then counter, then node. For example, equal wall times with
                // counters 3 and 2 make the incoming op newer. Two unparseable stamps compare as
                // raw strings.
                val order = when {
                    incoming == null && stored == null -> op.hlc.compareTo(last)
                    incoming == null -> -1
                    stored == null -> 1
                    else -> {
                        var result = incoming.wallTime.compareTo(stored.wallTime)
                        if (result == 0) result = incoming.counter.compareTo(stored.counter)
                        if (result == 0) result = incoming.node.compareTo(stored.node)
                        result
                    }
                }
                // same-or-older op: discard (at-least-once replay / concurrent-edit LWW)
                if (order <= 0) return false
            }
            // The HLC is recorded only after the write returns. A false or throwing write leaves
            // the stored HLC as it was.
            if (writeRecord(op)) {
                store.upsertSyncHlc(SyncHlcRecord(key, op.hlc))
                true
            } else {
                false
            }
        }
    }

    /** Append-only records: inserted once. Returns false for an unknown entity. */
    private suspend fun insertRecord(op: PulledOp): Boolean {
        val p = op.payload
        when (op.entity) {
            "encounter" -> store.insertEncounter(json.decodeFromString(p))
            "prescription" -> store.insertPrescription(json.decodeFromString(p))
            "prescription_item" -> store.insertPrescriptionItem(json.decodeFromString(p))
            "ledger_entry" -> store.insertLedgerEntry(json.decodeFromString(p))
            "queue_entry" -> store.insertQueueEntry(json.decodeFromString(p))
            "issued_document" -> store.insertIssuedDocument(json.decodeFromString(p))
            else -> return false
        }
        return true
    }

    /**
     * Replace-field LWW records. Returns false for an unknown entity. For `settings`, the
     * device-local print fields are kept from the local row.
     */
    private suspend fun writeRecord(op: PulledOp): Boolean {
        val del = op.op == "delete"
        val p = op.payload
        val id = op.entityId
        when (op.entity) {
            "patient" -> {
                val row = json.decodeFromString<Patient>(p)
                // A delete is soft: the payload is still decoded as a full Patient and stored with
                // deleted = true, so a patient delete op must carry the whole row.
                val merged = if (del) row.copy(deleted = true) else row
                store.upsertPatient(merged)
            }
            "medicine" ->
                if (del) store.deleteMedicine(id) else store.upsertMedicine(json.decodeFromString(p))
            "template" -> {
                if (del) {
                    // delete the template, then its items
                    store.deleteTemplate(id)
                    store.deleteTemplateItemsByTemplate(id)
                } else {
                    store.upsertTemplate(json.decodeFromString(p))
                }
            }
            "template_item" ->
                if (del) store.deleteTemplateItem(id)
                else store.upsertTemplateItem(json.decodeFromString(p))
            "header_doctor" ->
                if (del) store.deleteHeaderDoctor(id) else store.upsertHeaderDoctor(json.decodeFromString(p))
            "bed" -> store.upsertBed(json.decodeFromString(p))
            "admission" -> store.upsertAdmission(json.decodeFromString(p))
            "settings" -> {
                val incoming = json.decodeFromString<AppSettings>(p)
                // Preserve device-local print fields; take the rest from the payload.
                val local = store.getSettings() ?: AppSettings()
                store.upsertSettings(incoming.copy(
                    logoPath = local.logoPath,
                    paperSize = local.paperSize,
                    preprintedLetterhead = local.preprintedLetterhead,
                    topOffsetMm = local.topOffsetMm,
                    appLogoPath = local.appLogoPath))
            }
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * This set must match the branches of insertRecord. A listed entity without a branch is
         * always counted as skipped.
         */
        private val tableNames = setOf("encounter", "prescription", "prescription_item",
            "ledger_entry", "queue_entry", "issued_document")
    }
}

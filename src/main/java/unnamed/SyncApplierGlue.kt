package unnamed

import health.hms.sync.PulledOp

/** SyncClient's name for the applier of pulled ops. */
typealias RemoteRecordApplier = PulledOpApplier

suspend fun PulledOpApplier.applyChanges(deviceId: String?, ops: List<PulledOp>) = applyAll(deviceId, ops)

val ApplyResult.appliedCount: Int get() = applied

/**
 * PulledOpApplier's soft delete of a patient: the row stays, with status "removed" (the
 * Patient record's mark for a removed patient).
 */
fun health.hms.data.Patient.copy(deleted: Boolean): health.hms.data.Patient =
    health.hms.data.Patient(
        id, fullName, ageValue, ageUnit, gender, mobile, allergies, chronicConditions,
        if (deleted) "removed" else status, createdAt,
    )

package unnamed

import health.hms.data.Admission

/** A sync_hlc row: the latest hybrid-logical-clock stamp written for one "entity:id" key. */
data class SyncHlcRecord(@JvmField val key: String, @JvmField val hlc: String)

/** The sync code's name for a sync_hlc row. */
typealias EntityVersion = SyncHlcRecord

/**
 * An outbox row: one local change waiting to be pushed. [id] is the local op id; [attempts]
 * counts failed pushes (8 or more marks the row failed), [lastError] keeps the last failure.
 */
data class OutboxRecord(
    @JvmField val attempts: Int,
    @JvmField val occurredAt: Long,
    @JvmField val id: String,
    @JvmField val entity: String,
    @JvmField val entityId: String,
    @JvmField val op: String,
    @JvmField val payload: String,
    @JvmField val hlc: String,
    @JvmField val lastError: String?,
) {
    val localOpId: String get() = id
}

/** The sync code's name for an outbox row. */
typealias OutboxEntry = OutboxRecord

/**
 * The single sync_state row (id 1). The sync code names the columns by their meaning, the
 * table and its binders by their column names; the second set of fields carries the same values
 * under the column names.
 */
data class SyncStateRecord(
    @JvmField val id: Int,
    @JvmField val deviceId: String,
    @JvmField val cursor: Long,
    @JvmField val lastPullAt: Long?,
    @JvmField val lastError: String?,
    @JvmField val seq: Long,
    @JvmField val baseUrl: String,
    @JvmField val token: String?,
    @JvmField val tenantId: String?,
    @JvmField val userId: String?,
    @JvmField val userName: String?,
    @JvmField val hospitalName: String?,
    @JvmField val role: String,
    @JvmField val mustChangePassword: Boolean,
    @JvmField val canAddStaff: Boolean,
) {
    @JvmField val lastSyncAt: Long? = lastPullAt
    @JvmField val hlcCounter: Long = seq
    @JvmField val serverUrl: String = baseUrl
    @JvmField val authToken: String? = token
    @JvmField val roles: String = role
    @JvmField val readOnly: Boolean = canAddStaff
    // The account card (ScreenContent kind 13): the signed-in name and the login it was made with.
    @JvmField val displayName: String? = userName
    @JvmField val contact: String? = userId
}

/** An admission with the patient and bed fields the ward screens show beside it. */
data class AdmissionView(
    @JvmField val admission: Admission,
    @JvmField val patientName: String,
    @JvmField val ageValue: Int,
    @JvmField val ageUnit: String,
    @JvmField val gender: String,
    @JvmField val bedName: String,
    @JvmField val ward: String,
) {
    // The ward row (ScreenContent's default kind) reads these names.
    @JvmField val bedLabel: String = bedName
    @JvmField val age: Int = ageValue
    @JvmField val sex: String = gender
    @JvmField val wardName: String = ward
    @JvmField val doctorName: String? = admission.doctorName
}

/** One diagnosis and how many encounters carry it. */
data class DiagnosisCount(@JvmField val label: String, @JvmField val count: Int)

/** An encounter whose follow-up is set, with its patient. */
data class FollowUpItem(
    @JvmField val encounterId: String,
    @JvmField val dueAt: Long,
    @JvmField val diagnosis: String,
    @JvmField val patientId: String,
    @JvmField val fullName: String,
    @JvmField val mobile: String?,
    @JvmField val doneAt: Long?,
) {
    // The same fields under the names the follow-up screens (FollowUpScreens, AppointmentReminderSender) read.
    @JvmField val eligibleAt: Long = dueAt
    @JvmField val nextVisitAt: Long = dueAt
    @JvmField val lastSentAt: Long? = doneAt
    @JvmField val patientName: String = fullName
    @JvmField val phone: String? = mobile
}

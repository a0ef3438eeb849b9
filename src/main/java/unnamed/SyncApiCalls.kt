package unnamed

import health.hms.sync.AuthResult
import health.hms.sync.PullResult
import health.hms.sync.PulledOp
import health.hms.sync.StaffMember
import health.hms.sync.WireOp

// The names SyncClient uses for SyncApi's calls and the payloads' fields.

/** SyncClient.signIn passes its sign-in mode straight on as the credential. */
typealias SignInMode = SignInCredential

suspend fun SyncApi.push(ops: List<WireOp>) = pushChanges(ArrayList(ops))

suspend fun SyncApi.pull(sinceVersion: Long) = pullChanges(sinceVersion)

suspend fun SyncApi.planStatus() = getPlanStatus()

suspend fun SyncApi.planOptions() = getPlanOptions()

/** Confirms the payment of the order started for a plan; the server then extends the plan. */
suspend fun SyncApi.activatePlan(orderId: String, paymentId: String, signature: String) =
    confirmPayment(orderId, paymentId, signature)

suspend fun SyncApi.updateStaffRoles(staffId: String, roles: List<String>) = setRoles(staffId, roles)

/** Staff whose name, mobile or email contains [query]; a blank query gives everyone. */
suspend fun SyncApi.lookupStaff(query: String): Result<List<StaffMember>> = listStaff().map { staff ->
    val q = query.trim()
    staff.filter {
        q.isEmpty() || it.fullName.contains(q, true) || it.mobile.contains(q) || (it.email ?: "").contains(q, true)
    }
}

/** One staff member by id. */
suspend fun SyncApi.profile(id: String): Result<StaffMember> = listStaff().mapCatching { staff ->
    staff.firstOrNull { it.id == id } ?: error("No staff member $id.")
}

/** Checks an emailed code for the payloads' default purpose (REGISTER). */
suspend fun SyncApi.verifyOtp(identifier: String, code: String): Result<Unit> =
    verifyOtp(identifier, code, "REGISTER").map { }

val AuthResult.userName: String get() = fullName

val AuthResult.role: List<String> get() = roles

@Suppress("UNCHECKED_CAST")
val PullResult.ops: List<PulledOp> get() = changes as List<PulledOp>

val PullResult.cursor: Long get() = nextCursor

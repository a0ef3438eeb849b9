/*
 * Keeps one local sync-state row (device id, server address, credentials, cursor, counters) and
 * uses it to drive every call to the sync server. Each operation loads that row through
 * loadServerInfo and builds a short-lived SyncApi from the stored base URL and, where needed, the
 * stored token. It closes that client in a finally block. createEntry queues local edits in the
 * outbox, each stamped with a per-device timestamp string; sync later pushes that queue, pulls
 * remote ops from the saved cursor and writes the new cursor back. Sign-in, registration, plan and
 * logout calls update the same row, so later calls see the new token or plan flags.
 */
package unnamed

import health.hms.sync.AddStaffBody
import health.hms.sync.AuthResult
import health.hms.sync.PlanStatus
import health.hms.sync.RegisterBody
import health.hms.sync.WireOp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import java.util.UUID

class SyncClient(
    private val store: HmsDao,
) {
    val lock by lazy { Mutex() }

    /**
     * Builds the client without a token, so the health check also works while signed out.
     */
    suspend fun checkConnection(): Result<Unit> {
        val state = loadServerInfo()
        val api = SyncApi(state.baseUrl, null)
        try {
            return api.health()
        } finally {
            api.close()
        }
    }

    /**
     * Returns the stored row. On first use it creates and persists a default row with id 1, a
     * fresh random device id, cursor and seq at zero and no token, so callers never get null.
     */
    suspend fun loadServerInfo(): SyncStateRecord {
        val state = store.getStateOrNull()
        if (state != null) {
            return state
        }
        val row = SyncStateRecord(
            id = 1,
            deviceId = UUID.randomUUID().toString(),
            cursor = 0L,
            lastPullAt = null,
            lastError = null,
            seq = 0L,
            baseUrl = "https://api.sync.example",
            token = null,
            userId = null,
            tenantId = null,
            userName = null,
            hospitalName = null,
            role = "",
            mustChangePassword = false,
            canAddStaff = false,
        )
        store.upsertState(row)
        return row
    }

    /**
     * Replaces the credentials in the state row with those from the server. Local data and the
     * pull cursor are wiped only when a previous user id exists and differs from the new one; a
     * first sign-in or the same user keeps them. Roles are stored comma-joined, e.g.
     * ["admin","nurse"] becomes "admin,nurse".
     */
    suspend fun storeAuth(current: SyncStateRecord, auth: AuthResult) {
        val tenantChanged = current.userId != null && current.userId != auth.userId
        if (tenantChanged) {
            // Another user signed in on this device.
            store.clearAll()
        }
        store.upsertState(
            current.copy(
                cursor = if (tenantChanged) 0L else current.cursor,
                lastPullAt = if (tenantChanged) null else current.lastPullAt,
                token = auth.token,
                userId = auth.userId,
                tenantId = auth.tenantId,
                userName = auth.userName,
                hospitalName = auth.hospitalName,
                role = auth.role.joinToString(","),
                mustChangePassword = auth.mustChangePassword,
            )
        )
    }

    suspend fun signIn(
        mobile: String,
        mode: SignInMode,
        password: String,
    ): AuthResult? {
        val state = loadServerInfo()
        val api = SyncApi(state.baseUrl, null)
        try {
            val auth = api.signIn(mobile, mode, state.deviceId, password)
            if (auth != null) {
                storeAuth(state, auth)
            }
            return auth
        } catch (e: Throwable) {
            // Cancellation must propagate so the calling coroutine stops; any other error, network
            // failures included, is reported as null.
            if (e is CancellationException) throw e
            return null
        } finally {
            api.close()
        }
    }

    suspend fun activatePlan(
        planId: String,
        paymentId: String,
        signature: String,
    ): Result<PlanStatus> {
        val result = runRequest { it.activatePlan(planId, paymentId, signature) }
            ?: Result.failure(IllegalStateException("Sign in first."))
        // The row is reloaded rather than reused, so fields written since the request began are
        // kept.
        result.onSuccess { plan ->
            val state = loadServerInfo()
            store.upsertState(state.copy(canAddStaff = plan.canAddStaff))
        }
        return result
    }

    suspend fun fetchStatus(): Result<PlanStatus> {
        val result = runRequest { it.planStatus() }
            ?: Result.failure(IllegalStateException("Sign in first."))
        result.onSuccess { plan ->
            val state = loadServerInfo()
            store.upsertState(state.copy(canAddStaff = plan.canAddStaff))
        }
        return result
    }

    /**
     * As with the other runRequest wrappers, a missing token turns into a failure saying "Sign in
     * first." instead of null.
     */
    suspend fun fetchPlanOptions() =
        runRequest { it.planOptions() } ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun register(body: RegisterBody): Result<AuthResult> {
        val state = loadServerInfo()
        val api = SyncApi(state.baseUrl, null)
        try {
            val result = api.register(body)
            // Credentials are stored only when registration succeeds; a failure leaves the state
            // row untouched.
            result.onSuccess { auth -> storeAuth(state, auth) }
            return result
        } finally {
            api.close()
        }
    }

    suspend fun createEntry(
        entity: String,
        entityId: String,
        payload: String,
        op: String,
    ) {
        // nextHlc runs first, so the incremented seq is persisted before the entry that carries
        // it.
        val hlc = nextHlc()
        val localOpId = UUID.randomUUID().toString()
        val occurredAt = System.currentTimeMillis()
        store.insertOutbox(
            OutboxEntry(0, occurredAt, localOpId, entity, entityId, op, payload, hlc, null)
        )
        // Records the newest local timestamp for each entity under the key "entity:entityId", e.g.
        // "patient:42".
        store.upsertVersion(EntityVersion("$entity:$entityId", hlc))
    }

    /**
     * Joins wall-clock millis, the next sequence number and the first 8 characters of the device
     * id. With seq 4 and a device id starting "3f2a9c1e", it yields "<millis>-5-3f2a9c1e". The
     * bumped seq is saved before returning.
     */
    suspend fun nextHlc(): String {
        val base = loadServerInfo()
        val next = base.seq + 1L
        store.upsertState(base.copy(seq = next))
        return "${System.currentTimeMillis()}-$next-${base.deviceId.take(8)}"
    }

    // Pushes pending outbox entries, then pulls remote changes since the stored cursor.
    suspend fun sync(): SyncOutcome {
        val state = loadServerInfo()
        val token = state.token ?: return SyncOutcome.SignedOut
        val api = SyncApi(state.baseUrl, token)
        try {
            // At most 200 entries are sent per call; any remainder waits for a later sync.
            val pending = store.pendingOutbox(200)
            val pushed = if (pending.isEmpty()) {
                0
            } else {
                val pushResult = api.push(
                    pending.map { item ->
                        WireOp(
                            item.entity,
                            item.entityId,
                            item.op,
                            item.payload,
                            item.hlc,
                            state.deviceId,
                            item.localOpId,
                            item.occurredAt,
                        )
                    }
                )
                val pushError = pushResult.exceptionOrNull()
                if (pushError != null) {
                    // The whole batch is marked failed with the error message and the pull is
                    // skipped, so a failed push never advances the cursor.
                    store.markFailed(pending.map { it.localOpId }, pushError.message)
                    return reportFailure(pushError, loadServerInfo())
                }
                store.markSent(pending.map { it.localOpId })
                // The pushed count is the server's accepted figure, which can differ from the
                // batch size.
                pushResult.getOrThrow().accepted
            }
            // Uses the cursor read at the start of this call, not a reloaded one.
            val pullResult = api.pull(state.cursor)
            val pullError = pullResult.exceptionOrNull()
            if (pullError != null) {
                return reportFailure(pullError, loadServerInfo())
            }
            val response = pullResult.getOrThrow()
            val applied = RemoteRecordApplier(store).applyChanges(state.deviceId, response.ops)
            // A failed plan status lookup does not fail the sync.
            val plan = runCatching { api.planStatus().getOrNull() }.getOrNull()
            if (plan != null) {
                // Re-read so that this copy does not carry the values loaded at the start of sync.
                val current = store.getStateOrNull()!!
                store.upsertState(current.copy(canAddStaff = plan.canAddStaff))
            }
            // Loaded again so the canAddStaff value just written survives. Only a run where both
            // push and pull succeed reaches this point and clears lastError.
            store.upsertState(
                loadServerInfo().copy(
                    cursor = response.cursor,
                    lastPullAt = System.currentTimeMillis(),
                    lastError = null,
                )
            )
            return SyncOutcome.Success(response.cursor, pushed, applied.appliedCount)
        } finally {
            api.close()
        }
    }

    suspend fun resetPassword(
        mobile: String,
        code: String,
        newPassword: String,
    ): Result<Unit> {
        val state = loadServerInfo()
        val api = SyncApi(state.baseUrl, null)
        try {
            return api.resetPassword(mobile, code, newPassword)
        } finally {
            api.close()
        }
    }

    /**
     * Drops the token and session fields and resets the cursor, but keeps userId, deviceId and
     * seq. A later sign-in by a different user is therefore still detected by storeAuth and clears
     * local data, while the same user keeps local data and pulls again from cursor 0.
     */
    suspend fun logout() {
        val state = loadServerInfo()
        store.upsertState(
            state.copy(
                cursor = 0L,
                token = null,
                tenantId = null,
                userName = null,
                role = "",
                mustChangePassword = false,
            )
        )
    }

    suspend fun changePassword(currentPassword: String, newPassword: String) =
        runRequest { it.changePassword(currentPassword, newPassword) }
            ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun verifyOtp(mobile: String, code: String): Result<Unit> {
        val state = loadServerInfo()
        val api = SyncApi(state.baseUrl, null)
        try {
            return api.verifyOtp(mobile, code)
        } finally {
            api.close()
        }
    }

    suspend fun setBaseUrl(url: String) {
        val state = loadServerInfo()
        // Trailing slashes are removed, e.g. "host/api//" becomes "host/api".
        store.upsertState(state.copy(baseUrl = url.trimEnd('/')))
    }

    suspend fun updateStaffRoles(staffId: String, roles: List<String>) =
        runRequest { it.updateStaffRoles(staffId, roles) }
            ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun lookupStaff(query: String) =
        runRequest { it.lookupStaff(query) } ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun addStaff(body: AddStaffBody) =
        runRequest { it.addStaff(body) } ?: Result.failure(IllegalStateException("Sign in first."))

    suspend fun fetchProfile(id: String) =
        runRequest { it.profile(id) } ?: Result.failure(IllegalStateException("Sign in first."))

    /**
     * Saves the message as lastError, then classifies it by text, with "401" checked first. Any
     * message containing "401" gives SignedOut, even if it also mentions a timeout. A message
     * mentioning timeout, resolve, connect or Unable, in any case, gives Offline; e.g. "Unable to
     * resolve host" is Offline. Anything else, including a null message read as empty, gives
     * Failed.
     */
    suspend fun reportFailure(error: Throwable, state: SyncStateRecord): SyncOutcome {
        val message = error.message ?: ""
        store.upsertState(state.copy(lastError = message))
        if (message.contains("401")) {
            return SyncOutcome.SignedOut
        }
        if (!message.contains("timeout", ignoreCase = true) &&
            !message.contains("resolve", ignoreCase = true) &&
            !message.contains("connect", ignoreCase = true) &&
            !message.contains("Unable", ignoreCase = true)
        ) {
            return SyncOutcome.Failed(message)
        }
        return SyncOutcome.Offline(message)
    }

    // Returns null when no user is signed in.
    suspend fun <T> runRequest(block: suspend (SyncApi) -> Result<T>): Result<T>? {
        val state = loadServerInfo()
        val token = state.token
            ?: return null
        // The client is closed even if the block throws, and the block's Result is returned
        // unchanged.
        val api = SyncApi(state.baseUrl, token)
        try {
            return block(api)
        } finally {
            api.close()
        }
    }
}

/*
 * Wraps a Ktor HTTP client around one sync server. It pushes and pulls snapshot changes and
 * long-polls for new versions. It also covers sign-up, one-time codes, sign-in, password change
 * and reset, plans and payments, and staff management. Each call builds its URL by appending a
 * path to baseUrl and attaches token as a bearer header only where the method asks for it and the
 * token is non-null. Most methods wrap their work in runCatching, so transport errors, unexpected
 * statuses and decoding failures come back as a failed Result; signIn instead returns null on a
 * non-200 status and lets exceptions escape. All calls share one client until close releases it.
 */
package unnamed

import health.hms.sync.AddStaffBody
import health.hms.sync.AuthResult
import health.hms.sync.ChangePasswordBody
import health.hms.sync.ConfirmPaymentBody
import health.hms.sync.OtpRequestBody
import health.hms.sync.OtpRequestResult
import health.hms.sync.OtpVerifyBody
import health.hms.sync.OtpVerifyResult
import health.hms.sync.PlanCatalogue
import health.hms.sync.PlanOption
import health.hms.sync.PlanStatus
import health.hms.sync.Problem
import health.hms.sync.PullResult
import health.hms.sync.PushBody
import health.hms.sync.PushResult
import health.hms.sync.RegisterBody
import health.hms.sync.SetRolesBody
import health.hms.sync.SignInBody
import health.hms.sync.SnapshotDto
import health.hms.sync.StaffList
import health.hms.sync.StaffMember
import health.hms.sync.StartPaymentBody
import health.hms.sync.StartPaymentResult
import health.hms.sync.WaitResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.timeout
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * baseUrl is joined to each path by plain string concatenation, so a baseUrl ending in a slash
 * yields a double slash in every request path.
 */
class SyncApi(private val baseUrl: String, private val token: String?) {
    private val client = HttpClient {
        // Unknown response fields are ignored, so the server can add fields the DTOs don't declare
        // without breaking decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        // No default limits are set here; the plugin is installed so that the per-request timeout
        // block in waitForChanges can take effect.
        install(HttpTimeout)
    }

    /**
     * Any status other than 200 becomes a failure whose message holds only the status, not the
     * server's Problem text.
     */
    suspend fun pushChanges(changes: ArrayList<SnapshotDto>): Result<PushResult> = runCatching {
        val r = client.post("$baseUrl/sync/push") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(PushBody(changes))
        }
        if (r.status != HttpStatusCode.OK) error("push ${r.status}")
        r.body<PushResult>()
    }

    /**
     * Asks for changes after sinceVersion with a fixed limit of 500, so a caller more than 500
     * changes behind gets only part of them from one call.
     */
    suspend fun pullChanges(sinceVersion: Long): Result<PullResult> = runCatching {
        val r = client.get("$baseUrl/sync/pull") {
            parameter("since", sinceVersion)
            parameter("limit", 500)
            token?.let { bearerAuth(it) }
        }
        if (r.status != HttpStatusCode.OK) error("pull ${r.status}")
        r.body<PullResult>()
    }

    /** Creates an account; the server answers 201 with the new session. */
    suspend fun register(body: RegisterBody): Result<AuthResult> = runCatching {
        val r = client.post("$baseUrl/auth/register") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // Only 201 Created counts as success; even a 200 is turned into a failure with the
        // server's reason.
        when (r.status) {
            HttpStatusCode.Created -> r.body<AuthResult>()
            else -> error(problemMessage(r))
        }
    }

    /** Requests a one-time code for [purpose]. */
    suspend fun requestOtp(identifier: String, purpose: String): Result<OtpRequestResult> = runCatching {
        val response = client.post("$baseUrl/auth/otp/request") {
            contentType(ContentType.Application.Json)
            setBody(OtpRequestBody(identifier, purpose))
        }
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        response.body<OtpRequestResult>()
    }

    /** Sends a one-time code to the server for checking. */
    suspend fun verifyOtp(identifier: String, code: String, purpose: String): Result<OtpVerifyResult> = runCatching {
        val response = client.post("$baseUrl/auth/otp/verify") {
            contentType(ContentType.Application.Json)
            setBody(OtpVerifyBody(identifier, code, purpose))
        }
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        response.body<OtpVerifyResult>()
    }

    /**
     * Signs in with either a password or an emailed code.
     *
     * Returns null when the server does not answer 200.
     */
    @Throws(Exception::class)
    suspend fun signIn(
        identifier: String,
        credential: SignInCredential,
        deviceId: String,
        deviceLabel: String,
    ): AuthResult? {
        val response = client.post("$baseUrl/auth/signin") {
            contentType(ContentType.Application.Json)
            // Exactly one credential field is filled from the credential's type: a Password fills
            // the password and leaves the token null, an EmailedCode does the reverse, and any
            // other subtype sends both as null.
            setBody(
                SignInBody(
                    identifier,
                    (credential as? SignInCredential.Password)?.password,
                    (credential as? EmailedCode)?.verificationToken,
                    deviceId,
                    deviceLabel,
                ),
            )
        }
        // A rejected sign-in gives null with no reason attached, while network or decoding errors
        // still propagate, as the @Throws annotation declares.
        if (response.status != HttpStatusCode.OK) return null
        return response.body()
    }

    /** The server needs the current password alongside the new one. */
    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> = runCatching {
        val response = client.post("$baseUrl/auth/password") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(ChangePasswordBody(currentPassword, newPassword))
        }
        when (response.status) {
            HttpStatusCode.OK -> Unit
            else -> error(problemMessage(response))
        }
    }

    /** Fetches the account's current plan. */
    suspend fun getPlanStatus(): Result<PlanStatus> = runCatching {
        val response = client.get("$baseUrl/plan") {
            token?.let { bearerAuth(it) }
        }
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        response.body<PlanStatus>()
    }

    /** Prices this server will accept. */
    suspend fun getPlanOptions(): Result<List<PlanOption>> = runCatching {
        val response = client.get("$baseUrl/plan/options")
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        // The server wraps the options in a catalogue object; only its plans list is handed back.
        response.body<PlanCatalogue>().plans as List<PlanOption>
    }

    /** Starts a payment for [plan]; the outcome is reported with [confirmPayment]. */
    suspend fun startPayment(plan: String): Result<StartPaymentResult> = runCatching {
        val response = client.post("$baseUrl/payments/start") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(StartPaymentBody(plan))
        }
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        response.body<StartPaymentResult>()
    }

    /** Reports the payment result and returns the plan status that follows. */
    suspend fun confirmPayment(orderId: String, paymentId: String, signature: String): Result<PlanStatus> = runCatching {
        val response = client.post("$baseUrl/payments/confirm") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(ConfirmPaymentBody(orderId, paymentId, signature))
        }
        if (response.status != HttpStatusCode.OK) error(problemMessage(response))
        response.body<PlanStatus>()
    }

    /** Carries the server's reason when it gave one. */
    private suspend fun problemMessage(response: unnamed.HttpResponse): String {
        // If the body is not a readable Problem, the decoding error is swallowed to null, and the
        // fallback uses the status text, for example a 404 gives "Request failed (Not Found).".
        val problem = runCatching { response.body<Problem>().error }.getOrNull()
        return problem ?: "Request failed (${response.status.description})."
    }


    /**
     * Like register, only 201 Created is success here; the decoded StaffMember is the newly added
     * member.
     */
    suspend fun addStaff(body: AddStaffBody): Result<StaffMember> = runCatching {
        val r = client.post("$baseUrl/staff") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(body)
        }
        when (r.status) {
            HttpStatusCode.Created -> r.body<StaffMember>()
            else -> error(problemMessage(r))
        }
    }

    suspend fun listStaff(): Result<List<StaffMember>> = runCatching {
        val r = client.get("$baseUrl/staff") {
            token?.let { bearerAuth(it) }
        }
        when (r.status) {
            // The list arrives wrapped in a StaffList, and only its staff field is returned.
            HttpStatusCode.OK -> r.body<StaffList>().staff
            else -> error(problemMessage(r))
        }
    }

    suspend fun setRoles(staffId: String, roles: List<String>): Result<Unit> = runCatching {
        // The staff id goes straight into the path; the roles travel in the body. Only a 200
        // counts as success.
        val r = client.post("$baseUrl/staff/$staffId/roles") {
            contentType(ContentType.Application.Json)
            token?.let { bearerAuth(it) }
            setBody(SetRolesBody(roles))
        }
        when (r.status) {
            HttpStatusCode.OK -> Unit
            else -> error(problemMessage(r))
        }
    }

    /**
     * Any status other than 200 becomes a failure carrying the server's reason.
     */
    suspend fun deleteStaff(staffId: String): Result<Unit> = runCatching {
        val r = client.delete("$baseUrl/staff/$staffId") {
            token?.let { bearerAuth(it) }
        }
        when (r.status) {
            HttpStatusCode.OK -> Unit
            else -> error(problemMessage(r))
        }
    }

    /** Long-polls the server for changes after [sinceVersion]. */
    suspend fun waitForChanges(sinceVersion: Long): Result<Boolean> = runCatching {
        val r = client.get("$baseUrl/sync/wait") {
            parameter("since", sinceVersion)
            token?.let { bearerAuth(it) }
            // The server holds this request open, so it gets a longer timeout.
            timeout {
                // Both the whole-request limit and the socket-idle limit are 40 seconds. If the
                // server holds the request longer than that, the timeout surfaces as a failed
                // Result.
                requestTimeoutMillis = 40_000
                socketTimeoutMillis = 40_000
            }
        }
        // The failure message is the status description alone, for example "wait Service
        // Unavailable", without reading a Problem body.
        if (r.status != HttpStatusCode.OK) error("wait ${r.status.description}")
        // Only the changed flag comes back, not the changes themselves; fetching them takes a
        // separate pullChanges call.
        r.body<WaitResult>().changed
    }

    /** Checks that the server answers; sends no token. */
    suspend fun health(): Result<Unit> = runCatching {
        // On 200 nothing is read from the body; the call succeeds with Unit.
        val r = client.get("$baseUrl/health")
        if (r.status != HttpStatusCode.OK) error(problemMessage(r))
    }

    /** Sets a new password with an emailed code requested for RESET. */
    suspend fun resetPassword(identifier: String, code: String, newPassword: String): Result<Unit> = runCatching {
        // Runs in two steps: the code is first verified with purpose RESET. A failed check is
        // rethrown by getOrThrow inside runCatching, so the reset request is never sent. The local
        // token shadows the class field, so this request carries no bearer header and proves
        // identity with the verification token in the body.
        val token = verifyOtp(identifier, code, "RESET").getOrThrow().verificationToken
        val r = client.post("$baseUrl/auth/password/reset") {
            contentType(ContentType.Application.Json)
            setBody(
                kotlinx.serialization.json.buildJsonObject {
                    put("verificationToken", kotlinx.serialization.json.JsonPrimitive(token))
                    put("newPassword", kotlinx.serialization.json.JsonPrimitive(newPassword))
                },
            )
        }
        if (r.status != HttpStatusCode.OK) error(problemMessage(r))
    }

    /**
     * Releases the shared client; every method on this instance uses it, so none should be called
     * afterwards.
     */
    fun close() = client.close()
}

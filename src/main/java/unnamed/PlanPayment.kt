package unnamed

import health.hms.sync.PlanOption
import health.hms.sync.PlanStatus
import health.hms.sync.StartPaymentResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The plan screen's own pieces (StringMatcher.kt PlanScreen) that the first commit names but does
// not hold.

/** The plan screen's names for the status and option fields. */
val PlanStatus.planName: String get() = name
val PlanStatus.planId: String get() = plan
val PlanStatus.userCount: Int get() = activeUsers
val PlanStatus.ended: Boolean get() = expired
val PlanOption.id: String get() = code
val PlanOption.monthlyPrice: Int get() = rupeesPerMonth
val PlanOption.durationDays: Int? get() = trialDays
val PlanOption.daysPerPayment: Int? get() = periodDays

/**
 * Reads the payment results PaymentActivity posts on PaymentResults.channel (kind 1, started by
 * PlanScreen for as long as it is shown). A signed payment is confirmed with the server
 * (/payments/confirm through SyncClient.activatePlan): the plan that follows replaces [status], or
 * the server's refusal goes to [error]. A failed payment puts its message in [error]. Either way
 * the screen stops being busy.
 */
class vu1(
    private val repository: HmsRepository,
    private val status: androidx.compose.runtime.MutableState<Any?>,
    private val notice: androidx.compose.runtime.MutableState<Any?>,
    private val error: androidx.compose.runtime.MutableState<Any?>,
    private val busy: androidx.compose.runtime.MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : ro0 {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (outcome in PaymentResults.channel.outcomes) {
            confirm(outcome)
        }
    }

    /** As PlanScreen's effect runs it (p72.e): the suspend body with its scope and continuation. */
    override fun e(composer: Any?, changed: Any?): Any? = startBody({ invoke(it) }, composer, changed)

    /** Handles one posted result. */
    suspend fun confirm(outcome: Outcome) {
        when (val value = outcome.value) {
            is PaymentConfirmation -> {
                busy.value = true
                repository.syncService().client.activatePlan(value.orderId, value.paymentId, value.signature)
                    .onSuccess {
                        status.value = it
                        error.value = null
                        notice.value = "Payment received. Your plan is now ${it.name}."
                    }
                    .onFailure { error.value = it.message ?: "Could not confirm the payment." }
            }
            is ErrorResult -> error.value = value.error.message ?: "The payment did not go through."
        }
        busy.value = false
    }
}

/** POST /payments/start for [plan] (StartPaymentCoroutine): the order Razorpay's Checkout is opened with. */
suspend fun HmsRepository.fetchRemoteRecord(plan: String): Result<StartPaymentResult> =
    syncService().client.runRequest { it.startPayment(plan) } ?: Result.failure(IllegalStateException("Sign in first."))

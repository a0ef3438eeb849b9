@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import health.hms.sync.StartPaymentResult

// Library types under the shrinker names StringMatcher.kt and PrescriptionLoadContinuation.kt use
// (Compose 1.7.6, kotlinx.coroutines 1.9.0).
typealias cn1 = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias j20 = kotlinx.coroutines.CoroutineScope
typealias co0 = () -> Unit
typealias ro0 = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/** POST /payments/start for [plan] (StartPaymentCoroutine): the order Razorpay's Checkout is opened with. */
suspend fun HmsRepository.fetchRemoteRecord(plan: String): Result<StartPaymentResult> =
    syncService().client.runRequest { it.startPayment(plan) } ?: Result.failure(IllegalStateException("Sign in first."))

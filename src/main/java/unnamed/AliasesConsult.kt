@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import health.hms.sync.StartPaymentResult

// Library types under the shrinker names StringMatcher.kt and PrescriptionLoadContinuation.kt use
// (Compose 1.7.6, kotlinx.coroutines 1.9.0).
typealias np0 = androidx.compose.runtime.Composer
typealias gw = androidx.compose.runtime.Composer
typealias wj1 = androidx.compose.ui.Modifier
typealias tj1 = androidx.compose.ui.Modifier
typealias cn1 = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias j20 = kotlinx.coroutines.CoroutineScope
typealias co0 = () -> Unit
typealias ro0 = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/** POST /payments/start for [plan] (StartPaymentCoroutine): the order Razorpay's Checkout is opened with. */
suspend fun HmsRepository.fetchRemoteRecord(plan: String): Result<StartPaymentResult> =
    syncService().client.runRequest { it.startPayment(plan) } ?: Result.failure(IllegalStateException("Sign in first."))

// Composer members under the shrinker's names (StringMatcher.kt). The code was compiled against a
// newer Compose: R is shouldExecute(flags, parametersChanged), T the Long compound key hash.
fun np0.a0(key: Int): np0 = startRestartGroup(key)
fun np0.R(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
fun np0.O(): Any? = rememberedValue()
fun np0.j0(value: Any?) = updateRememberedValue(value)
fun np0.h(value: Any?): Boolean = changedInstance(value)
fun np0.f(value: Any?): Boolean = changed(value)
fun np0.U() = skipToGroupEnd()
fun np0.t(): androidx.compose.runtime.ScopeUpdateScope? = endRestartGroup()
fun np0.Z(key: Int) = startReplaceGroup(key)
fun np0.s() = endReplaceGroup()
fun np0.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun np0.c0() = startReusableNode()
fun np0.k() = createNode(LayoutInternals.nodeFactory() as () -> Any?)
fun np0.m0() = useNode()
fun np0.C(): Boolean = inserting
fun np0.l(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
fun np0.y(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> np0.j(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
val np0.S: Boolean get() = inserting
val np0.T: Long @OptIn(androidx.compose.runtime.InternalComposeApi::class) get() = compoundKeyHash.toLong()

/** The restart block a composable leaves for recomposition (`restart.d = block`). */
var androidx.compose.runtime.ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (np0, Int) -> Unit)

// The states' Java-style accessors, the Modifier and the empty slot marker.
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) { value = newValue }
val androidx.compose.runtime.Composer.Companion.a: Any get() = androidx.compose.runtime.Composer.Empty
val androidx.compose.ui.Modifier.Companion.a: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

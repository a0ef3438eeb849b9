@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.sync.PlanOption
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The shrinker names StringMatcher.kt's plans screen (PlanScreen, loadPlan) and its small
// composables (ViewHostScope, SectionLabel, InfoCard, HeaderTitle) use, joined to Compose, to
// navigation and to the build's own holders (np0, cn1, ro0, co0, w33, e40, rn2 ...).

typealias vo1 = androidx.navigation.NavHostController

// Composer steps under the shrinker's names that np0 does not hold.
fun np0.a0(key: Int): np0 { startRestartGroup(key); return this }
fun np0.t(): ScopeUpdateScope? = endRestartGroup()
fun np0.e(value: Long): Boolean = changed(value)

/** The restart block a composable leaves for recomposition (`restart.d = block`). */
var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** A state's value read and written Java-style. */
fun cn1.getValue(): Any? = value
fun cn1.setValue(newValue: Any?) { value = newValue }

/** A coroutine scope kept in a composition's slot: cancelled when the composition forgets it. */
class PlanScreenScope(override val coroutineContext: CoroutineContext) : j20, RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineContext[Job]?.cancel() }
    override fun onAbandoned() { coroutineContext[Job]?.cancel() }
}

/** m: rememberCoroutineScope's scope (the caller remembers it); e: LaunchedEffect(key) running [block]. */
@OptIn(InternalComposeApi::class)
fun p72.m(np: np0): j20 {
    val context = np0.real(np).applyCoroutineContext
    return PlanScreenScope(context + Job(context[Job]))
}

fun p72.e(block: ro0, np: np0, key: Any?) = composeIn(np0.real(np)) {
    LaunchedEffect(key) { runBody(block, this) }
}

/** Runs a given suspend body (a Function2 of scope and continuation, as ro0 holds it). */
suspend fun runBody(block: ro0, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.e(scope, continuation) }

/** Runs [body] as ro0 runs a given suspend body: e(scope, continuation). */
fun startBody(body: suspend (CoroutineScope) -> Unit, scope: Any?, continuation: Any?): Any? =
    (body as (Any?, Any?) -> Any?).invoke(scope, continuation)

/** The empty list. */
object we0 {
    @JvmField val g: List<Any?> = emptyList()
}

/** The Android composition locals: b = the context. */
object o7 {
    @JvmField val b: androidx.compose.runtime.CompositionLocal<android.content.Context> = LocalContext
    /** The view the composition is in. */
    @JvmField val f: androidx.compose.runtime.CompositionLocal<android.view.View> = androidx.compose.ui.platform.LocalView
}

/** The header's colour (the brand colour at the root) as the plan screen reads it: `(np.j(w33.E) as vs).a`. */
object HeaderColorLocal

fun np0.j(local: HeaderColorLocal): vs = vs(consume(LocalHeaderColor).asLong())

// The plan screen's colours, packed: E the header colour, i an info card, m and n the muted text and
// border of an option (n in AdmitKit.kt), p an error card, s the payment note, v a notice.
val w33.E: HeaderColorLocal get() = HeaderColorLocal
val w33.i: Long get() = TabTrack.asLong()
val w33.m: Long get() = Faint.asLong()
val w33.p: Long get() = ErrorTint.asLong()
val w33.s: Long get() = WarningContainer.asLong()
val w33.v: Long get() = Color(0xFFE3F2E5).asLong()

/** fillMaxSize (c) and fillMaxWidth of a modifier that may be left out (d). */
val rn2.c: wj1 get() = ScrMods.wrap(Modifier.fillMaxSize())
fun rn2.d(modifier: Modifier?, fraction: Float): wj1 = rn2.d(ScrMods.real(modifier), fraction)

/** padding(start, top, end, bottom) (p0) and the same with Compose's defaults mask, a set bit leaving 0 (q0). */
fun e40.p0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): wj1 =
    ScrMods.wrap(ScrMods.real(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))
fun e40.q0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): wj1 = e40.p0(
    modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
    if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom,
)

/** The header's shape: rounded at the bottom corners. */
fun gf2.b(bottomEnd: Float, bottomStart: Float): RoundedCornerShape = RoundedCornerShape(bottomEnd = bottomEnd.dp, bottomStart = bottomStart.dp)

/** testTag. */
fun bk.C(modifier: Modifier, tag: String): wj1 = ScrMods.wrap(ScrMods.real(modifier).testTag(tag))

/** CompositionLocalProvider(value) { content } under the arrangement's name (`bk.d(provided, content, np, changed)`). */
operator fun zf.invoke(value: ProvidedValue<*>, content: Any, np: np0, changed: Int) = composeIn(np0.real(np)) {
    CompositionLocalProvider(value) { (content as @Composable () -> Unit)() }
}

/** Alignment.TopStart (i); neverEqualPolicy (Q). */
val dg2.i: Alignment get() = Alignment.TopStart
val dg2.Q: SnapshotMutationPolicy<Any?> get() = neverEqualPolicy()

/** Modifier.then. */
fun Modifier.c(other: Modifier): wj1 = ScrMods.wrap(ScrMods.real(this).then(ScrMods.real(other)))

/** A solid colour brush and a border. */
fun dq2(color: Long): Brush = SolidColor(color.asColor())
fun yj(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

/** A mutable state with a mutation policy. */
fun xy1(value: Any?, policy: SnapshotMutationPolicy<Any?>): cn1 = StateBox(mutableStateOf(value, policy))

/** A card's elevation as y21.d gives it (its dp; read by f41.a). */
class PlanCardElevation(@JvmField val elevation: Float)

/** Card (material3) with the modifier, shape, colours, elevation and the column content. */
fun f41.a(modifier: Modifier, shape: Shape, colors: androidx.compose.material3.CardColors, elevation: PlanCardElevation, content: Any,
    np: np0, changed: Int, defaults: Int) = composeIn(np0.real(np)) {
    Card(ScrMods.real(modifier), shape, colors, CardDefaults.cardElevation(defaultElevation = elevation.elevation.dp),
        content = { runColumnBody(content, this, currentComposer, 0) })
}

/**
 * Runs a card's column body: a remembered composable lambda through its own invoke (it is a
 * Function2 first, so a cast to a three-argument function type would fail), any other body as one.
 */
fun runColumnBody(content: Any, scope: Any?, composer: Composer, changed: Int) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) {
        content.invoke(scope, composer, changed)
    } else {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
    }
}

/** c: a card's colours; d: its elevation (the mask leaves the other states at theirs); g, h, i: the plan screen's notes. */
object y21 {
    @JvmStatic fun c(color: Long, np: np0, changed: Int): androidx.compose.material3.CardColors =
        composeIn(np0.real(np)) { CardDefaults.cardColors(containerColor = color.asColor()) }
    @JvmStatic fun d(defaults: Int, elevation: Float) = PlanCardElevation(elevation)

    /** Shown after starting a payment in the payment service's test mode. */
    @JvmField val g: @Composable ColumnScope.() -> Unit = { PlanNote("Test mode: no money is taken.") }
    @JvmField val h: @Composable ColumnScope.() -> Unit = { PlanNote("Payments open Razorpay's checkout. Each payment adds its plan's days.") }
    @JvmField val i: @Composable ColumnScope.() -> Unit = { PlanNote("A plan sets how many staff can sign in.") }
}

@Composable
private fun PlanNote(text: String) = Text(text, Modifier.padding(16.dp), color = Ink, fontSize = 13.sp)

/** An info card's text: kind 8 an error, 9 a notice. */
class i3(private val text: Any?, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(np0.real(composer)) {
        Text(text as String, Modifier.padding(16.dp), color = if (kind == 8) Alert else Ink, fontSize = 13.sp)
    }
}

/** InfoCard's content inside the card (kind 2): the given column body. */
class g3(private val content: Any, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runColumnBody(content, scope, composer, changed)
}

/** Back (kinds 3 and 20: the screens' "‹"); the queue's actions (21 goes back, 22 and 23 open the register form). */
class u3 private constructor(private val navController: vo1?, private val callbacks: AuthCallbacks?, private val kind: Int) : co0 {
    constructor(navController: vo1, kind: Int) : this(navController, null, kind)
    constructor(callbacks: AuthCallbacks, kind: Byte) : this(null, callbacks, kind.toInt())

    override fun b(): Any {
        when {
            callbacks == null -> navController!!.popBackStack()
            kind == 21 -> callbacks.onBack()
            else -> callbacks.navigate("register")
        }
        return Unit
    }
}

/** The context-menu toolbar host a ViewHostScope provides to its content (q03.b), and the layout coordinates it reads (h3). */
class ViewHostLocal {
    private val local = staticCompositionLocalOf<Any?> { null }
    fun a(host: Any?): ProvidedValue<Any?> = local provides host
}

object q03 {
    @JvmField val b = ViewHostLocal()
}

class h3(private val coordinates: cn1, private val kind: Int) : co0 {
    override fun b(): Any? = when (kind) {
        // PrescriptionScreen: 9 opens the medicine picker; 8 closes the issued dialog, 11 the new-medicine prompt.
        9 -> { coordinates.value = true; Unit }
        8, 11 -> { coordinates.value = null; Unit }
        else -> coordinates.value
    }
}

/** ViewHostScope's body (kind 2): a box that keeps its coordinates in the state, holding the content. */
class rh1(private val modifier: Modifier, private val coordinates: cn1, private val content: av, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(np0.real(composer)) {
        Box(ScrMods.real(modifier).onGloballyPositioned { coordinates.value = it }, propagateMinConstraints = true) {
            Row { content.content(this) }
        }
    }
}

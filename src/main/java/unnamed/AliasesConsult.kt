@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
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

/** Runs a composable call in the group of [np] (the given code passes its composer by hand). */
@Suppress("UNCHECKED_CAST")
fun <R> composeWith(np: np0, block: @androidx.compose.runtime.Composable () -> R): R {
    var result: Any? = null
    val call: @androidx.compose.runtime.Composable () -> Unit = { result = block() }
    (call as (np0, Int) -> Unit).invoke(np, 0)
    return result as R
}

/** ComposeUiNode's setters of Compose's Layout (o = modifier, p = locals, q = measure policy, r = key hash). */
object jy0 {
    @JvmField val o: Any = LayoutInternals.setModifier()
    @JvmField val p: Any = LayoutInternals.setLocals()
    @JvmField val q: Any = LayoutInternals.setMeasurePolicy()
    @JvmField val r: Any = LayoutInternals.setKeyHash()
}

/** Updater.set and Spacer. */
object o70 {
    @JvmStatic fun M(setter: Any, np: np0, value: Any?) {
        if (np.inserting || np.rememberedValue() != value) {
            np.updateRememberedValue(value)
            np.apply<Any?, Any?>(value) { (setter as (Any?, Any?) -> Unit).invoke(this, it) }
        }
    }

    @JvmStatic fun d(np: np0, modifier: androidx.compose.ui.Modifier) =
        composeWith(np) { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** materializeModifier. */
object th3 {
    @JvmStatic fun A(np: np0, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = LayoutInternals.materialize(np, modifier)
}

/** Column's measure policy. */
object kt {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, np: np0, changed: Int) =
        LayoutInternals.columnPolicy(arrangement, alignment, np, changed)
}

/** Row's measure policy. */
object nf2 {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, np: np0, changed: Int) =
        LayoutInternals.rowPolicy(arrangement, alignment, np, changed)
}

/** Box's measure policy. */
object kk {
    @JvmStatic fun c(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) = LayoutInternals.boxPolicy(alignment, propagateMinConstraints)
}

/** Text sizes in sp: x(Int) and w(Double). */
object x80 {
    @JvmStatic fun x(value: Int): androidx.compose.ui.unit.TextUnit = value.sp
    @JvmStatic fun w(value: Double): androidx.compose.ui.unit.TextUnit = value.sp
}

/** mutableStateOf with the structural policy. */
object na0 {
    @JvmStatic fun A(value: Any?): cn1 = androidx.compose.runtime.mutableStateOf(value)
}

/**
 * A scope remembered in a composition (rememberCoroutineScope): cancelled when the composition
 * forgets it.
 */
class RememberedScope(override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    kotlinx.coroutines.CoroutineScope, androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = coroutineContext[kotlinx.coroutines.Job]?.cancel() ?: Unit
    override fun onAbandoned() = coroutineContext[kotlinx.coroutines.Job]?.cancel() ?: Unit
}

/** LaunchedEffect's job: [block] runs while the composition remembers it, restarted with its key. */
class LaunchedBlock(private val context: kotlin.coroutines.CoroutineContext, private val block: ro0) :
    androidx.compose.runtime.RememberObserver {
    private var job: kotlinx.coroutines.Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = kotlinx.coroutines.CoroutineScope(context).launch(block = block)
    }
    override fun onForgotten() { job?.cancel(); job = null }
    override fun onAbandoned() { job?.cancel(); job = null }
}

/** Effects and the layout node's key hash (m = the remembered scope, e = LaunchedEffect, p = key hash, C = rectangle). */
object p72 {
    @JvmField val C: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun m(np: np0): j20 {
        val context = np.applyCoroutineContext
        return RememberedScope(context + kotlinx.coroutines.Job(context[kotlinx.coroutines.Job]))
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun e(block: ro0, np: np0, key: Any?) {
        val changed = np.changed(key)
        val slot = np.rememberedValue()
        if (changed || slot === androidx.compose.runtime.Composer.Empty) {
            np.updateRememberedValue(LaunchedBlock(np.applyCoroutineContext, block))
        }
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun p(np: np0): Long = np.compoundKeyHash.toLong()
}

/** Color from its ARGB Long. */
object lf3 {
    @JvmStatic fun d(argb: Long) = androidx.compose.ui.graphics.Color(argb)
}

/** Modifier.clip. */
object f41 {
    @JvmStatic fun u(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = modifier.clip(shape)
}

/** Rounded shapes (a = all corners). */
object gf2 {
    @JvmStatic fun a(radius: Float) = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}

/** collectAsState of a Flow with its first value (q) and of a StateFlow (s). */
object s90 {
    @JvmStatic fun q(flow: kotlinx.coroutines.flow.Flow<Any?>, initial: Any?, np: np0): androidx.compose.runtime.State<Any?> =
        composeWith(np) { flow.collectAsState(initial) }
    @JvmStatic fun s(flow: kotlinx.coroutines.flow.StateFlow<Any?>, np: np0): androidx.compose.runtime.State<Any?> =
        composeWith(np) { flow.collectAsState() }
}

/** Size modifiers: c = fill the whole size, d = fill a fraction of the width, e = fill the width, f = height, i = size, m = width. */
object rn2 {
    @JvmField val c: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
    @JvmStatic fun c(modifier: androidx.compose.ui.Modifier) = modifier.fillMaxSize()
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun e(modifier: androidx.compose.ui.Modifier) = modifier.fillMaxWidth()
    @JvmStatic fun f(modifier: androidx.compose.ui.Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun i(modifier: androidx.compose.ui.Modifier, size: Float) = modifier.size(size.dp)
    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier, width: Float) = modifier.width(width.dp)
}

typealias vs = androidx.compose.ui.graphics.Color
/** A Color read back from its box (`(x as vs).a`), and the named colours (c = white, g = unspecified). */
val androidx.compose.ui.graphics.Color.a: androidx.compose.ui.graphics.Color get() = this
val androidx.compose.ui.graphics.Color.Companion.c: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White
val androidx.compose.ui.graphics.Color.Companion.g: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified
/** The colour at [alpha]. */
fun androidx.compose.ui.graphics.Color.Companion.b(alpha: Float, color: androidx.compose.ui.graphics.Color) = color.copy(alpha = alpha)

/** Backgrounds, padding and scrolling. */
object e40 {
    @JvmStatic fun O(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape) = modifier.background(color, shape)
    @JvmStatic fun P(color: androidx.compose.ui.graphics.Color, modifier: androidx.compose.ui.Modifier) = modifier.background(color)
    @JvmStatic fun m0(modifier: androidx.compose.ui.Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun n0(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun p0(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding with defaults: bit 0 start, 1 top, 2 end, 3 bottom left at 0. */
    @JvmStatic fun q0(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(
            (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
            (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp,
        )
    @JvmStatic fun B0(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState) = modifier.verticalScroll(state)
    @JvmStatic fun v0(np: np0): androidx.compose.foundation.ScrollState = composeWith(np) { androidx.compose.foundation.rememberScrollState() }
}

/** Arrangements (c = start, d = top), clicks and test tags. */
object bk {
    @JvmField val c: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val d: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    /** clickable with its defaults (the mask 15 keeps enabled, label and role at theirs). */
    @JvmStatic fun l(modifier: androidx.compose.ui.Modifier, enabled: Boolean, label: String?, onClick: co0, defaults: Int) =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = label, onClick = onClick)
    @JvmStatic fun C(modifier: androidx.compose.ui.Modifier, tag: String) = modifier.testTag(tag)
}

/** Alignments: u = start, s = top, r = centre vertically, i = top start, m = centre. */
object dg2 {
    @JvmField val u: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val s: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top
    @JvmField val r: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val i: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val m: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}

/** A weight in a Row or Column (LayoutWeightElement). */
fun va1(weight: Float, fill: Boolean): androidx.compose.ui.Modifier = LayoutInternals.weight(weight, fill)

/** The bold font weight. */
object em0 {
    @JvmField val l: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}

/** The empty list. */
object we0 {
    @JvmField val g: List<Any?> = emptyList()
}

/** Unit, as the shrinker names it. */
object t83 {
    @JvmField val a: Unit = Unit
}

/** The Android composition locals: b = the context, f = the view. */
object o7 {
    @JvmField val b: androidx.compose.runtime.CompositionLocal<android.content.Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val f: androidx.compose.runtime.CompositionLocal<android.view.View> = androidx.compose.ui.platform.LocalView
}

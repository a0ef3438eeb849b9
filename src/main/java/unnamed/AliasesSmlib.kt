@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "unused", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE"
)
@file:OptIn(
    kotlinx.io.InternalIoApi::class, kotlinx.io.UnsafeIoApi::class,
    kotlinx.coroutines.InternalCoroutinesApi::class
)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.node.touchBoundsInRoot
import androidx.compose.ui.unit.toSize
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.io.readString
import kotlinx.io.writeCodePointValue
import kotlinx.io.writeString

// The library copies of StringMatcher.kt (lines 1-596 and its tail) joined to the real libraries:
// Compose ui 1.7.6 (semantics, text, clipboard), kotlinx.coroutines 1.9, kotlinx-io 0.5 (the
// Buffer Ktor uses), kotlinx.serialization. One shrinker name a line.
typealias qk2 = androidx.compose.ui.semantics.SemanticsNode
typealias yk2 = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
typealias tk2 = androidx.compose.ui.semantics.SemanticsOwner
typealias sk2 = androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
typealias am1 = androidx.collection.MutableIntObjectMap<Any?>
typealias m31 = android.graphics.Rect
typealias y82 = androidx.compose.ui.geometry.Rect
typealias vj1 = androidx.compose.ui.Modifier.Node
typealias bt = ColorRole
typealias sd = androidx.compose.ui.text.AnnotatedString
typealias rd = androidx.compose.ui.text.AnnotatedString.Range<*>
typealias kq2 = androidx.compose.ui.text.SpanStyle
typealias cs = androidx.compose.ui.platform.ClipEntry
typealias jl = kotlinx.io.Buffer
typealias xm = kotlinx.io.Source
typealias tb = (java.nio.Buffer) -> Unit
typealias a20 = kotlin.coroutines.CoroutineContext
typealias y00 = kotlin.coroutines.Continuation<*>
typealias l20 = kotlin.coroutines.jvm.internal.CoroutineStackFrame
typealias r80 = kotlinx.coroutines.DispatchedCoroutine<*>
typealias o83 = kotlinx.coroutines.UndispatchedCoroutine<*>
typealias m01 = kotlinx.coroutines.IncompleteStateBox
typealias lj2 = kotlinx.coroutines.internal.Segment<*>
typealias j71 = kotlin.reflect.KClass<*>
typealias hr = kotlin.jvm.internal.ClassReference
typealias wl2 = kotlinx.serialization.SerializationException
typealias bu = kotlin.UninitializedPropertyAccessException

// Semantics (SemanticsUtils.android.kt): d() the coordinator giving the bounds, d the unmerged
// configuration, c the layout node, f the id, f() the outer semantics modifier node, g() the bounds
// in root, l() the parent, m() the touch bounds in root, n() whether the node is fake.
fun SemanticsNode.d(): androidx.compose.ui.layout.LayoutCoordinates? = findCoordinatorToGetBounds()
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig
val SemanticsNode.c: LayoutNode get() = layoutNode
val SemanticsNode.f: Int get() = id
fun SemanticsNode.f(): androidx.compose.ui.Modifier.Node? = outerSemanticsNode
fun SemanticsNode.g(): Rect = boundsInRoot
fun SemanticsNode.l(): SemanticsNode? = parent
fun SemanticsNode.m(): Rect = touchBoundsInRoot
fun SemanticsNode.n(): Boolean = isFake
/** The children the uncovered-nodes walk visits (the replaced children). */
fun SemanticsNode.j(mask: Int): List<SemanticsNode> = replacedChildren
fun androidx.compose.ui.layout.LayoutCoordinates.c1(): Boolean = (this as NodeCoordinator).isTransparent()
fun androidx.compose.ui.layout.LayoutCoordinates.T0(): androidx.compose.ui.Modifier.Node = (this as NodeCoordinator).tail
val androidx.compose.ui.layout.LayoutCoordinates.i: Long get() = size.packedValue
fun androidx.compose.ui.layout.LayoutCoordinates.J(other: androidx.compose.ui.layout.LayoutCoordinates, clipBounds: Boolean): Rect =
    localBoundingBoxOf(other, clipBounds)
val androidx.compose.ui.Modifier.Node.t: Boolean get() = isAttached
val androidx.compose.ui.Modifier.Node.g: androidx.compose.ui.Modifier.Node get() = node
fun LayoutNode.J(): Boolean = isPlaced
fun LayoutNode.I(): Boolean = isAttached
val LayoutNode.K: androidx.compose.ui.node.NodeChain get() = nodes
val androidx.compose.ui.node.NodeChain.c: androidx.compose.ui.layout.LayoutCoordinates get() = outerCoordinator
/** The configuration's properties as a scatter map (newer Compose keeps them so). */
val SemanticsConfiguration.g: androidx.collection.MutableScatterMap<Any?, Any?>
    get() = androidx.collection.MutableScatterMap<Any?, Any?>().also { map -> forEach { map[it.key] = it.value } }
val SemanticsConfiguration.i: Boolean get() = isMergingSemanticsOfDescendants
fun androidx.collection.ScatterMap<Any?, Any?>.c(key: Any?): Boolean = containsKey(key)
fun androidx.collection.ScatterMap<Any?, Any?>.g(key: Any?): Any? = get(key)
val androidx.collection.ScatterMap<Any?, Any?>.b: Array<Any?> get() = keys
val androidx.collection.ScatterMap<Any?, Any?>.a: LongArray get() = metadata
val SemanticsPropertyKey<*>.c: Boolean get() = isImportantForAccessibility
fun androidx.collection.MutableIntObjectMap<Any?>.h(key: Int, value: Any?) = set(key, value)
val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom
/** e: intersect; f: whether the rectangle is empty. */
fun Rect.e(other: Rect): Rect = intersect(other)
fun Rect.f(): Boolean = isEmpty
fun tk2.a(): SemanticsNode = unmergedRootSemanticsNode

/** The semantics keys: p and q hide a node, v and w scroll it. */
object uk2 {
    /** The semantics key an image's description is set under. */
    @JvmField val a = androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
    @JvmField val p: SemanticsPropertyKey<Unit> = SemanticsProperties.InvisibleToUser
    @JvmField val q: SemanticsPropertyKey<Unit> = SemanticsProperties.InvisibleToUser
    @JvmField val v: SemanticsPropertyKey<*> = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val w: SemanticsPropertyKey<*> = SemanticsProperties.HorizontalScrollAxisRange
}

/** The click action, whose presence asks for the minimum touch target. */
object kk2 {
    @JvmField val i = androidx.compose.ui.semantics.SemanticsActions.SetProgress
    @JvmField val b: SemanticsPropertyKey<*> = SemanticsActions.OnClick
}

/** The touch bounds of a semantics modifier node. */
object ji1 {
    @JvmStatic fun p(node: androidx.compose.ui.Modifier.Node, useMinimumTouchTarget: Boolean, unused: Boolean): Rect =
        node.touchBoundsInRoot(useMinimumTouchTarget)
}

/** The empty map of uncovered nodes. */
object h31 {
    @JvmField val a: am1 = am1(0)
}

/** The size of a packed IntSize, packed. */
fun na0.L(intSize: Long): Long = androidx.compose.ui.unit.IntSize(intSize).toSize().packedValue

/**
 * An outlined text field (c), its arguments laid out as TextFields.outlinedField's (the callers' 0
 * line limits stand for the defaults); a rectangle from a packed offset and a packed size (g).
 */
object t80 {
    @JvmStatic fun c(value: String, onChange: no0, modifier: Modifier, readOnly: Boolean, style: Any?, label: Any?, placeholder: Any?,
            prefix: Any?, suffix: Any?, keyboard: Any?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape,
            colors: androidx.compose.material3.TextFieldColors, np: Composer, changed: Int, changed1: Int, defaults: Int) =
            composeIn(np0.real(np)) {
                androidx.compose.material3.OutlinedTextField(value, { onChange.invoke(it) }, ScrMods.real(modifier), readOnly = readOnly,
                    label = label as (@androidx.compose.runtime.Composable () -> Unit)?,
                    placeholder = placeholder as (@androidx.compose.runtime.Composable () -> Unit)?, singleLine = singleLine,
                    keyboardOptions = (keyboard as? KeyboardSettings)?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                    shape = shape, colors = colors)
            }

    @JvmStatic fun g(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}

/**
 * The shrinker's merged holder: bf2(17) is a Region (x sets it to a rectangle), bf2() the clip
 * encoder of AndroidClipboardManager (EncodeHelper) writing into its Parcel g: p a byte, q a float,
 * r a packed TextUnit.
 */
class bf2(kind: Int) {
    constructor() : this(0)

    @JvmField var g: Any? = if (kind == 17) android.graphics.Region() else android.os.Parcel.obtain()

    fun x(rect: IntRect) {
        (g as android.graphics.Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun p(value: Byte) = (g as android.os.Parcel).writeByte(value)

    fun q(value: Float) = (g as android.os.Parcel).writeFloat(value)

    fun r(packed: Long) {
        val unit = androidx.compose.ui.unit.TextUnit(packed)
        val type: Byte = when (unit.type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 1
            androidx.compose.ui.unit.TextUnitType.Em -> 2
            else -> 0
        }
        p(type)
        if (type.toInt() != 0) q(unit.value)
    }
}

// Text and clipboard (AndroidClipboardManager.android.kt).
val sd.i: List<Any?>? get() = spanStylesOrNull
val sd.h: CharSequence get() = text
val androidx.compose.ui.text.AnnotatedString.Range<*>.a: Any? get() = item
val androidx.compose.ui.text.AnnotatedString.Range<*>.b: Int get() = start
val androidx.compose.ui.text.AnnotatedString.Range<*>.c: Int get() = end
val kq2.a: androidx.compose.ui.text.style.TextForegroundStyle get() = textForegroundStyle
fun androidx.compose.ui.text.style.TextForegroundStyle.b(): Long = color.value.toLong()
val kq2.b: Long get() = fontSize.packedValue
val kq2.c: androidx.compose.ui.text.font.FontWeight? get() = fontWeight
val kq2.d: androidx.compose.ui.text.font.FontStyle? get() = fontStyle
val kq2.e: androidx.compose.ui.text.font.FontSynthesis? get() = fontSynthesis
val kq2.g: String? get() = fontFeatureSettings
val kq2.h: Long get() = letterSpacing.packedValue
val kq2.i: androidx.compose.ui.text.style.BaselineShift? get() = baselineShift
val kq2.j: androidx.compose.ui.text.style.TextGeometricTransform? get() = textGeometricTransform
val kq2.l: Long get() = background.value.toLong()
val kq2.m: androidx.compose.ui.text.style.TextDecoration? get() = textDecoration
val kq2.n: androidx.compose.ui.graphics.Shadow? get() = shadow
val androidx.compose.ui.text.font.FontWeight.g: Int get() = weight
val androidx.compose.ui.text.font.FontStyle.a: Int get() = value
val androidx.compose.ui.text.font.FontSynthesis.a: Int get() = value
val androidx.compose.ui.text.style.BaselineShift.a: Float get() = multiplier
val androidx.compose.ui.text.style.TextGeometricTransform.a: Float get() = scaleX
val androidx.compose.ui.text.style.TextGeometricTransform.b: Float get() = skewX
val androidx.compose.ui.text.style.TextDecoration.a: Int get() = mask
val androidx.compose.ui.graphics.Shadow.a: Long get() = color.value.toLong()
val androidx.compose.ui.graphics.Shadow.b: Long get() = offset.packedValue
val androidx.compose.ui.graphics.Shadow.c: Float get() = blurRadius

/** TextUnit.Unspecified packed (c) and the equality of two packed units (a). */
object u33 {
    @JvmField val c: Long = androidx.compose.ui.unit.TextUnit.Unspecified.packedValue
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}

/** Equality of two colours, each packed or boxed. */
object y73 {
    @JvmStatic fun a(first: Any?, second: Any?): Boolean = packedColor(first) == packedColor(second)
    private fun packedColor(color: Any?): Any? = if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color
}

// Percent coding (OkHttp's HttpUrl) over kotlinx-io's Buffer.
/** The value of a hexadecimal digit, or -1. */
object ph3 {
    @JvmStatic fun l(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
fun jl.E(string: String, begin: Int, end: Int) = writeString(string, begin, end)
fun jl.D(string: String) = writeString(string)
fun jl.x(b: Int) = writeByte(b.toByte())
fun jl.F(codePoint: Int) = writeCodePointValue(codePoint)
fun jl.p(): String = readString()
fun jl.j(): Boolean = exhausted()
fun us2.i0(text: CharSequence, c: Char): Boolean = text.contains(c)

// kotlinx-io: a source's buffer, its writable tail segment and the segment's data.
fun xm.m(): Boolean = exhausted()
fun xm.c(): jl = buffer
fun jl.q(minimumCapacity: Int): kotlinx.io.Segment = writableSegment(minimumCapacity)
var jl.i: Long
    get() = sizeMut
    set(value) { sizeMut = value }
fun jl.h() = recycleTail()
val kotlinx.io.Segment.a: ByteArray get() = dataAsByteArray(false)
var kotlinx.io.Segment.c: Int
    get() = limit
    set(value) { limit = value }
fun kotlinx.io.Segment.a(): Int = remainingCapacity
fun kotlinx.io.Segment.b(): Int = size

// Coroutines (CoroutineContext.kt, Concurrent linked list, JobSupport symbols).
fun a20.p(key: Any?): CoroutineContext.Element? = get(key as CoroutineContext.Key<*>)
fun a20.l(context: a20): a20 = plus(context)
fun a20.s(operation: Any?, initial: Any?): Any? = fold(initial, operation as (Any?, CoroutineContext.Element) -> Any?)
fun kotlinx.coroutines.CoroutineScope.b(): a20 = coroutineContext
val l20.g: l20? get() = callerFrame
fun l20.g(): l20? = callerFrame
fun o83.p0(context: a20, oldValue: Any?) = saveThreadContext(context, oldValue)
val m01.a: Any? get() = state
val lj2.d: Long get() = this.id
fun lj2.c(): Boolean = isRemoved
fun lj2.d() = remove()
val j71.d: String? get() = simpleName
fun hr.d(): String? = simpleName

/** The fold steps of CoroutineContext.foldCopies: 20 finds a copyable element, 21 and 22 copy them for a child. */
fun fv(kind: Int): (Any?, CoroutineContext.Element) -> Any? = when (kind) {
    20 -> { result, element -> result as Boolean || element is kotlinx.coroutines.CopyableThreadContextElement<*> }
    else -> { result, element ->
        (result as CoroutineContext) +
            if (element is kotlinx.coroutines.CopyableThreadContextElement<*>) element.copyForChild() else element
    }
}

/** The default dispatcher. */
object w80 {
    @JvmField val a: CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

/** The empty context. */
object te0 {
    @JvmField val g: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** The key of UndispatchedMarker. */
object wo {
    @JvmField val j: CoroutineContext.Key<*> = kotlinx.coroutines.UndispatchedMarker
}

/**
 * A state symbol of kotlinx.coroutines: the library's own instance where it has one under [symbol]
 * (JobSupport's COMPLETING_*, TOO_LATE_TO_CANCEL, SEALED; the linked list's CLOSED), since the
 * states are compared by identity.
 */
fun c22(symbol: String, kind: Int): Any {
    for (holder in arrayOf("kotlinx.coroutines.JobSupportKt", "kotlinx.coroutines.internal.ConcurrentLinkedListKt")) {
        val field = runCatching { Class.forName(holder).getDeclaredField(symbol) }.getOrNull() ?: continue
        field.isAccessible = true
        return field.get(null)
    }
    return kotlinx.coroutines.internal.Symbol(symbol)
}

/** Density. */
fun d70(density: Float, fontScale: Float): androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(density, fontScale)

/** sun.misc.Unsafe, which the atomic next links are read and swapped with. */
object tg {
    @JvmField val a: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as sun.misc.Unsafe
    }
}

/** The offset of ConcurrentLinkedListNode's next link. */
object fx {
    @JvmField val a: Long = tg.a.objectFieldOffset(
        kotlinx.coroutines.internal.ConcurrentLinkedListNode::class.java.getDeclaredField("_next\$volatile")
    )
}

/** ro0 called with two arguments. */
fun ro0.e(first: Any?, second: Any?): Any? = ((this as Any) as (Any?, Any?) -> Any?).invoke(first, second)

/** Reflection caches: T0 View.getAccessibilityViewId, N0 SystemProperties, O0 its getBoolean. */
object z6 {
    @JvmField var T0: java.lang.reflect.Method? = null
    @JvmField var N0: Class<*>? = null
    @JvmField var O0: java.lang.reflect.Method? = null
}

/** Color.Unspecified, packed, beside the packed colours of vs. */
val vs.Companion.g: Long get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

/** DisposableEffect(key, effect) as the composer runs it. */
fun p72.c(key: Any?, effect: no0, np: androidx.compose.runtime.Composer) = composeIn(np) {
    androidx.compose.runtime.DisposableEffect(key) { effect.invoke(this) as androidx.compose.runtime.DisposableEffectResult }
}

/**
 * A composable lambda instance (ComposableLambdaImpl) used as a button's label or a card's content.
 * The merged Java blocks only check their scope is there, so they get [ContentScopeMarker].
 */
fun av(key: Int, tracked: Boolean, block: Any): av {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    return av {
        (lambda as (Any?, androidx.compose.runtime.Composer, Int) -> Any?)
            .invoke(ContentScopeMarker, androidx.compose.runtime.currentComposer, 0)
    }
}

/** The scope handed to the merged content blocks (they cast it to one of these and null-check it). */
object ContentScopeMarker : ClickableScope, ActionScope, ClipScope

/** The merged content blocks (button labels, plan cards, settings rows) under the shrinker's name. */
fun t1(kind: Int): ContentBlockLambda = ContentBlockLambda(kind.toByte())
fun t1(kind: Byte): ContentBlockLambda = ContentBlockLambda(kind)

/**
 * Okio's AsyncTimeout as StringMatcher's watchdog functions (awaitTimeout, scheduleTimeout) read it:
 * okio 3.10's heap of pending timeouts. Okio is not in the build (the app talks through Ktor and
 * kotlinx-io), and okio 3.6, the one served, keeps a linked list instead, so the node and its heap
 * stand here with only the members those functions use. a: has a deadline, c: the timeout in
 * nanoseconds, c(): the deadline, e: the state (2 = timed out), f: the index in the heap, g: when it
 * times out. h: the heap, i: the watchdog's head, k: its condition (under [lock]), l/m: the idle
 * time in milliseconds/nanoseconds.
 */
open class ah {
    @JvmField var a: Boolean = false
    @JvmField var c: Long = 0L
    @JvmField var deadlineNanoTime: Long = 0L
    @JvmField var e: Int = 0
    @JvmField var f: Int = -1
    @JvmField var g: Long = 0L

    fun c(): Long = deadlineNanoTime

    /** Called on the watchdog thread once this node has timed out. */
    open fun timedOut() {}

    companion object {
        @JvmField val lock = java.util.concurrent.locks.ReentrantLock()
        @JvmField val k: java.util.concurrent.locks.Condition = lock.newCondition()
        @JvmField val l: Long = TimeUnit.SECONDS.toMillis(60)
        @JvmField val m: Long = TimeUnit.MILLISECONDS.toNanos(l)
        @JvmField var i: ah? = null
        @JvmField val h = TimeoutHeap()
    }
}

/** A min-heap of timeouts by their time g, from index 1 (b: the size, c: the array). */
class TimeoutHeap {
    @JvmField var b: Int = 0
    @JvmField var c: Any = arrayOfNulls<ah>(8)

    /** Places [node] at [index] and moves it up to where its time belongs. */
    fun f(index: Int, node: ah) {
        val array = c as Array<ah?>
        var at = index
        while (at > 1) {
            val parent = array[at shr 1]!!
            if (parent.g - node.g <= 0L) break
            array[at] = parent
            parent.f = at
            at = at shr 1
        }
        array[at] = node
        node.f = at
    }

    /** Takes [node] off the heap. */
    fun m(node: ah) {
        val array = c as Array<ah?>
        val index = node.f
        val last = array[b]!!
        array[b] = null
        b--
        node.f = -1
        if (last === node) return
        var at = index
        while (true) {
            var child = at shl 1
            if (child > b) break
            if (child + 1 <= b && array[child + 1]!!.g - array[child]!!.g < 0L) child++
            if (last.g - array[child]!!.g <= 0L) break
            array[at] = array[child]
            array[at]!!.f = at
            at = child
        }
        f(at, last)
    }
}

/** Array.copyInto with its defaults (mask 2: the destination offset left at 0, 4: the start left at 0). */
fun <T> rg.L0(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, mask: Int): Array<T> =
    source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, if (mask and 4 != 0) 0 else startIndex, source.size)

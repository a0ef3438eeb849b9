/*
 * Holds small library-shaped helpers: exception throwers, constraint packing, colour conversion, a
 * distinct-until-changed flow, modifier elements that only carry their arguments, a
 * coroutine-context fold, Ktor channel accessors, JSON primitives, anchored-drag state and a
 * shadow-drawing cache. In the drag pieces, AnchoredState owns an AnchorSet and an OffsetState,
 * and anchoredDrag hands the state itself to a block such as DecayDragBlock as the drag scope.
 * dragTo, called directly or through OffsetUpdater, writes the new offset. DrawOps reads its
 * canvas from a DrawScopeImpl's DrawParams, so nothing is drawn until that canvas is set.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.indication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.EmptyCoroutineContext

// Library internals that DocumentScreensKt.kt's library copies name (Compose foundation/ui,
// kotlinx.coroutines, Ktor, kotlinx.serialization). Only what those copies call.

class SelectorLambda(val kind: Byte)

class DecayCurve(val kind: Byte)

class DecaySpec(val curve: DecayCurve)

class OptionalHolder(val value: Any?, val kind: Byte)

class Symbol(val name: String, val kind: Byte) {
    /**
     * Wraps the name in angle brackets, so a symbol named NONE prints as "<NONE>".
     */
    override fun toString() = "<$name>"
}

class NullableWrapper(val value: Any?)

class Marker(val kind: Byte)

class CharTreeNode(val character: Char, val entries: List<*>, val children: List<*>)

class FailureResult(@JvmField val exception: Throwable)

/** Material's colour-scheme keys of the copied button defaults. */
enum class ButtonColors {
    OnSecondaryContainer, SecondaryContainer, OnSurfaceVariant, DEFAULT, EMPHASIS,
    // ComposableLambdaImpl's: semi-bold labels, and the normal weight a font request defaults to.
    STRONG, NORMAL;

    // A button label's font weight under the name the given Java slot bodies read (see a33.weight).
    companion object {
        @JvmField val defaultColors = em0.l
        // CardContentRenderer's semi-bold text.
        @JvmField val emphasized = EMPHASIS
    }
}

/** Material's shape keys of the copied defaults (ShapeDefaults.CornerFull, ...). */
enum class ShapeKeys { CornerFull, CornerLargeEnd }

object ConstraintsPacking {
    fun throwInvalidSize(size: Int) {
        // The message carries the rejected size, so size 300000 reports "Can't represent a size of
        // 300000 in Constraints".
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /**
     * The arguments go to LayoutInternals.packConstraints in the same order: min width, max width,
     * min height, max height.
     */
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) =
        LayoutInternals.packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

object Requirements {
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

object Failures {
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}

class ColorSpaceId(val id: Int)

/** Ids of the colour spaces the platform can't take as they are (ids above the 16 it always knows). */
object ColorSpaceIds {
    /**
     * ColorSpaceId is a plain class, so two instances holding the same id are not equal; compare
     * the id field, not the objects.
     */
    val alwaysConverted = ColorSpaceId(16)
    val needsApi34 = ColorSpaceId(17)
    val needsApi34Second = ColorSpaceId(18)
    val needsApi36 = ColorSpaceId(19)
}

object ColorUtils {
    /** Converts to sRGB. */
    fun convertColorSpace(color: Long): Long = Color(color.toULong()).toArgb().toLong().let { Color(it.toInt()).value.toLong() }

    /**
     * Only the low 32 bits are read as ARGB. Compose stores an sRGB colour with that int in the
     * upper 32 bits, so 0xFFFF0000 comes back as 0xFFFF0000 shifted left by 32.
     */
    fun colorOf(argb: Long): Long = Color(argb.toInt()).value.toLong()
}

/** A flow that drops values equal to the one before. */
class DistinctFlow(upstream: Flow<Any?>) : Flow<Any?> {
    /**
     * Built once but cold: each collect reruns upstream. The first value always passes, and later
     * values are dropped only when equals matches the one just emitted.
     */
    private val distinct = upstream.distinctUntilChanged()
    override suspend fun collect(collector: FlowCollector<Any?>) = distinct.collect(collector)
}

class DefaultNodeElement : androidx.compose.ui.Modifier.Element

class DispatcherElement(val dispatcher: Dispatcher) : androidx.compose.ui.Modifier.Element

class ActionElement(val action: DbTask) : androidx.compose.ui.Modifier.Element

class GestureElement(val state: GestureState, val orientation: GestureOrientation, val source: GestureSource, val enabled: Boolean) : androidx.compose.ui.Modifier.Element

class DraggableElement(val state: AnchoredState, val reverseDirection: Boolean, val enabled: Boolean) : androidx.compose.ui.Modifier.Element

class SelectableElement(
    val selected: Boolean, val interactionSource: InteractionHolder?, val indication: IndicationSpec?, val enabled: Boolean,
    val role: RoleSpec?, val onClick: Thunk,
) : androidx.compose.ui.Modifier.Element

class SelectableFactory(val indication: IndicationSpec?, val selected: Boolean, val enabled: Boolean, val role: RoleSpec?, val onClick: Thunk)

object IndicationModifiers {
    fun indication(modifier: Modifier, source: InteractionHolder, indication: IndicationSpec) =
        modifier.indication(source, indication)
}

object EmptyContext {
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/**
 * The fold starts from initial, which must be a CoroutineContext or the cast throws. It applies
 * operation to each element of the receiver in turn.
 */
fun CoroutineContext.foldWith(operation: TaggedOperation, initial: Any?): Any? =
    fold(initial as CoroutineContext) { acc, element -> operation.invoke(acc, element) }

/** The fold step of CoroutineContext.plus: the element replaces any of its key. */
class TaggedOperation(val kind: Byte) : (CoroutineContext, CoroutineElement) -> CoroutineContext {
    /**
     * Removing the key before adding means the element replaces any element with that key. For
     * example, a context of Job A and a dispatcher, folded with Job B, ends as the dispatcher plus
     * Job B.
     */
    override fun invoke(acc: CoroutineContext, element: CoroutineElement): CoroutineContext = acc.minusKey(element.key) + element
}

fun ReadChannel.closedCause(): Throwable? = closedCause

fun ReadChannel.isClosedForRead(): Boolean = isClosedForRead

/**
 * Returns the kotlinx.io Buffer behind the channel's internal read buffer, which is why both
 * internal-API opt-ins are needed.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class, kotlinx.io.InternalIoApi::class)
fun ReadChannel.readBuffer(): kotlinx.io.Buffer = readBuffer.buffer

/**
 * Being a CancellationException, it is handled as cancellation rather than failure when it ends a
 * coroutine.
 */
class AbortSignal : CancellationException("Flow was aborted")

class ScopedCollector(val onStart: Thunk, val block: IndexedSelector, val extra: Any?, val kind: Byte) : suspend (ScreenScope) -> Unit {
    /**
     * onStart runs before the block, and the block always gets null as its second argument; extra
     * and kind play no part in the call.
     */
    override suspend fun invoke(scope: ScreenScope) {
        onStart()
        block(scope, null)
    }
}

object FlowScopes {
    /**
     * coroutineScope returns only after every child launched inside the block has finished, and
     * rethrows the first failure among them.
     */
    suspend fun flowScope(block: suspend (ScreenScope) -> Unit) = coroutineScope { block(this) }
}

object JsonCodec {
    val Default = kotlinx.serialization.json.Json
}

object JsonValues {
    fun primitive(text: String): JsonElement = JsonPrimitive(text)
}

/**
 * With isString the number is stored as text and serialised quoted, so 42 becomes "42"; otherwise
 * it stays the number 42.
 */
fun JsonNumberValue(value: Number, isString: Boolean): JsonElement =
    if (isString) JsonPrimitive(value.toString()) else JsonPrimitive(value)

// The anchored-drag state of the copied swipe code.
class OffsetState(var offset: Float = Float.NaN) {
    // NaN until the first dragTo, meaning no offset has been set yet.
    fun currentValue() = offset
}

class AnchorSet(private val anchors: Map<Any?, Float>) {
    /**
     * An anchor missing from the map gives NaN instead of throwing.
     */
    fun positionOf(anchor: Any?): Float = anchors[anchor] ?: Float.NaN

    /**
     * Picks the anchor with the smallest absolute distance; with anchors A at 0 and B at 100,
     * position 40 gives A. A tie keeps the first in map order, and an empty map gives null.
     */
    fun closestAnchor(position: Float): Any? = anchors.minByOrNull { Math.abs(it.value - position) }?.key

    /**
     * Keeps only the anchors at or above the position (searchUpwards) or at or below it, then
     * picks the nearest. With A at 0 and B at 100, position 40 upwards gives B; if no anchor lies
     * on that side, the result is null.
     */
    fun closestAnchor(position: Float, searchUpwards: Boolean): Any? = anchors
        .filter { if (searchUpwards) it.value >= position else it.value <= position }
        .minByOrNull { Math.abs(it.value - position) }?.key
}

interface AnchoredDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

object DragPriority {
    val Default = androidx.compose.foundation.MutatePriority.Default
}

class AnchoredState(
    val anchors: AnchorSet,
    val snapAnimationSpec: AnimSpec = AnchoredDefaults.snapAnimationSpec,
    val decayAnimationSpec: DecaySpec = AnchoredDefaults.decayAnimationSpec,
    private val customSpecs: Boolean = false,
) : AnchoredDragScope {
    val offsetState = OffsetState()
    fun usesCustomSpecs() = customSpecs
    /**
     * Only the offset is stored; the velocity is not kept.
     */
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        offsetState.offset = newOffset
    }

    /**
     * The block runs in the caller's coroutine with this state as its scope; priority is not
     * consulted.
     */
    suspend fun anchoredDrag(target: Any?, priority: androidx.compose.foundation.MutatePriority, block: suspend (AnchoredDragScope, AnchorSet, Any?) -> Unit) =
        block(this, anchors, target)
}

object AnchoredDefaults {
    val snapAnimationSpec: AnimSpec = spring()
    val decayAnimationSpec = defaultDecaySpec
}

/**
 * Each step moves the scope and records the latest value in the shared FloatRef, so the caller can
 * read where the animation last was.
 */
class OffsetUpdater(val scope: AnchoredDragScope, val current: FloatRef, val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        current.element = value
    }
}

class DecayDragBlock(
    val state: AnchoredState, val velocity: Float, val snapSpec: AnimSpec, val remaining: FloatRef, val decaySpec: DecaySpec, val extra: Any?,
) : suspend (AnchoredDragScope, AnchorSet, Any?) -> Unit {
    override suspend fun invoke(scope: AnchoredDragScope, anchors: AnchorSet, target: Any?) {
        animateToAnchor(state, velocity, scope, anchors, target, snapSpec)
        // Set to 0 only after animateToAnchor returns; if the animation throws, remaining keeps
        // its earlier value.
        remaining.element = 0f
    }
}

// The shadow bitmap cache of the copied shadow code.
class ImageBitmapImpl(val bitmap: Bitmap)

class CanvasImpl {
    /**
     * Must be assigned before save or restore is called, otherwise lateinit access throws.
     */
    lateinit var canvas: android.graphics.Canvas
    fun save() = canvas.save()
    fun restore() = canvas.restore()
}

class OwnerHandle(val layoutDirection: LayoutDirection)

class OwnerDensity(val owner: OwnerHandle)

class DrawParams {
    var density: OwnerDensity? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var canvas: CanvasImpl? = null
    /**
     * Width bits sit in the high 32 bits and height bits in the low 32, as in DrawOps; 0L means
     * zero by zero.
     */
    var size: Long = 0L
}

class DrawScopeImpl {
    val drawParams = DrawParams()
    fun size(): Long = drawParams.size
}

object ShadowCache {
    /**
     * One process-wide holder, so every caller shares the same bitmap, canvas and draw scope.
     */
    var bitmap: ImageBitmapImpl? = null
    var canvas: CanvasImpl? = null
    var drawScope: DrawScopeImpl? = null
}

object DrawOps {
    /**
     * A new Paint is made for each fill, with the colour converted to an sRGB ARGB int.
     */
    private fun paint(color: Long) = Paint().apply { this.color = Color(color.toULong()).toArgb() }

    /** Fills a rectangle of the packed size (width bits high, height bits low) from the origin. */
    fun fillRect(left: Float, flags: Int, color: Long, packedSize: Long, scope: DrawScopeImpl) {
        val width = Float.fromBits((packedSize shr 32).toInt())
        val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
        // Both left and top take left, and right and bottom take the width and height as they are.
        // For example, left 2 and size 100 by 50 fill from (2, 2) to (100, 50).
        scope.drawParams.canvas?.canvas?.drawRect(left, left, width, height, paint(color))
    }

    fun fillCircle(radius: Float, flags: Int, color: Long, packedCenter: Long, scope: DrawScopeImpl) {
        val x = Float.fromBits((packedCenter shr 32).toInt())
        val y = Float.fromBits((packedCenter and 0xffffffffL).toInt())
        // A centre packed with x 10f high and y 20f low draws at (10, 20). If no canvas is set,
        // nothing is drawn.
        scope.drawParams.canvas?.canvas?.drawCircle(x, y, radius, paint(color))
    }
}

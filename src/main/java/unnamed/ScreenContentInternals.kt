package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Library internals that ScreenContent's kinds 1, 3, 6, 9-11, 15 and 16 carry copies of (a job's
// completion handler, the text field's selection manager, a scroll request, a lock waiter, a disposable
// handle, two measure blocks, a size-tracking modifier), under the shrinker's names, each holding only
// the members those kinds read. The app's screens use the real Compose classes; these keep the copies whole.

/** A job's completion handler: runs with the cause (or null). */
interface vw0 : (Throwable?) -> Unit

/** Maps an offset of the original text to the shown (transformed) text (OffsetMapping.originalToTransformed). */
fun interface OffsetMap {
    fun n(offset: Int): Int
}

/** The text of a field value (AnnotatedString's text). */
class AnnotatedText(@JvmField val h: String)

/** A text field's value: its text, its selection packed as start (high 32 bits) and end (low 32), a composition range. */
class q23(@JvmField val a: AnnotatedText, @JvmField val b: Long, @JvmField val c: Any?)

/** TextRange(start, end) packed as q23 holds it. */
object c80 {
    @JvmStatic fun f(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** The selection handles' mode. */
enum class qr0 { None, Selection, Cursor }

/** The field's selection UI state: handles shown, toolbar shown, the handle mode. */
class g23 {
    @JvmField var handlesShown = false
    @JvmField var toolbarShown = false
    @JvmField var mode = qr0.None
    fun e(shown: Boolean) { handlesShown = shown }
    fun u(shown: Boolean) { toolbarShown = shown }
    fun r(mode: qr0) { this.mode = mode }
}

/** Where a field's new value goes (onValueChange). */
class ValueSink(@JvmField val v: (q23) -> Unit)

/** The text field's selection manager: the offset mapping, editable or not, the value, the state, the value sink. */
class w10(@JvmField val B: OffsetMap, @JvmField var z: Boolean, @JvmField var x: q23, @JvmField val C: g23, @JvmField val y: ValueSink)

/** A request to bring an item into view: its packed target. */
class a42(@JvmField val c: Long)

/** Scrolls to a packed target with an alignment. */
fun interface ScrollTarget {
    fun c(target: Long, alignment: Any?)
}

/** Holds the scroller a42 requests go to. */
class og1(@JvmField val h: ScrollTarget)

/** A coroutine lock's owner (Mutex). */
interface rn1

/** A waiter of a lock: its owner is cleared (o) and then it is resumed (b). */
class sn1(private val resume: (Any?) -> Unit) {
    @Volatile @JvmField var owner: Any? = null

    fun b(value: Any?) = resume(value)

    companion object {
        @JvmField val o: AtomicReferenceFieldUpdater<sn1, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(sn1::class.java, Any::class.java, "owner")
    }
}

/** A disposable handle (DisposableHandle.dispose). */
fun interface dl2 {
    fun d()
}

/** A layout's orientation. */
enum class ww1 { Vertical, Horizontal }

/** A layout's state: its orientation. */
class mo2(@JvmField val k: ww1)

/** A measured child: width g, height h. */
open class h22(@JvmField val g: Int, @JvmField val h: Int)

/** A child to measure under packed constraints. */
fun interface ui1 {
    fun e(constraints: Long): h22
}

/** A measure scope: dp to px (P) and the layout result (e0). */
interface bj1 {
    fun P(dp: Float): Int
    fun e0(width: Int, height: Int, alignmentLines: Map<*, *>, place: Any?): Any?
}

/** Packed constraints: minWidth, maxWidth, minHeight, maxHeight in four 16-bit fields (this code's packing). */
class oy(@JvmField val a: Long) {
    companion object {
        /** Copies [constraints] with the fields whose bit in [mask] is clear replaced (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val fields = IntArray(4) { ((constraints shr (48 - 16 * it)) and 0xffff).toInt() }
            val given = intArrayOf(minWidth, maxWidth, minHeight, maxHeight)
            for (i in 0..3) if (mask and (1 shl i) == 0) fields[i] = given[i]
            return fields.foldIndexed(0L) { i, acc, v -> acc or ((v.toLong() and 0xffff) shl (48 - 16 * i)) }
        }
    }
}

/** A width kept within the packed constraints' min and max width. */
object py {
    @JvmStatic fun f(width: Int, constraints: Long): Int {
        val min = ((constraints shr 48) and 0xffff).toInt()
        val max = ((constraints shr 32) and 0xffff).toInt()
        return width.coerceIn(min, maxOf(min, max))
    }
}

/** A Dp value: g; b compares two by their bits (so NaN equals NaN, as Dp.equals does). */
class la0(@JvmField val g: Float) {
    companion object {
        @JvmStatic fun b(first: Float, second: Float): Boolean = first.toRawBits() == second.toRawBits()
    }
}

/** The first baseline, the alignment line kind 11 reports. */
object ko2 {
    @JvmField val f: Any = androidx.compose.ui.layout.FirstBaseline
}

/** No alignment lines. */
object xe0 {
    @JvmField val g: Map<Any?, Int> = emptyMap()
}

/** Places a measured child (kind 9 at the alignment offset, 10 at the origin). */
class PlaceLambda(@JvmField val placeable: h22, @JvmField val kind: Byte)

/** The screen density. */
interface a70 {
    val density: Float
}

/** The density a composition provides. */
object zw {
    @JvmField val h: ProvidableCompositionLocal<a70?> = staticCompositionLocalOf { null }
}

/** A size in pixels, packed (IntSize). */
class q31(@JvmField val packed: Long)

object na0 {
    /** mutableStateOf(value), as cn1. */
    @JvmStatic fun A(value: Any?): cn1 = StateBox(mutableStateOf(value))
    /** Room's getColumnIndexOrThrow (WorkSpecQuery's reads). */
    @JvmStatic fun t(statement: androidx.sqlite.SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(statement, name)
}

/** The field's state and its measured size: the source kind 16's modifier reads. */
class StateLambda(@JvmField val state: g23, @JvmField val size: cn1, private val kind: Byte) : co0 {
    override fun b(): Any? = size.value
}

/** Writes a new measured size into the state. */
class DensityLambda(@JvmField val density: a70?, @JvmField val size: cn1, private val kind: Byte) : no0 {
    override fun invoke(value: Any?): Any? {
        size.value = value
        return Unit
    }
}

/** A modifier that reports its size ([source] reads it, [onSizeChanged] writes it). */
class nl(@JvmField val source: co0, @JvmField val onSizeChanged: no0) : Modifier.Element

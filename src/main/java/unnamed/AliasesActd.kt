package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

// The names ActionDispatcher's layout kinds (0-2) and its kinds 21 and 27 use, joined to Compose.

/** A layout modifier's MeasureScope as the layout kinds read it. */
class LayoutScope(@JvmField val scope: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, alignmentLines, placement)
    fun layoutWithArgs(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, rulers: (RulerScope) -> Unit,
        placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, alignmentLines, rulers, placement)
}

/** A Measurable whose measure takes the packed constraints (Java sees the long). */
class Measurer(@JvmField val measurable: Measurable) {
    @JvmName("measure") fun measure(constraints: androidx.compose.ui.unit.Constraints): Placeable = Placeable(measurable.measure(constraints))
}


/** A measured child: numRollovers is its width, auto its height. */
class Placeable(@JvmField val real: androidx.compose.ui.layout.Placeable) {
    @JvmField val numRollovers: Int = real.width
    @JvmField val auto: Int = real.height
}

object ConstraintsUtil {
    /** Constraints.offset: widens (or narrows) by horizontal and vertical pixels. */
    @JvmStatic @JvmName("offset") fun offset(constraints: androidx.compose.ui.unit.Constraints, horizontal: Int, vertical: Int): androidx.compose.ui.unit.Constraints =
        constraints.offset(horizontal, vertical)
    /** The packed constraints (a long to Java) of the runtime's boxed Constraints. */
    @JvmStatic @JvmName("unbox") fun unbox(boxed: Any?): androidx.compose.ui.unit.Constraints = boxed as androidx.compose.ui.unit.Constraints
}

/** The alignment lines a layout reports: none. */
object Alignment {
    @JvmField val EMPTY: Map<AlignmentLine, Int> = emptyMap()
}

/**
 * Places a child measured wider (kind 1) or taller (kind 0) by twice padding, so that it overhangs
 * the reported size by padding on both sides.
 */
class BlockRef(private val placeable: Placeable, private val padding: Int, private val kind: Byte) :
    (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(scope) {
        if (kind.toInt() == 1) placeable.real.place(-padding, 0) else placeable.real.place(0, -padding)
    }
}

/** Places a child at the origin. */
class PlaceBlock(private val placeable: Placeable, private val kind: Byte) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) = with(scope) { placeable.real.place(0, 0) }
}

/** The rulers block of a layout (kind 25): the layout sets no rulers. */
class ArgsHolder(private val kind: Byte) : (RulerScope) -> Unit {
    override fun invoke(scope: RulerScope) {}
}

/** The scope of a placeholder bar (kind 21): data is the brush it is painted with. */
class ContentScope(@JvmField val data: Brush)

/** A box scope as kind 27 casts it; it only checks it is there. */
interface ModifierScope

object IconHelper {
    /** An empty box over [modifier] (the bar draws through its modifier alone). */
    @JvmStatic fun show(modifier: Modifier, composer: Composer, changed: Int) = ComposeKit.spacer(composer, modifier)
}

object Layouts {
    /** padding(horizontal, vertical); mask bit 1 leaves horizontal at its default, 0. */
    @JvmStatic fun withEdge(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Modifiers.padding(modifier, horizontal, vertical, mask)
    /** background(brush, shape). */
    @JvmStatic fun withStyle(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)
}

/** The placeholder bar's sizes in dp. */
object Brushes {
    @JvmField val INSET = 4.0f
    @JvmField val LINE_HEIGHT = 14.0f
}

@file:Suppress("unused", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Shrinker names of PatientCardRenderer (the queue's patient cards), joined to Compose 1.7.6 and
// material3 1.3.1 through the shims the home screen uses (ComposeKit, NodeSetters, LayoutInternals,
// KitText, Units).

/** Updater.set of a layout node's properties, the end of the key-hash update, and a Spacer. */
object o70 {
    @JvmStatic fun M(setter: NodeSetter, composer: Composer, value: Any?) = ComposeKit.setNode(setter, composer, value)
    @JvmStatic fun H(composer: Composer) = ComposeKit.finishHashUpdate(composer)
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = ComposeKit.spacer(composer, modifier)
}

/** ComposeUiNode's setters: measure policy, composition locals, key hash, modifier. */
object jy0 {
    @JvmField val q: NodeSetter = NodeSetters.SET_POLICY
    @JvmField val p: NodeSetter = NodeSetters.SET_LOCALS
    @JvmField val r: NodeSetter = NodeSetters.SET_HASH
    @JvmField val o: NodeSetter = NodeSetters.SET_MODIFIER
}

/** materializeModifier. */
object th3 {
    @JvmStatic fun A(composer: Composer, modifier: Modifier): Modifier = LayoutInternals.materialize(composer, modifier)
}

/** Row, Column and Box measure policies. */
object nf2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutInternals.rowPolicy(arrangement, alignment, composer, changed)
}

object kt {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutInternals.columnPolicy(arrangement, alignment, composer, changed)
}

object kk {
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutInternals.boxPolicy(alignment, propagateMinConstraints)
}

/** Alignments. */
object dg2 {
    @JvmField val m: Alignment = Alignment.Center
    @JvmField val r: Alignment.Vertical = Alignment.Top
    @JvmField val s: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val u: Alignment.Horizontal = Alignment.Start
    @JvmField val v: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Arrangements. */
object bk {
    @JvmField val c: Arrangement.Horizontal = Arrangement.Start
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
}

/** Arrangement.spacedBy(space) (the alignment argument changes nothing the screens pass). */
class bg(space: Float, alignment: xf?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The alignment argument of a spaced arrangement. */
class xf(val kind: Byte)

/** Modifier.weight(weight, fill) of a Row or Column child. */
class va1(weight: Float, fill: Boolean) : Modifier by LayoutInternals.weight(weight, fill)

/** Size modifiers (dp). */
object rn2 {
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** background and padding. */
object e40 {
    @JvmStatic fun O(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.asColor(), shape)
    @JvmStatic fun m0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object f41 {
    @JvmStatic fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object gf2 {
    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object p72 {
    @JvmField val C: Shape = RectangleShape
}

/** material3 Text (the 17 arguments the code passes; a set bit of defaults takes Text's default). */
object a33 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, fontStyle: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        KitText(
            text, modifier, if (defaults and 0x4 != 0) ColorBox.UNSPECIFIED else color, fontSize, fontWeight, letterSpacing, lineHeight,
            if (defaults and 0x1000 != 0) 1 else overflow, defaults and 0x2000 != 0 || softWrap,
            if (defaults and 0x4000 != 0) Int.MAX_VALUE else maxLines, if (defaults and 0x8000 != 0) 1 else minLines,
        )
    }
}

/** Text sizes in sp, packed. */
object x80 {
    @JvmStatic fun x(value: Int): Long = Units.sp(value)
    @JvmStatic fun w(value: Double): Long = Units.spFraction(value)
}

/** kotlin.text: first character, blank test. */
object us2 {
    @JvmStatic fun n0(text: CharSequence): Char = text.first()
    @JvmStatic fun t0(text: CharSequence): Boolean = text.isBlank()
}

/** The non-null elements, and a list joined with a separator (joinToString with its defaults). */
object rg {
    @JvmStatic fun R0(items: Array<out Any?>): ArrayList<Any> = items.filterNotNullTo(ArrayList())
}

object os {
    @JvmStatic fun c0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}

/** require's failure. */
object r11 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** kotlin.Unit. */
object t83 {
    @JvmField val a: Unit = Unit
}

/** Text on the accent colour. */
object vs {
    @JvmField val c: Long = Color.White.asLong()
}

/** The queue cards' colours (packed), from the app's screen colours. */
object ColorSet {
    @JvmField val textPrimary: Long = Ink.asLong()
    @JvmField val textSecondary: Long = Muted.asLong()
    @JvmField val textHint: Long = Faint.asLong()
    @JvmField val accent: Long = Accent.asLong()
    @JvmField val badgeBackground: Long = Color(0xFFE3F0FC).asLong()
    @JvmField val badgeText: Long = Accent.asLong()
    @JvmField val alertText: Long = Alert.asLong()
    @JvmField val alertBackground: Long = ErrorTint.asLong()
    @JvmField val noteText: Long = OnWarning.asLong()
    @JvmField val noteBackground: Long = WarningContainer.asLong()
}

/** The queue cards' small texts: a section label and a coloured caption. */
object QueueWidgets {
    @JvmStatic fun SectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { SectionTitle(text) }

    @JvmStatic fun CaptionText(text: String, color: Long, background: Long, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) { Tag(text, background.asColor(), color.asColor()) }
}

package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Menu

// The shrinker's names of Compose's modifiers, alignments, shapes and measure policies as the given
// Java card bodies (ScreenContent, PaymentScreenContent, ActionDispatcher, ActionSlotRenderer,
// PasswordFieldContent) declare and call them. Java has no typealias: a value the bodies declare
// under such a name is the real Compose value behind a small delegating type.

/** A Modifier as the Java bodies declare it (wj1): the real one behind it is [base]. */
interface wj1 : Modifier {
    val base: Modifier
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = base.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = base.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = base.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = base.all(predicate)
}

open class ModifierRef(override val base: Modifier) : wj1

/** Modifier (the companion, the empty modifier) as tj1.a. */
class tj1 private constructor() : wj1 {
    override val base: Modifier get() = Modifier

    companion object {
        @JvmField val a = tj1()
    }
}

object ScrMods {
    @JvmStatic fun wrap(modifier: Modifier): wj1 = modifier as? wj1 ?: ModifierRef(modifier)

    /** The real modifier behind a wrapper; null is the empty modifier. */
    @JvmStatic fun real(modifier: Any?): Modifier = when (modifier) {
        null -> Modifier
        is wj1 -> modifier.base
        else -> modifier as Modifier
    }
}

/** Size modifiers (dp). */
object rn2 {
    @JvmStatic fun b(modifier: Modifier, fraction: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).fillMaxHeight(fraction))
    @JvmStatic fun i(modifier: Modifier, size: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).size(size.dp))
    @JvmStatic fun f(modifier: Modifier, height: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).height(height.dp))
    @JvmStatic fun m(modifier: Modifier, width: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).width(width.dp))
    @JvmStatic fun d(modifier: Modifier, fraction: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).fillMaxWidth(fraction))
}

/** Padding and background. */
object e40 {
    @JvmStatic fun B0(modifier: Modifier, state: androidx.compose.foundation.ScrollState): wj1 = ScrMods.wrap(ScrMods.real(modifier).verticalScroll(state))
    /** rememberScrollState() (AdmitPatientContent's form). */
    @JvmStatic fun v0(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        ComposeKit.rememberScrollState(np0.real(composer))
    @JvmStatic fun m0(modifier: Modifier, all: Float): wj1 = ScrMods.wrap(ScrMods.real(modifier).padding(all.dp))

    /** padding(horizontal, vertical) with Compose's defaults mask (bit 0 horizontal, bit 1 vertical: 0). */
    @JvmStatic fun o0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): wj1 = ScrMods.wrap(
        ScrMods.real(modifier).padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )
    )

    @JvmStatic fun O(modifier: Modifier, color: Long, shape: Shape): wj1 =
        ScrMods.wrap(ScrMods.real(modifier).background(Color(color.toULong()), shape))
}

/** clip. */
object f41 {
    @JvmStatic fun u(modifier: Modifier, shape: Shape): wj1 = ScrMods.wrap(ScrMods.real(modifier).clip(shape))
}

/** CornerSize(dp), which Java cannot call by its name (ShapeDefaults). */
class DpCornerSize(size: Float) : androidx.compose.foundation.shape.CornerSize by androidx.compose.foundation.shape.CornerSize(androidx.compose.ui.unit.Dp(size))

/** Shapes: a = the circle; a(dp) = rounded corners. */
object gf2 {
    @JvmField val a: Shape = CircleShape
    @JvmStatic fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

/** RectangleShape (C), background's default shape. */
object p72 {
    @JvmField val C: Shape = RectangleShape
}

/** Alignment.Vertical as declared by the bodies. */
class ej(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** Alignment.Horizontal as declared by the bodies. */
class dj(val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** Arrangement.Vertical as declared by the bodies. */
class zf(val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** Alignments: s CenterVertically, u Start, v CenterHorizontally, w End, m Center. */
object dg2 {
    /** The alignment ScreenContent's kind 6 scrolls an item to. */
    @JvmField val X: Alignment = Alignment.Center
    @JvmField val s = ej(Alignment.CenterVertically)
    @JvmField val u = dj(Alignment.Start)
    @JvmField val v = dj(Alignment.CenterHorizontally)
    @JvmField val w = dj(Alignment.End)
    @JvmField val m: Alignment = Alignment.Center
    @JvmField val r = ej(Alignment.Top)
    /** The top-start alignment (the edit dialog's age box). */
    @JvmField val i: Alignment = Alignment.TopStart

    /** The text-field colours: container (focused, unfocused), focused and unfocused border. */
    @JvmStatic fun j(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long, np: Composer):
        androidx.compose.material3.TextFieldColors = composeIn(np0.real(np)) {
        androidx.compose.material3.OutlinedTextFieldDefaults.colors(
            focusedContainerColor = focusedContainer.asColor(), unfocusedContainerColor = unfocusedContainer.asColor(),
            focusedBorderColor = focusedBorder.asColor(), unfocusedBorderColor = unfocusedBorder.asColor(),
        )
    }
}

/** Arrangements: c Start (rows), d Top (columns). */
object bk {
    @JvmField val c = yf(Arrangement.Start)
    @JvmField val d = zf(Arrangement.Top)
    // The admit sheet's button labels (AdmitPatientContent).
    @JvmField val t = av { androidx.compose.material3.Text("Cancel") }
    @JvmField val u = av { androidx.compose.material3.Text("Admit") }
    /** Modifier.clickable(onClick) (enabled, no label). */
    @JvmStatic fun l(modifier: Modifier, disabled: Boolean, label: String?, onClick: co0, defaults: Int): wj1 =
        ScrMods.wrap(ScrMods.real(modifier).clickable { onClick.invoke() })
}

/** Column, row and box measure policies as the bodies declare them. */
class mt(val policy: MeasurePolicy) : MeasurePolicy by policy
class of2(val policy: MeasurePolicy) : MeasurePolicy by policy
class zi1(val policy: MeasurePolicy) : MeasurePolicy by policy

/** Font weights: k Medium, l SemiBold. */
class em0(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val k = em0(FontWeight.Medium)
        @JvmField val l = em0(FontWeight.SemiBold)
    }
}

/** Text sizes in sp, packed as TextUnit (unit type 1 in bits 32-39, the float's bits below). */
object x80 {
    @JvmStatic fun w(value: Double): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmStatic fun x(value: Int): Long = w(value.toDouble())
}

/** Strings: t0 isBlank, n0 first character, B0 split. */
object us2 {
    @JvmStatic fun t0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun n0(text: CharSequence): Char = text.first()
    @JvmStatic fun B0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    /** The first [n] characters of [text] (String.take). */
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
}

/** The sync card's spinner (material3 CircularProgressIndicator). */
@Composable
fun ScrSpinner(modifier: Modifier, color: Long, strokeWidth: Float) {
    if (color == Color.Unspecified.value.toLong()) {
        CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
    } else {
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
    }
}


/** A quick tile of an area (ScreenContent kind 7): its label's initial on a rounded badge, then the label. */
class AreaTile(@JvmField val label: String, @JvmField val background: Long, @JvmField val foreground: Long)

/** One payment mode's line in day close (ScreenContent kind 8): mode, number of payments, total in paise. */
open class PaymentModeSummary(@JvmField val mode: String, @JvmField val count: Int, @JvmField val total: Long)

/** The account card's role line: a role's server value to its label (StaffAccessScreen's roles). */
class LabelLambda(private val kind: Byte) : no0 {
    override fun invoke(p1: Any?): Any? {
        val code = p1 as String
        return roles.firstOrNull { it.first == code.trim() }?.second ?: code.trim()
    }
}

/** Navigation actions of the given screens: 6 opens the create-account screen, 11 goes back. */
class CallbackLambda(private val callbacks: AuthCallbacks, private val kind: Byte) : co0 {
    override fun b(): Any {
        when (kind.toInt()) {
            6 -> callbacks.navigate("signup")
            else -> callbacks.onBack()
        }
        return Unit
    }
}

/** joinToString (c0: iterable, separator, prefix, postfix, transform, Kotlin's defaults mask). */
object os {
    @JvmStatic
    fun c0(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: no0?, defaults: Int): String =
        items.joinToString(
            separator = if (defaults and 1 != 0) ", " else separator,
            prefix = if (defaults and 2 != 0) "" else prefix ?: "",
            postfix = if (defaults and 4 != 0) "" else postfix ?: "",
            transform = if (transform == null) null else { item: Any? -> transform.invoke(item) as CharSequence },
        )
}

/** The admission card's "Admitted ..." time (ScreenContent kind 0). */
object AuthScreenKt {
    @JvmField val timestampFormat = java.text.SimpleDateFormat("d MMM yyyy, h:mm a", java.util.Locale.ENGLISH)
}

/**
 * The outlined button's label on the account card (ScreenContent kind 12), "Create an account": it
 * is ContentBlockLambda channel 27, which is not in the build yet.
 */
val createAccountLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    androidx.compose.material3.Text("Create an account")
}

/** ImageVector.Builder as the given Java bodies build their icons (the sizes in dp, the tint as a packed Color). */
class ImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tint.toULong()),
        androidx.compose.ui.graphics.BlendMode.SrcIn, // the bodies leave the tint's blend mode at its default
        if (defaults and 0x80 != 0) false else autoMirror,
    )

    fun build(): androidx.compose.ui.graphics.vector.ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = brush) with the default fill type; a PathStep is an absolute horizontal line. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: java.util.ArrayList<*>, brush: SolidBrush) {
            builder.builder.addPath(
                nodes.map { if (it is PathStep) androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(it.x) else it as androidx.compose.ui.graphics.vector.PathNode },
                fill = brush.brush,
            )
        }
    }
}

/** An absolute horizontal line the given icon bodies put straight into a path's node list. */
class PathStep(@JvmField val x: Float)

/**
 * The icon path builder as the given Java bodies call it: horizontalLineTo and verticalLineTo draw
 * relative lines, verticalLineToRelative an absolute one, curveTo a relative curve (their names as
 * the shrinker left them; the icons' outlines show which is which).
 */
class PathBuilder(kind: Byte) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: MutableList<Any?> = path.nodes as MutableList<Any?>

    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun relativeLineTo(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(dy: Float) { path.verticalLineToRelative(dy) }
    fun verticalLineToRelative(y: Float) { path.verticalLineTo(y) }
    fun curveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun close() { path.close() }
}

/** A path's default fill type (PathFillType.NonZero). */
object PathDefaults {
    @JvmField val fillType = 0
    @JvmField val fillRule = 0
}

/** The menu icon, built once by the given slot body that shows it. */
object Utils {
    @JvmField var cachedIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The same menu icon from Material's icon set (Icons.Filled.Menu). */
    @JvmStatic fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Menu
}

/** material3 Icon (the icon, its description, modifier and tint; bit 2 of defaults: no modifier, bit 3: the content colour). */
object IconButtons {
    @JvmStatic
    fun renderIconButton(
        icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Any?, tint: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composeIn(np0.real(composer)) {
        if (defaults and 8 != 0) {
            androidx.compose.material3.Icon(icon, contentDescription, ScrMods.real(modifier))
        } else {
            androidx.compose.material3.Icon(icon, contentDescription, ScrMods.real(modifier), Color(tint.toULong()))
        }
    }
}

/** The empty modifier as the given slot bodies name it. */
class NullHolder private constructor() : ModifierRef(Modifier) {
    companion object {
        @JvmField val INSTANCE = NullHolder()
    }
}

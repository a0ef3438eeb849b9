@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Names of UiHelpers (collect a payment, day close, templates: issues 9 and 10) joined to Compose and to the
// app's own pieces. Java reads these as static members.

/**
 * The small composable contents of UiHelpers' static block that the given code builds as SetComposerLambda
 * (6 the templates FAB's text, 7 its icon, 8 the text of the delete prompt); SetComposerLambda is also the
 * node setters' type (Texts.setMeasurePolicy ...), so these are (composer, changed) functions of that type.
 */
class SmallContent(@JvmField val kind: Byte) : SetComposerLambda {
    override fun invoke(composer: Any?, changed: Any?) = composeIn(composer as Composer) {
        when (kind.toInt()) {
            6 -> androidx.compose.material3.Text("New template")
            7 -> androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Add, null)
            else -> androidx.compose.material3.Text("The template and its medicines are removed.")
        }
    }
}


object LayoutOps {
    /** Updater.set: applies the value to the node when inserting or when it changed. */
    @JvmStatic fun set(setter: SetComposerLambda, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** The end of the inlined key-hash update: set() above has compared, remembered and applied it. */
    @JvmStatic fun markKeyHash(composer: Composer) {}

    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeKit.spacer(composer, modifier)

    /** Room's flow over [tables]: runs [block] again whenever one of them changes. */
    @JvmStatic fun observeTables(database: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> Any?): Flow<Any?> =
        createFlow(database, false, tables, block)
}

object ThreadHelper {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier =
        LayoutInternals.materialize(composer, modifier)

    /** Equality of two packed values (a colour model id, a colour). */
    @JvmStatic fun packedEquals(first: Long, second: Long) = first == second
}

/** The plain Modifier the screens start their chains from (Modifier itself: adds nothing). */
object PaddingSpacer : Modifier {
    @JvmField val instance: PaddingSpacer = this
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean) = false
    override fun all(predicate: (Modifier.Element) -> Boolean) = true
    override fun then(other: Modifier): Modifier = other
}


/** The empty list the screens start a collected list from. */
object ComposeUnit : List<Any?> by kotlin.collections.emptyList() {
    @JvmField val emptyList: ComposeUnit = this
}

object Sizing {
    @JvmField val fillMaxSizeModifier: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxWidthModifier: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
}

object EdgeInsets {
    // UiHelpers' Material pieces: a filled button's default shadow (0 dp), its disabled colours, the icon
    // button's chain end, the XYZ reference white (D50) and a CompositionLocal read from a node's map.
    @JvmField val defaultElevation = 0.0f
    @JvmField val disabledContainerRole = ColorRole.OnSurface
    @JvmField val disabledContainerAlpha = 0.38f
    @JvmField val referenceWhitePoint = WhitePoint(0.34567f, 0.35850f)
    @JvmStatic fun finishInteractive(modifier: Modifier) = modifier
    @JvmStatic fun readLocal(locals: androidx.compose.runtime.CompositionLocalMap, key: androidx.compose.runtime.CompositionLocal<*>): Any? =
        locals.get(key)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color.asColor(), shape)
    @JvmStatic fun systemBarsInsets(composer: Composer): WindowInsets = composeIn(composer) { WindowInsets.systemBars }
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets) = modifier.windowInsetsPadding(insets)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** padding(horizontal, vertical); bit 1 of [defaults] leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom) with the sides whose bit is set in [defaults] left at 0. */
    @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}

object ClipOps {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

/** A colour as one value (packed as Compose packs Color), and the colour helpers of the Java screens. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val white: Long = Color.White.asLong()
        @JvmField val black: Long = Color.Black.asLong()
        @JvmField val transparent: Long = Color.Transparent.asLong()
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color.asColor().copy(alpha = alpha).asLong()

        /** LocalContentColor.current. */
        @JvmStatic fun current(composer: Composer): Long = composeIn(composer) { androidx.compose.material3.LocalContentColor.current }.asLong()
    }
}

/** LocalContentColor, provided as the Java screens hold colours. */
object ContentColorLocal {
    @JvmField val local = ContentColorKey()
}

class ContentColorKey {
    fun provides(color: ColorValue): androidx.compose.runtime.ProvidedValue<Color> =
        androidx.compose.material3.LocalContentColor provides color.value.asColor()
}

object UiFactory {
    @JvmStatic fun dialog(onDismiss: BedListener, settings: DialogSettings, content: Any, composer: Composer, changed: Int) =
        UiDialogs.dialog(onDismiss, settings, content, composer, changed)

    /** Color(argb) as the Java screens hold it, packed in a long. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).asLong()
}

/** A font weight as the Java screens pass it. */
class FontWeightValue(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val bold = FontWeightValue(FontWeight.Bold)
    }
}

object StateUtils {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** A width and a height packed in one long (Size/DpSize): width in the high half. */
    @JvmStatic fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

object SizeUnpack {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object StringParsing {
    @JvmStatic fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}

object CollectionUtils {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}

object ColorCompare {
    @JvmStatic fun same(first: Long, second: Long) = first == second
}

/** A row of day close's list (UiHelpers.LedgerScreen): a mode's summary, its total read as amount. */
class Entry(mode: String, count: Int, total: Long) : PaymentModeSummary(mode, count, total) {
    @JvmField val amount: Long = total
}

/** Day close's query (kind 3): the payments recorded since [since], one row per mode. */
class SomeFlow(private val since: Long, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = connection.prepare(
        "SELECT paymentMode, COUNT(*), SUM(amountPaise) FROM ledger_entry WHERE entryType = 'PAYMENT' AND recordedAt >= ? " +
            "GROUP BY paymentMode ORDER BY paymentMode"
    ).use { statement ->
        statement.bindLong(1, since)
        val rows = ArrayList<Entry>()
        while (statement.step()) {
            rows.add(Entry(if (statement.isNull(0)) "" else statement.getText(0), statement.getInt(1), statement.getLong(2)))
        }
        rows
    }
}

object UiClicks {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: BedListener): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = label) { onClick.invoke() }
}

object UiStates {
    /** Flow.collectAsState(initial): a state holding the flow's latest value. */
    @JvmStatic fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer): MutableState<Any?> =
        composeIn(composer) { (flow as Flow<Any?>).collectAsState(initial) } as MutableState<Any?>
}

/** The back arrow of the money screens (13 day close, 14 collect a payment): back to the previous screen. */
class NavigationLambda(private val callbacks: AuthCallbacks, private val kind: Byte) : BedListener {
    override fun act() {
        callbacks.onBack()
        return Unit
    }
}

/** Text's textAlign as the Java screens pass it (3 = Center, as TextAlign numbers them). */
class TextAlignValue(@JvmField val value: Int) {
    fun align(): androidx.compose.ui.text.style.TextAlign = when (value) {
        1 -> androidx.compose.ui.text.style.TextAlign.Left
        2 -> androidx.compose.ui.text.style.TextAlign.Right
        3 -> androidx.compose.ui.text.style.TextAlign.Center
        4 -> androidx.compose.ui.text.style.TextAlign.Justify
        5 -> androidx.compose.ui.text.style.TextAlign.Start
        6 -> androidx.compose.ui.text.style.TextAlign.End
        else -> androidx.compose.ui.text.style.TextAlign.Unspecified
    }
}

/**
 * Calls a scoped composable body (scope, composer, changed). Compose's lambdas implement every arity, so
 * Kotlin's checked cast to a three-argument function would take them for two-argument ones.
 */
internal fun invokeBody(content: Any, scope: Any?, composer: Composer): Any? =
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, composer, 0)
    else (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)

object MatchTexts {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second

    /** The screens' rounded card (InfoCard); bit 1 of [defaults] leaves the modifier plain, bit 2 the card colour. */
    @JvmStatic fun card(modifier: Modifier?, color: Long, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            InfoCard(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) CardColor else color.asColor(),
            ) { invokeBody(content, this, androidx.compose.runtime.currentComposer) }
        }

    /** A form field's label above it. */
    @JvmStatic fun fieldLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            androidx.compose.material3.Text(
                text, modifier ?: Modifier, color = Muted, fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp),
                fontWeight = FontWeight.SemiBold,
            )
        }
}

/** A shape as the Java screens type it: the shape it wraps. */
open class CornerShape(private val shape: Shape) : Shape by shape

class RoundedShape(shape: Shape) : CornerShape(shape)

/** KeyboardOptions(keyboardType) with the type as KeyboardType numbers it (3 Number, 4 Phone, 6 Email, ...). */
class KeyboardSettings(type: Int, defaults: Int) {
    @JvmField val options = androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = when (type) {
            3 -> androidx.compose.ui.text.input.KeyboardType.Number
            4 -> androidx.compose.ui.text.input.KeyboardType.Phone
            6 -> androidx.compose.ui.text.input.KeyboardType.Email
            7 -> androidx.compose.ui.text.input.KeyboardType.Password
            8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
            9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
            else -> androidx.compose.ui.text.input.KeyboardType.Text
        },
    )
}

/** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight); a set bit of [defaults] keeps TextStyle's default. */
class TextStyleSpec(color: Long, fontSize: Long, weight: FontWeightValue?, letterSpacing: Long, align: Int, lineHeight: Long, defaults: Int) {
    @JvmField val style = androidx.compose.ui.text.TextStyle(
        color = if (defaults and 1 == 0) color.asColor() else Color.Unspecified,
        fontSize = if (defaults and 2 == 0) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = if (defaults and 4 == 0) weight?.weight else null,
    )
}

/** A text field's colours. */
class TextStyleHolder(@JvmField val colors: androidx.compose.material3.TextFieldColors)

/** The spaced arrangement's alignment argument: none that changes anything (kind 0). */
class HorizontalAlignLambda(@JvmField val kind: Byte)

/** A text field's onValueChange: the typed text into the state (kind 1). */
class TextUpdate(private val state: MutableState<Any?>, private val kind: Byte) : NoOp {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

object UiFields {
    /** OutlinedTextFieldDefaults.colors(containers, cursor, border). */
    @JvmStatic fun colors(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, border: Long, composer: Composer) =
        TextStyleHolder(composeIn(composer) {
            androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                focusedContainerColor = focusedContainer.asColor(), unfocusedContainerColor = unfocusedContainer.asColor(),
                cursorColor = cursor.asColor(), focusedBorderColor = cursor.asColor(), unfocusedBorderColor = border.asColor(),
            )
        })

    /** OutlinedTextField as UiHelpers calls it (value, onChange, modifier, style, prefix, keyboard, singleLine, shape, colors). */
    @JvmStatic fun outlined(
        value: String, onChange: NoOp, modifier: Modifier, readOnly: Boolean, style: TextStyleSpec?, label: Any?, placeholder: Any?,
        prefix: Any?, suffix: Any?, keyboard: KeyboardSettings?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape, colors: TextStyleHolder, composer: Composer,
    ) = composeIn(composer) {
        androidx.compose.material3.OutlinedTextField(
            value, { onChange.invoke(it) }, modifier, readOnly = readOnly,
            textStyle = style?.style ?: androidx.compose.material3.LocalTextStyle.current,
            prefix = prefix as (@androidx.compose.runtime.Composable () -> Unit)?,
            keyboardOptions = keyboard?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default,
            singleLine = singleLine, shape = shape, colors = colors.colors,
        )
    }

    /** The amount field's "₹" prefix. */
    @JvmField val amountPrefix: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("\u20b9") }
}

// The Material button pieces UiHelpers carries (baseButton, outlinedButton, iconButtonContent, ElevatedContentCard).

/** The theme's colour roles the buttons read. */
enum class ColorRole { Primary, Secondary, OnSurface, OnSurfaceVariant, OutlineVariant, SurfaceContainerHigh }

/** The theme's type roles. */
enum class TypeRole { LabelLarge, HeadlineSmall, BodyMedium }

/** The theme's shape roles. */
enum class ShapeToken { CornerExtraLarge, CornerFull }

object ButtonTokens {
    @JvmField val containerShape = ShapeToken.CornerFull
    @JvmField val outlineWidth = 1.0f
}

/** The theme as the buttons read it: its colour scheme and the button colours made from it once. */
class ThemeState(@JvmField val colors: androidx.compose.material3.ColorScheme) {
    @JvmField var iconButtonColors: IconColors? = null
    @JvmField var outlinedButtonColors: ButtonColorSet? = null
    @JvmField var elevatedButtonColors: ButtonColorSet? = null
}

object ThemeKt {
    @JvmField val localTheme = androidx.compose.runtime.staticCompositionLocalOf { ThemeState(androidx.compose.material3.lightColorScheme()) }

    @JvmStatic fun colorFor(theme: ThemeState, role: ColorRole): Long = color(theme.colors, role).asLong()

    /** The role's colour in the current MaterialTheme. */
    @JvmStatic fun currentColor(role: ColorRole, composer: Composer): Long =
        color(composeIn(composer) { androidx.compose.material3.MaterialTheme.colorScheme }, role).asLong()

    private fun color(scheme: androidx.compose.material3.ColorScheme, role: ColorRole) = when (role) {
        ColorRole.Primary -> scheme.primary
        ColorRole.Secondary -> scheme.secondary
        ColorRole.OnSurface -> scheme.onSurface
        ColorRole.OnSurfaceVariant -> scheme.onSurfaceVariant
        ColorRole.OutlineVariant -> scheme.outlineVariant
        ColorRole.SurfaceContainerHigh -> scheme.surfaceContainerHigh
    }
}

object ShapeResolver {
    /** The shape role in the current MaterialTheme. */
    @JvmStatic fun resolve(token: ShapeToken, composer: Composer): CornerShape = CornerShape(
        when (token) {
            ShapeToken.CornerFull -> androidx.compose.foundation.shape.CircleShape
            ShapeToken.CornerExtraLarge -> composeIn(composer) { androidx.compose.material3.MaterialTheme.shapes.extraLarge }
        }
    )
}

/** A button's colours: container and content, enabled and disabled. */
class ButtonColorSet(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long)

/** An icon button's colours. */
class IconColors(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long)


object BorderDefaults {
    @JvmField val contentPadding = ButtonDefaults(androidx.compose.material3.ButtonDefaults.ContentPadding)
    @JvmField val compactPadding = ButtonDefaults(androidx.compose.material3.ButtonDefaults.TextButtonContentPadding)

    /** ButtonDefaults.buttonColors(container, content); bits 2, 4, 8 of [defaults] take the theme's content and disabled colours. */
    @JvmStatic fun buttonColors(container: Long, content: Long, composer: Composer, defaults: Int): ButtonColorSet {
        val scheme = composeIn(composer) { androidx.compose.material3.MaterialTheme.colorScheme }
        return ButtonColorSet(
            if (defaults and 1 != 0) scheme.primary.asLong() else container,
            if (defaults and 2 != 0) scheme.onPrimary.asLong() else content,
            scheme.onSurface.copy(alpha = 0.12f).asLong(),
            scheme.onSurface.copy(alpha = 0.38f).asLong(),
        )
    }
}

/** A border's solid colour. */
class SolidFill(@JvmField val color: Long)

/** A border: width (dp) and fill. */
class BorderSpec(@JvmField val width: Float, @JvmField val fill: SolidFill) {
    fun stroke() = androidx.compose.foundation.BorderStroke(width.dp, fill.color.asColor())
}

/** A button's shadow elevation (dp). */
class SurfaceOptions(@JvmField val elevation: Float)

/** A Dp as one boxed value (the animated elevation); equal when the values are, as Dp is. */
data class FloatState(@JvmField val value: Float)

/** Three-bit tags and symbols UiHelpers keeps as constants. */
class SpacingValue(@JvmField val value: Int)
class TaggedMarker(@JvmField val tag: Byte)
class NamedSymbol(@JvmField val name: String, @JvmField val tag: Byte)

/** A button's interaction source. */
class InteractionSource : androidx.compose.foundation.interaction.MutableInteractionSource by
    androidx.compose.foundation.interaction.MutableInteractionSource()

/** The interactions that raise a button, newest last. */
class SuspendLambda : MutableList<Any?> by androidx.compose.runtime.mutableStateListOf()

/** A press, hover or focus on a button: raises it. */
open class ElevatingInteraction(@JvmField val source: androidx.compose.foundation.interaction.Interaction) :
    androidx.compose.foundation.interaction.Interaction

/** A drag on a button: recorded, but the button is not raised for it. */
class ExcludedInteraction(source: androidx.compose.foundation.interaction.Interaction) : ElevatingInteraction(source)

/** Keeps [interactions] up to date with the source's presses, hovers, focus and drags (kind 6). */
class InteractionCollector(
    private val source: androidx.compose.foundation.interaction.InteractionSource,
    private val interactions: MutableList<Any?>,
    private val unused: Any?,
    private val kind: Byte,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is androidx.compose.foundation.interaction.PressInteraction.Press,
                is androidx.compose.foundation.interaction.HoverInteraction.Enter,
                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> interactions.add(ElevatingInteraction(interaction))
                is androidx.compose.foundation.interaction.DragInteraction.Start -> interactions.add(ExcludedInteraction(interaction))
                is androidx.compose.foundation.interaction.PressInteraction.Release -> remove(interaction.press)
                is androidx.compose.foundation.interaction.PressInteraction.Cancel -> remove(interaction.press)
                is androidx.compose.foundation.interaction.HoverInteraction.Exit -> remove(interaction.enter)
                is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> remove(interaction.focus)
                is androidx.compose.foundation.interaction.DragInteraction.Stop -> remove(interaction.start)
                is androidx.compose.foundation.interaction.DragInteraction.Cancel -> remove(interaction.start)
            }
        }
    }

    private fun remove(start: androidx.compose.foundation.interaction.Interaction) {
        interactions.removeAll { (it as ElevatingInteraction).source === start }
    }
}

/** The boxed-Dp <-> vector conversions the button animation uses (0 to a vector, 1 back); 14 vector to Float. */
class TextStyleSource(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> androidx.compose.animation.core.AnimationVector1D((value as FloatState).value)
        1 -> FloatState((value as androidx.compose.animation.core.AnimationVector1D).value)
        14 -> (value as androidx.compose.animation.core.AnimationVector1D).value
        else -> throw IllegalStateException("No conversion of kind $kind is used by the app")
    }
}

/** Float to a vector (27); a library medicine's key (7) and its label in the picker (8). */
class ConverterLambda(private val kind: Byte) : NoOp {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        7 -> (value as health.hms.data.Medicine).id
        8 -> (value as health.hms.data.Medicine).let { listOfNotNull(it.name, it.dosage).joinToString(" \u00b7 ") }
        27 -> androidx.compose.animation.core.AnimationVector1D(value as Float)
        else -> throw IllegalStateException("No conversion of kind $kind is used by the app")
    }
}

/** Text field styles UiHelpers keeps as constants (a source, a value and a kind). */
class GradientPairSource(@JvmField val kind: Byte)
class GradientPairValue(@JvmField val kind: Byte)
class GradientPair(@JvmField val source: GradientPairSource, @JvmField val value: GradientPairValue, @JvmField val kind: Byte)

/** The button's animated shadow elevation: an Animatable over the boxed Dp, read through valueState. */
class ElevationAnimatable(initial: FloatState, converter: androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector1D>, threshold: Any?, defaults: Int) {
    @JvmField val animatable = androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector1D>(initial, converter, threshold)
    @JvmField val valueState: androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf { animatable.value }
    @JvmField val stateHolder: ElevationAnimatable = this
}

/** Animates the shadow to [target] when it changes. */
class ElevationTask(
    private val animatable: ElevationAnimatable, private val target: Float, private val enabled: Boolean,
    private val elevation: SurfaceOptions?, private val interaction: Any?, private val unused: Any?,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        if (enabled) animatable.animatable.animateTo(FloatState(target)) else animatable.animatable.snapTo(FloatState(target))
    }
}

/** The button's semantics: a button (kind 2). */
class SemanticsBlock(private val kind: Byte) : NoOp {
    override fun invoke(receiver: Any?): Any? {
        (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
        return Unit
    }
}

object NodeUtil {
    @JvmStatic fun semantics(modifier: Modifier, merge: Boolean, block: NoOp): Modifier =
        modifier.semantics(merge) { block.invoke(this) }
}

/** The button's content: its colour and the label type provided, in a padded centred row. */
class ButtonContentLambda(private val color: Long, private val padding: ShapeSpec?, private val content: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides color.asColor(),
            androidx.compose.material3.LocalTextStyle provides androidx.compose.material3.MaterialTheme.typography.labelLarge,
        ) {
            androidx.compose.foundation.layout.Row(
                Modifier.defaultMinSize(58.dp, 40.dp).padding(padding ?: BorderDefaults.contentPadding),
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
            ) { invokeBody(content, this, androidx.compose.runtime.currentComposer) }
        }
    }
}

object IconResource {
    /** material3 Surface(onClick, ...) as baseButton calls it. */
    @JvmStatic fun surface(
        onClick: BedListener, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderSpec?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.Surface(
            { onClick.invoke() }, modifier, enabled, shape, color.asColor(), contentColor.asColor(), tonalElevation.dp, shadowElevation.dp,
            border?.stroke(), interactionSource, content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }
}

// Dialogs, lists and the FAB of the templates screen (UiHelpers.TemplatesScreen / TemplateItem).

/** Dialog properties: bit 1 dismiss on back, bit 2 on outside click (3 both). */
class DialogSettings(flags: Int) {
    @JvmField val properties = androidx.compose.ui.window.DialogProperties(
        dismissOnBackPress = flags and 1 != 0, dismissOnClickOutside = flags and 2 != 0, usePlatformDefaultWidth = false,
    )
}

object DialogKit {
    /** LazyColumn(verticalArrangement) { content(this) }. */
    @JvmStatic fun lazyList(
        changed: Int, defaults: Int, modifier: Modifier?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?, content: NoOp,
        composer: Composer, state: Any?, padding: Any?, more: Any?, reverse: Boolean,
    ) = composeIn(composer) {
        androidx.compose.foundation.lazy.LazyColumn(modifier ?: Modifier, verticalArrangement = arrangement) { content.invoke(this) }
    }

    /**
     * A picker dialog: [title], a search field over [query], the [items] found (labelled by [label]; tapping one
     * already chosen takes it out, else adds it), and the typed text offered as a new entry ([onPending]).
     */
    @JvmStatic fun itemPicker(
        title: String, query: String, onQueryChange: NoOp, items: List<*>, key: NoOp, label: NoOp, onAdd: NoOp, onRemove: NoOp,
        onPending: NoOp, chosen: List<*>?, onClose: BedListener, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onClose.invoke() },
            title = { androidx.compose.material3.Text(title) },
            text = {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.OutlinedTextField(
                        query, { onQueryChange.invoke(it) }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Search medicines") },
                    )
                    items.forEach { item ->
                        androidx.compose.material3.Text(
                            label.invoke(item) as String,
                            Modifier.fillMaxWidth().clickable {
                                if (chosen?.contains(item) == true) onRemove.invoke(item) else onAdd.invoke(item)
                            }.padding(vertical = 10.dp),
                        )
                    }
                    if (query.isNotBlank()) {
                        androidx.compose.material3.Text(
                            "New medicine: $query", Modifier.clickable { onPending.invoke(query.trim()) }.padding(vertical = 10.dp), color = Accent,
                        )
                    }
                }
            },
            confirmButton = { androidx.compose.material3.TextButton({ onClose.invoke() }) { androidx.compose.material3.Text("Close") } },
        )
    }

    /** A yes/no prompt about [text]: "Add" runs [onConfirm], "Cancel" [onCancel]. */
    @JvmStatic fun confirmPrompt(
        text: String, a: Any?, b: Any?, c: Any?, d: Any?, flag: Boolean, e: Any?, onCancel: BedListener, onConfirm: UnitFunction,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onCancel.invoke() },
            title = { androidx.compose.material3.Text("Add \"$text\" to your library?") },
            confirmButton = { androidx.compose.material3.TextButton({ onConfirm.invoke() }) { androidx.compose.material3.Text("Add") } },
            dismissButton = { androidx.compose.material3.TextButton({ onCancel.invoke() }) { androidx.compose.material3.Text("Cancel") } },
        )
    }
}

object UiDialogs {
    /** Dialog(onDismissRequest, properties) { content }. */
    @JvmStatic fun dialog(onDismiss: BedListener, settings: DialogSettings, content: Any, composer: Composer, changed: Int) =
        composeIn(composer) {
            androidx.compose.ui.window.Dialog({ onDismiss.invoke() }, settings.properties, content as @androidx.compose.runtime.Composable () -> Unit)
        }

    /** material3 AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text). */
    @JvmStatic fun alert(onDismiss: BedListener, confirm: Any, dismiss: Any?, title: Any?, text: Any?, composer: Composer) =
        composeIn(composer) {
            androidx.compose.material3.AlertDialog(
                { onDismiss.invoke() }, confirm as @androidx.compose.runtime.Composable () -> Unit,
                dismissButton = dismiss as (@androidx.compose.runtime.Composable () -> Unit)?,
                title = title as (@androidx.compose.runtime.Composable () -> Unit)?,
                text = text as (@androidx.compose.runtime.Composable () -> Unit)?,
            )
        }
}

object FloatingButtons {
    /** ExtendedFloatingActionButton(text, icon, onClick, modifier, containerColor, contentColor). */
    @JvmStatic fun extended(
        text: Any, icon: Any, onClick: BedListener, modifier: Modifier, expanded: Boolean, shape: Any?, container: Long, content: Long,
        elevation: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // The content overload (icon, gap, text), as Fabs.extendedFab: the expanding one fades its text in on a
        // frame clock, and the text stays out of the button's merged semantics until it has.
        androidx.compose.material3.ExtendedFloatingActionButton(
            { onClick.invoke() }, modifier, containerColor = container.asColor(), contentColor = content.asColor(),
        ) {
            (icon as @androidx.compose.runtime.Composable () -> Unit)()
            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
            (text as @androidx.compose.runtime.Composable () -> Unit)()
        }
    }
}

/** Sets a state: 15 the template to delete, 17 the pending new medicine, 21 the template edited (to none); 19/20 creating on/off. */
class StateReset(private val state: MutableState<Any?>, private val kind: Byte) : BedListener {
    override fun act() {
        state.value = when (kind.toInt()) {
            19 -> true
            20 -> false
            else -> null
        }
        return Unit
    }
}

/** The picker closes: its search is cleared (kind 5). */
class PickerDismiss(private val query: MutableState<Any?>, private val open: MutableState<Any?>, private val kind: Byte) : BedListener {
    override fun act() {
        query.value = ""
        open.value = false
        return Unit
    }
}

/** A template with its number of items (a row of ReadQueryTask's template query). */
class TemplateWithCount(@JvmField val template: health.hms.data.Template, @JvmField val itemCount: Int)

/** A library medicine as an item of the template [templateId] (TemplateItemToggle's add). */
fun health.hms.data.Medicine.asTemplateItem(templateId: String, order: Int) =
    health.hms.data.TemplateItem(order, durationDays, templateId, name, dosage, frequency, foodTiming)

/** A medicine picked in "Add to template": 0 adds it (then the picker closes), 1 takes it out. */
class TemplateItemToggle(
    private val template: health.hms.data.Template, private val items: MutableState<Any?>, private val query: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>, private val kind: Byte,
) : NoOp {
    override fun invoke(value: Any?): Any? {
        val medicine = value as health.hms.data.Medicine
        val current = items.value as List<health.hms.data.TemplateItem>
        if (kind.toInt() == 0) {
            items.value = current + medicine.asTemplateItem(template.id, current.size)
            query.value = ""
            pickerOpen.value = false
        } else {
            items.value = current.filter { it.medicineName != medicine.name }
        }
        return Unit
    }
}

/** "Add" on a name not in the library: the medicine is saved to the library and added to the template. */
class TemplateSaveAction(
    private val scope: kotlinx.coroutines.CoroutineScope, private val repository: HmsRepository, private val template: health.hms.data.Template,
    private val items: MutableState<Any?>, private val pending: MutableState<Any?>, private val query: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>,
) : UnitFunction {
    override fun invoke(): Any? {
        val name = pending.value as String
        scope.launch {
            val medicine = health.hms.data.Medicine(name, null, null, null, null, 0, 0x40)
            repository.saveMedicine(medicine)
            val current = items.value as List<health.hms.data.TemplateItem>
            items.value = current + medicine.asTemplateItem(template.id, current.size)
            pending.value = null
            query.value = ""
            pickerOpen.value = false
        }
        return Unit
    }
}

/** The editor's save: the template and its items are saved, then the editor closes (0 creating, 1 editing). */
class TemplateSaveCallback(
    private val scope: kotlinx.coroutines.CoroutineScope, private val repository: HmsRepository, private val open: MutableState<Any?>,
    private val kind: Byte,
) : ComposableFunction {
    override fun invoke(template: Any?, items: Any?): Any? {
        scope.launch {
            repository.saveTemplate(template as health.hms.data.Template, items as List<health.hms.data.TemplateItem>)
            open.value = if (kind.toInt() == 0) false else null
        }
        return Unit
    }
}

/** The templates' back arrow (kind 9). */
class TemplatesBackAction(private val callbacks: AuthCallbacks, private val kind: Byte) : BedListener {
    override fun act() {
        callbacks.onBack()
        return Unit
    }
}

/** The delete prompt's "Delete": the template goes (kind 8). */
class DeleteConfirmContent(
    private val scope: kotlinx.coroutines.CoroutineScope, private val repository: HmsRepository, private val template: health.hms.data.Template,
    private val deleting: MutableState<Any?>, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.TextButton({
            scope.launch {
                repository.deleteTemplate(template)
                deleting.value = null
            }
        }) { androidx.compose.material3.Text("Delete", color = Alert) }
    }
}

/** The delete prompt's "Cancel" (kind 9). */
class DismissContent(private val deleting: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.TextButton({ deleting.value = null }) { androidx.compose.material3.Text("Cancel") }
    }
}

/** The delete prompt's title: the template's name (kind 25). */
class DeleteMessageContent(private val template: health.hms.data.Template, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.Text("Delete " + template.name + "?")
    }
}

/**
 * The templates list: a card per template. With a consultation (templates/{patientId}) tapping one hands its
 * id to the consultation as "templateId" and goes back; otherwise it opens the editor, and "Delete" asks first.
 */
class TemplateListContent(
    private val templates: androidx.compose.runtime.State<Any?>, private val consultationId: String?, private val callbacks: AuthCallbacks,
    private val scope: kotlinx.coroutines.CoroutineScope, private val repository: HmsRepository, private val editingItems: MutableState<Any?>,
    private val editing: MutableState<Any?>, private val deleting: MutableState<Any?>,
) : NoOp {
    override fun invoke(list: Any?): Any? {
        val rows = templates.value as List<TemplateWithCount>
        (list as androidx.compose.foundation.lazy.LazyListScope).items(rows.size) { index ->
            val row = rows[index]
            val template = row.template
            InfoCard(Modifier.clickable {
                if (consultationId != null) {
                    callbacks.controller.previousBackStackEntry?.savedStateHandle?.set("templateId", template.id)
                    callbacks.onBack()
                } else scope.launch {
                    editingItems.value = repository.dao.templateItems(template.id)
                    editing.value = template
                }
            }) {
                androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
                        androidx.compose.material3.Text(template.name, color = Ink, fontSize = androidx.compose.ui.unit.TextUnit(16f, androidx.compose.ui.unit.TextUnitType.Sp))
                        androidx.compose.material3.Text(
                            listOfNotNull(template.diagnosis, "${row.itemCount} medicines").joinToString(" \u00b7 "), color = Muted,
                            fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp),
                        )
                    }
                    if (consultationId == null) {
                        androidx.compose.material3.Text("Delete", Modifier.clickable { deleting.value = template }, color = Alert)
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The template editor (UiHelpers.TemplateItem's dialog body): name, diagnosis and advice, the medicines with
 * "Remove", "+ Add medicine" (opens the picker), and Save / Cancel.
 */
class TemplateEditorContent(
    private val isNew: Boolean, private val name: MutableState<Any?>, private val summary: MutableState<Any?>, private val details: MutableState<Any?>,
    private val pickerOpen: MutableState<Any?>, private val items: MutableState<Any?>, private val onDismiss: BedListener,
    private val onSave: ComposableFunction, private val template: health.hms.data.Template, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        InfoCard(Modifier.padding(16.dp)) {
            androidx.compose.material3.Text(if (isNew) "New template" else "Edit template", color = Ink, fontWeight = FontWeight.Bold)
            androidx.compose.material3.OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Name") })
            androidx.compose.material3.OutlinedTextField(summary.value as String, { summary.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Diagnosis") })
            androidx.compose.material3.OutlinedTextField(details.value as String, { details.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text("Advice") })
            val selected = items.value as List<health.hms.data.TemplateItem>
            selected.forEachIndexed { index, item ->
                androidx.compose.foundation.layout.Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.material3.Text(item.medicineName, Modifier.weight(1f), color = Ink)
                    androidx.compose.material3.Text(
                        "Remove", Modifier.clickable { items.value = selected.filterIndexed { i, _ -> i != index } }, color = Alert,
                    )
                }
            }
            androidx.compose.material3.Text("+ Add medicine", Modifier.clickable { pickerOpen.value = true }.padding(vertical = 8.dp), color = Accent)
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton({ onDismiss.invoke() }) { androidx.compose.material3.Text("Cancel") }
                androidx.compose.material3.TextButton({
                    val saved = health.hms.data.Template(
                        template.id, (name.value as String).trim(), (summary.value as String).trim().ifBlank { null },
                        (details.value as String).trim().ifBlank { null },
                    )
                    onSave.invoke(saved, selected)
                }) { androidx.compose.material3.Text("Save") }
            }
        }
    }
}

// The graphics helpers UiHelpers carries (colour-space adaptation, the Add icon, matrices, node locals).

/** A white point (chromaticity x, y) and its XYZ with Y = 1. */
class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz() = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
}

/** A colour space: its name and model (packed as ColorModel packs it; RGB is 3 << 32). */
open class ColorSpaceModel(@JvmField val name: String, @JvmField val model: Long)

/** An RGB colour space: primaries, white point, RGB-to-XYZ transform, transfer functions and range. */
class RgbSpace(
    name: String, @JvmField val primaries: FloatArray, @JvmField val whitePoint: WhitePoint, @JvmField val transform: FloatArray,
    @JvmField val oetf: Any?, @JvmField val eotf: Any?, @JvmField val min: Float, @JvmField val max: Float,
    @JvmField val transferParameters: Any?, @JvmField val id: Int,
) : ColorSpaceModel(name, 3L shl 32)

/** The chromatic adaptation used to move a space to another white (Bradford). */
class ChromaticAdaptation(@JvmField val matrix: FloatArray) {
    companion object {
        @JvmField val standard = ChromaticAdaptation(
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f),
        )
    }
}

/** A conversion between two colour spaces (0 through XYZ); identity and RGB-to-RGB below. */
open class ColorConnector(@JvmField val source: ColorSpaceModel, @JvmField val destination: ColorSpaceModel, @JvmField val intent: Int)
class IdentityConnector(source: ColorSpaceModel, destination: ColorSpaceModel, intent: Int) : ColorConnector(source, destination, intent)
class RgbConnector(source: RgbSpace, destination: RgbSpace) : ColorConnector(source, destination, 0)

/** An ImageBitmap over an Android Bitmap. */
class BitmapImage(@JvmField val bitmap: android.graphics.Bitmap)

/** Runs (start offsets) and their entries, for the binary search of UiHelpers.runIndexFor. */
class IndexedRuns(@JvmField val starts: IntArray, @JvmField val entries: Array<Any?>)

/** A fixed-size list view of an array. */
class ArrayAsList(private val items: Array<Any?>) : java.util.AbstractList<Any?>(), java.util.RandomAccess {
    override val size get() = items.size
    override fun get(index: Int) = items[index]
    override fun set(index: Int, element: Any?): Any? = items[index].also { items[index] = element }
}

/** An exception that carries the real cause (failWith unwraps it). */
class WrappingException(@JvmField val wrapped: Throwable) : RuntimeException(wrapped)

/** A modifier element carrying a block (UiHelpers.withInteraction). */
class ContentElement(@JvmField val block: ComposableContent3) : Modifier.Element

object MatrixOps {
    /** Sets a 4x4 matrix to identity. */
    @JvmStatic fun resetToIdentity(matrix: FloatArray) {
        for (i in 0 until 16) matrix[i] = if (i % 5 == 0) 1f else 0f
    }

    /** Sets the translation of a 4x4 (column-major) matrix. */
    @JvmStatic fun translate(matrix: FloatArray, x: Float, y: Float) {
        matrix[12] = x
        matrix[13] = y
    }
}

/** A horizontal line to an absolute x. */
class HorizontalToNode(@JvmField val x: Float)

/** The Add icon's path being built (UiHelpers.getFilledAddIcon): its nodes, in order. */
class AddIconPath(private val kind: Byte) {
    @JvmField val nodes = ArrayList<Any?>()
    fun moveTo(x: Float, y: Float) { nodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy)) }
    fun verticalLineTo(y: Float) { nodes.add(androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y)) }
    fun close() { nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close) }
}

/** ImageVector.Builder as UiHelpers calls it (name, default size and viewport in dp). */
class VectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build() = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<*>, fill: SolidFill) {
            val path = nodes.map { if (it is HorizontalToNode) androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(it.x) else it as androidx.compose.ui.graphics.vector.PathNode }
            builder.builder.addPath(path, fill = androidx.compose.ui.graphics.SolidColor(fill.color.asColor()))
        }
    }
}

/** The icon button's touch target: at least the minimum interactive size. */
class TouchTargetKey(@JvmField val local: Any)
object MinimumTouchTarget {
    @JvmField val key = TouchTargetKey(androidx.compose.material3.LocalMinimumInteractiveComponentSize)
}
object MinimumSizeElement {
    @JvmField val instance: Modifier = Modifier.minimumInteractiveComponentSize()
}

/** A ripple (bit 1 bounded, bit 2 radius, bit 4 colour of [defaults] left at their defaults). */
object Ripples {
    @JvmStatic fun create(defaults: Int, radius: Float): androidx.compose.foundation.Indication =
        androidx.compose.material3.ripple(bounded = false, radius = if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp)
}

/** A semantics role as Role numbers it (0 Button). */
class RoleValue(@JvmField val value: Int) {
    fun role() = when (value) {
        1 -> androidx.compose.ui.semantics.Role.Checkbox
        2 -> androidx.compose.ui.semantics.Role.Switch
        3 -> androidx.compose.ui.semantics.Role.RadioButton
        4 -> androidx.compose.ui.semantics.Role.Tab
        5 -> androidx.compose.ui.semantics.Role.Image
        6 -> androidx.compose.ui.semantics.Role.DropdownList
        else -> androidx.compose.ui.semantics.Role.Button
    }
}

object UiClicks2 {
    /** Modifier.clickable(interactionSource, indication, enabled, role) { onClick() }. */
    @JvmStatic fun clickable(
        modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
        enabled: Boolean, role: RoleValue?, onClick: BedListener,
    ): Modifier = modifier.clickable(source, indication, enabled, null, role?.role()) { onClick.invoke() }
}

/** A CompositionLocal to provide around a section (UiHelpers.SectionHeader). */
class FlowGroup(@JvmField val value: androidx.compose.runtime.ProvidedValue<*>)

/**
 * The five slot contents (kinds 2 to 6) of UiHelpers' static block, kept there as composable lambdas
 * (contentSlotLambda2..6) that nothing in the app reads; only their kind is known.
 */
class SlotLambda(@JvmField val kind: Byte)

/** A given co0 action as the click handler UiHelpers' buttons take (ScreenContent's account button). */
class CoAction(private val action: co0) : BedListener {
    override fun act() {
        action.b()
    }
}

/** The close icon, built once (ActionSlotRenderer kind 22). */
object IconCache {
    @JvmField var cachedCloseIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}


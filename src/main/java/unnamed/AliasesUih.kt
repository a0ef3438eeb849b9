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

// Names of UiHelpers (collect a payment, day close, templates: issues 9 and 10) joined to Compose and to the
// app's own pieces. Java reads these as static members.

/**
 * A node setter of the inlined Layout (a ComposeUiNode setter) (Texts.setMeasurePolicy ...), and, built from a kind alone, one of the
 * small composable contents of UiHelpers' static block (6 the templates FAB's text, 7 its icon, 8 "Delete").
 */
class SetComposerLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val setter: Function2<*, *, *>?,
) : (Composer, Int) -> Unit {
    constructor(kind: Byte) : this(kind, null)

    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        when (kind.toInt()) {
            6 -> androidx.compose.material3.Text("New template")
            7 -> androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Add, null)
            else -> androidx.compose.material3.Text("Delete")
        }
    }

    companion object {
        internal fun of(setter: Function2<*, *, *>) = SetComposerLambda(-1, setter)
    }
}

object Texts {
    @JvmField val setMeasurePolicy = SetComposerLambda.of(LayoutInternals.setMeasurePolicy())
    @JvmField val setLocalMap = SetComposerLambda.of(LayoutInternals.setLocals())
    @JvmField val setKeyHash = SetComposerLambda.of(LayoutInternals.setKeyHash())
    @JvmField val setModifier = SetComposerLambda.of(LayoutInternals.setModifier())
}

object LayoutOps {
    /** Updater.set: applies the value to the node when inserting or when it changed. */
    @JvmStatic fun set(setter: SetComposerLambda, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, setter.setter as Any?.(Any?) -> Unit)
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

object Composition {
    @JvmField val empty: Any? = Composer.Empty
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
    /** Color(argb) as the Java screens hold it, packed in a long. */
    @JvmStatic fun color(argb: Long): Long = Color(argb).asLong()
}

/** A font weight as the Java screens pass it. */
class FontWeightValue(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val bold = FontWeightValue(FontWeight.Bold)
    }
}

/** The money screens' colours (collect a payment, day close), packed as the Java screens hold them. */
object ColorSet {
    @JvmField val screenBackground: Long = ScreenBackground.asLong()
    @JvmField val cardBackground: Long = Accent.asLong()
    @JvmField val sectionTint: Long = Hairline.asLong()
    @JvmField val textPrimary: Long = Ink.asLong()
    @JvmField val textSecondary: Long = Muted.asLong()
    @JvmField val textMuted: Long = Faint.asLong()
    @JvmField val positive: Long = Positive.asLong()
    @JvmField val negative: Long = Alert.asLong()
    @JvmField val inputBackground: Long = CardColor.asLong()
    @JvmField val inputBorder: Long = Hairline.asLong()
    @JvmField val inputCursor: Long = Accent.asLong()
}

object ActionKeys {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmStatic fun textFieldColors(focusedContainer: Long, unfocusedContainer: Long, cursor: Long, border: Long, composer: Composer) =
        UiFields.colors(focusedContainer, unfocusedContainer, cursor, border, composer)
}

object ModifierFactory {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        LayoutInternals.rowPolicy(arrangement, alignment, composer, changed)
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

/** One payment mode's takings since a time (day close): the mode, how many payments, their total in paise. */
open class PaymentModeSummary(@JvmField val mode: String, @JvmField val count: Int, @JvmField val total: Long)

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
    override fun invoke(): Any? {
        callbacks.onBack()
        return Unit
    }
}

/** Text's textAlign as the Java screens pass it (3 = Center, as TextAlign numbers them). */
class TextAlignValue(@JvmField val value: Int)

object ButtonComposable {
    /**
     * material3 Text as the Java screens call it: text, modifier, color, fontSize, fontWeight, letterSpacing,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style. [defaults] has Text's bits (newer
     * material3: 0 text, 1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign,
     * 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style); a set bit takes Text's default.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, letterSpacing: Long,
        textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ): Unit = composeIn(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        androidx.compose.material3.Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color.asColor() else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight?.weight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
            textAlign = if (given(10) && textAlign != null) androidx.compose.ui.text.style.TextAlign.values()[textAlign.value - 1] else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = if (given(12)) when (overflow) { 2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis; 3 -> androidx.compose.ui.text.style.TextOverflow.Visible; else -> androidx.compose.ui.text.style.TextOverflow.Clip } else androidx.compose.ui.text.style.TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
        )
    }
}

object MatchTexts {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second

    /** The screens' rounded card (InfoCard); bit 1 of [defaults] leaves the modifier plain, bit 2 the card colour. */
    @JvmStatic fun card(modifier: Modifier?, color: Long, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            InfoCard(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) CardColor else color.asColor(),
            ) { (content as (Any?, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0) }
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

/** A button's content padding. */
open class ShapeSpec(private val padding: androidx.compose.foundation.layout.PaddingValues) :
    androidx.compose.foundation.layout.PaddingValues by padding

class ButtonDefaults(padding: androidx.compose.foundation.layout.PaddingValues) : ShapeSpec(padding)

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

/** A Dp as one boxed value (the animated elevation). */
class FloatState(@JvmField val value: Float)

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

/** Runs a suspend block as the Function2 (scope, continuation) that LaunchedEffect takes. */
internal fun runSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    (block as (kotlin.coroutines.Continuation<Unit>) -> Any?)(continuation as kotlin.coroutines.Continuation<Unit>)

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

/** Float to a vector (27). */
class ConverterLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        27 -> androidx.compose.animation.core.AnimationVector1D(value as Float)
        else -> throw IllegalStateException("No conversion of kind $kind is used by the app")
    }
}

/** A two-way converter made of its two conversions. */
class TextStyleWrapper(private val to: (Any?) -> Any?, private val from: (Any?) -> Any?) :
    androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector1D> {
    override val convertToVector: (Any?) -> androidx.compose.animation.core.AnimationVector1D =
        { to(it) as androidx.compose.animation.core.AnimationVector1D }
    override val convertFromVector: (androidx.compose.animation.core.AnimationVector1D) -> Any? = { from(it) }
}

/** Text field styles UiHelpers keeps as constants (a source, a value and a kind). */
class GradientPairSource(@JvmField val kind: Byte)
class GradientPairValue(@JvmField val kind: Byte)
class GradientPair(@JvmField val source: GradientPairSource, @JvmField val value: GradientPairValue, @JvmField val kind: Byte)

/** The button's animated shadow elevation: an Animatable over the boxed Dp, read through valueState. */
class ElevationAnimatable(initial: FloatState, converter: TextStyleWrapper, threshold: Any?, defaults: Int) {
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
class ButtonContent(private val color: Long, private val padding: ShapeSpec?, private val content: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides color.asColor(),
            androidx.compose.material3.LocalTextStyle provides androidx.compose.material3.MaterialTheme.typography.labelLarge,
        ) {
            androidx.compose.foundation.layout.Row(
                Modifier.defaultMinSize(58.dp, 40.dp).padding(padding ?: BorderDefaults.contentPadding),
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
            ) { (content as (Any?, Composer, Int) -> Any?)(this, androidx.compose.runtime.currentComposer, 0) }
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

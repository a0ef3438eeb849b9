/*
 * Gives the Kotlin and Java screens library types under their own names and lets non-composable
 * helpers run Compose, material3 and coroutine calls. The aliases only rename, so an alias and its
 * library type are one type. The helper objects call composeIn with the composer they were handed:
 * composeIn treats a composable lambda as its compiled (Composer, Int) form and runs it at once
 * with changed 0. So every helper that takes a composer must be called during composition, and
 * always in the same order, because each remembered value takes the next slot. Colours move as
 * packed Long values, converted by asColor and asLong, and many objects offer both the packed and
 * the Color form.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.flow.Flow

// Library types under the names DocumentScreensKt.kt uses (Compose 1.7.6, material3 1.3.1).
typealias Composer = androidx.compose.runtime.Composer
/**
 * Like the other aliases here, this adds no wrapper, so a value typed with the alias can be passed
 * where the library type is expected and the reverse.
 */
typealias Modifier = androidx.compose.ui.Modifier
typealias Shape = androidx.compose.ui.graphics.Shape
/**
 * Both state aliases fix the type argument to Any?, so code reading value through them casts to
 * the type it expects.
 */
typealias WritableState = androidx.compose.runtime.MutableState<Any?>
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias ScreenScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
/**
 * Unlike WritableState, this alias keeps its type parameter, so the value's type is checked where
 * the token is used.
 */
typealias SettingsToken<T> = androidx.compose.runtime.MutableState<T>
/**
 * Function0 is covariant in its result, so a () -> Unit lambda is also a Thunk and its Unit result
 * is simply ignored.
 */
typealias Thunk = () -> Any?
typealias IndexedSelector = (Any?, Any?) -> Any?
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
typealias ViewConfig = androidx.compose.ui.platform.ViewConfiguration
typealias SecurePolicy = androidx.compose.ui.window.SecureFlagPolicy
/**
 * A lambda producing a position on demand, so the position is read when it is used rather than
 * when it is passed.
 */
typealias OffsetProvider = () -> androidx.compose.ui.geometry.Offset
typealias AnchorAlignment = Alignment
typealias FlowSource = Flow<Any?>
typealias StateFlowSource = kotlinx.coroutines.flow.StateFlow<Any?>
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias CoroutineElement = kotlin.coroutines.CoroutineContext.Element
typealias CoroutineElementKey = kotlin.coroutines.CoroutineContext.Key<*>
/**
 * Ktor's suspending byte channel; reads from it suspend until bytes arrive or the channel closes.
 */
typealias ReadChannel = io.ktor.utils.io.ByteReadChannel
typealias InteractionHolder = androidx.compose.foundation.interaction.MutableInteractionSource
typealias IndicationSpec = androidx.compose.foundation.Indication
typealias RoleSpec = androidx.compose.ui.semantics.Role
typealias Dispatcher = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
typealias GestureState = androidx.compose.foundation.gestures.ScrollableState
typealias GestureOrientation = androidx.compose.foundation.gestures.Orientation
typealias GestureSource = androidx.compose.foundation.interaction.MutableInteractionSource
typealias AnimSpec = androidx.compose.animation.core.AnimationSpec<Float>
/**
 * Kotlin's mutable float box, the holder the compiler uses when a lambda captures and changes a
 * local var.
 */
typealias FloatRef = kotlin.jvm.internal.Ref.FloatRef
/**
 * KeyValue is Kotlin's Pair, so it has Pair's structural equals and its first and second members.
 */
typealias KeyValue<A, B> = Pair<A, B>
typealias JsonRecord = kotlinx.serialization.json.JsonObject

/** Compose's ComposableLambdaImpl, made through its public factory. */
fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** Runs a composable body inside a non-composable function that was handed the composer. */
fun <T> composeIn(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/**
 * The Long's 64 bits are taken as they are into Color's ULong, not converted as a number, so a
 * packed value with the top bit set gives the same Color as its unsigned form.
 */
fun Long.asColor(): Color = Color(this.toULong())

/**
 * asLong undoes asColor bit for bit: for any Long x, x.asColor().asLong() == x, so packed colours
 * survive a trip through Color.
 */
fun Color.asLong(): Long = value.toLong()

/** A colour the screens hand over either packed (Long) or as a Color. */
fun Any.anyColor(): Color = if (this is Color) this else (this as Long).asColor()

// Composer members under the names of a newer Compose.
fun Composer.shouldExecute(forced: Int, parametersChanged: Boolean): Boolean = parametersChanged || forced != 0 || !skipping

/**
 * The composition locals in scope at the composer's current position, read through the composer
 * rather than through a composable.
 */
fun Composer.currentLocalMap() = currentCompositionLocalMap

/**
 * Compose permits createNode only while the composer is inserting, so a caller must test inserting
 * first and otherwise reuse the existing node.
 */
fun Composer.createNode() = createNode(LayoutInternals.nodeFactory() as () -> Any?)

/**
 * changed compares the value with the one stored in the next slot, stores the new one and returns
 * true when they differ. Each call takes a slot, so the calls must keep the same order on every
 * composition.
 */
fun Composer.changedBoolean(value: Boolean) = changed(value)

/**
 * The Int form of changed, with the same slot rule as the Boolean form above.
 */
fun Composer.changedInt(value: Int) = changed(value)

/**
 * Tells a composable whether its default arguments must be computed again, rather than reused from
 * the last composition.
 */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** end(true) closes a layout node, end(false) a replace group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

/**
 * Reading this property throws; assigning it hands the block to updateScope, and the runtime then
 * calls the block with a fresh changed value when this scope recomposes.
 */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

/**
 * The sentinel that rememberedValue returns when a slot holds nothing yet, so callers compare
 * against it by identity before storing a first value.
 */
object ComposerCompanion {
    val Empty: Any = Composer.Empty
}

/**
 * The LocalContext key itself; its current value can only be read inside composition.
 */
object CompositionLocals {
    val context = LocalContext
}

/**
 * Exposes the view configuration local (touch slop, long-press timeout and so on) as a plain key
 * for non-composable callers.
 */
object Locals {
    val viewConfiguration = LocalViewConfiguration
}



/**
 * Node-level helpers for screens that build layout nodes by hand with the composer.
 */
object ComposeOps {
    /**
     * Emits one Spacer with the given modifier at the composer's current position.
     */
    fun Spacer(composer: Composer, modifier: Modifier) = composeIn(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

    /** Compose's Updater.set: applies value to the node when inserting or when it changed. */
    fun setNodeValue(setter: NodeSetter, composer: Composer, value: Any?) {
        // Each call uses one remembered slot to hold the last value applied. Example: with 5
        // stored, a second pass with 5 skips the setter, while 6 stores 6 and reapplies. On first
        // insertion the setter always runs.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The new value is stored before apply, so the next composition compares against the
            // value the node is about to receive.
            composer.updateRememberedValue(value)
            // apply queues the setter against the current node; it runs when the composer applies
            // its changes, not here.
            composer.apply<Any?, Any?>(value, setter)
        }
    }

    /** The key hash was applied by setNodeValue already; nothing is left to do. */
    fun commitKeyHash(composer: Composer) = Unit
}

/**
 * Shortcuts that merge two or three steps the screens make one after another.
 */
object LayoutShortcuts {
    /**
     * The key hash uses the same remembered-slot path as any node value, so the setter runs only
     * when the hash is new or changed.
     */
    fun setKeyHash(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer) =
        ComposeOps.setNodeValue(setter, composer, hash)

    /**
     * Opens a replace group under key, then emits a Spacer height dp tall inside it. The group
     * stays open, so the caller must close it later with end(false) or endReplaceGroup.
     */
    fun startGroupWithSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, composer2: Composer) {
        composer.startReplaceGroup(key)
        ComposeOps.Spacer(composer, modifier.height(height.dp))
    }

    /**
     * Emits a horizontal Spacer, then returns the size the caller needs next. Example: width 8f
     * and sp 14 emit an 8.dp spacer and return 14.sp.
     */
    fun spacerThenSp(modifier: Modifier, width: Float, composer: Composer, sp: Int): TextUnit {
        ComposeOps.Spacer(composer, modifier.width(width.dp))
        return sp.sp
    }

    /**
     * The state is read after the spacer is emitted and still inside composition, so the current
     * scope recomposes when that state changes.
     */
    fun spacerThenRead(modifier: Modifier, height: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? {
        ComposeOps.Spacer(composer, modifier.height(height.dp))
        return state.value
    }

    /**
     * The modifier is set on the current node through the remembered slot, and a weight modifier
     * for the next row or column child is returned. Both steps run in this order on every
     * composition.
     */
    fun setModifierThenWeight(
        composer: Composer, modifier: Modifier, setter: NodeSetter, weight: Float, fill: Boolean,
    ): Modifier {
        ComposeOps.setNodeValue(setter, composer, modifier)
        return LayoutInternals.weight(weight, fill)
    }

    /**
     * Plain string joining in argument order, a then b then c.
     */
    fun concat(a: String, b: String, c: String) = a + b + c
}

/**
 * Expands composed modifiers against this composer, the step a hand-built node needs before its
 * modifier is set.
 */
object ModifierFactories {
    fun materialize(composer: Composer, modifier: Modifier) = LayoutInternals.materialize(composer, modifier)

    /**
     * The factory is cast, not converted, so it must already be a composable lambda with Modifier
     * as receiver.
     */
    fun composed(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}

/**
 * Column measure policies in two forms: the plain policy for Kotlin callers, and one wrapped in
 * ColumnPolicy for callers that hold a UiComposer.
 */
object Columns {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        LayoutInternals.columnPolicy(arrangement, alignment, composer, changed)
    /**
     * Unwraps the UiComposer to its real composer before computing the policy, then wraps the
     * result for the Java side.
     */
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: UiComposer, changed: Int) =
        ColumnPolicy(LayoutInternals.columnPolicy(arrangement, alignment, composer.real, changed))
}

/**
 * Row measure policies, split the same way as the column ones above.
 */
object Rows {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        LayoutInternals.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: UiComposer, changed: Int) =
        RowPolicy(LayoutInternals.rowPolicy(arrangement, alignment, composer.real, changed))
}

/**
 * Box policies need no composer, so both forms take only the alignment and whether the minimum
 * constraints pass to the child.
 */
object Boxes {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = LayoutInternals.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(LayoutInternals.boxPolicy(alignment, propagateMinConstraints))
}

/** The alignment argument of a spaced arrangement; the screens pass none that changes anything. */
fun Preconditions(kind: Byte): Any? = null



/**
 * Modifier steps that take colours in either packed or Color form and sizes as Float dp values.
 */
object ModifierExtensions {
    /**
     * color may be a Color or a packed Long; anyColor accepts both, and any other type fails the
     * Long cast.
     */
    fun background(modifier: Modifier, color: Any, shape: Shape) = modifier.background(color.anyColor(), shape)
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState) = modifier.verticalScroll(state)
    /**
     * rememberScrollState keeps its state in the caller's slot, so it must be called at the same
     * place on every composition to keep the scroll position.
     */
    fun rememberScrollState(composer: Composer) = composeIn(composer) { rememberScrollState() }
    /**
     * One padding value in dp applied to all four sides.
     */
    fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    /** Bit 1 of the mask leaves the vertical padding at its default, 0. */
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Each set bit of the mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp, top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}

/**
 * Text sizes as TextUnit for Kotlin callers and as packed Long for the Java screens.
 */
object TextUnits {
    /**
     * An Int size in sp, for example 14 gives 14.sp.
     */
    fun sp(value: Int): TextUnit = value.sp
    /**
     * The Double form, for fractional sizes such as 12.5.
     */
    fun spOf(value: Double): TextUnit = value.sp
    // The same sizes packed in a long, as the Java screens (BedScreens) hold them.
    @JvmStatic @JvmName("sp") fun spPacked(value: Int): Long = SpUnits.sp(value)
    /**
     * JvmName gives the packed forms the names sp and spOf on the JVM side, so the Java screens
     * call them under the same names Kotlin uses for the TextUnit forms.
     */
    @JvmStatic @JvmName("spOf") fun spOfPacked(value: Double): Long = SpUnits.spOf(value)
}


/**
 * Rounded corner shapes from Float dp radii, given plain or wrapped in RoundedShape.
 */
object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
    // UiHelpers: all corners rounded, and a header's two bottom corners
    @JvmStatic fun all(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
    /**
     * RoundedCornerShape takes corners in the order top start, top end, bottom end, bottom start,
     * so bottomEnd goes third and bottomStart fourth. pair(0f, 12f) rounds only the bottom end
     * corner, by 12.dp, and the top corners stay square.
     */
    @JvmStatic fun pair(bottomStart: Float, bottomEnd: Float) =
        RoundedShape(RoundedCornerShape(0.dp, 0.dp, bottomEnd.dp, bottomStart.dp))
}

/**
 * Runtime values that have no composable of their own.
 */
object UiRuntime {
    val rectangleShape = RectangleShape
    /**
     * A fresh object compared by identity, so it is never equal to null or to any value a screen
     * stores, and it can mark a slot as unset.
     */
    val nullMarker = Any()
    /** The composition's scope, cancelled when the screen that remembers it leaves (a rememberCoroutineScope run
     *  only on the first pass lost its own slot on the next and cancelled the scope: saves and deletes never ran). */
    fun createCoroutineScope(composer: Composer): ScreenScope = CompositionScope(LayoutNodes.compositionScope(composer))
}

/**
 * State and result constructors for Java callers.
 */
object RuntimeHelpers {
    fun mutableStateOf(value: Any?): WritableState = androidx.compose.runtime.mutableStateOf(value)
    /**
     * Returns the failed Result as Any?, ready to pass where a continuation's result is expected.
     */
    fun failureOf(exception: Throwable): Any? = Result.failure<Any?>(exception)
}

/**
 * Flow and animation bridges that Java code reaches through plain calls.
 */
object StateBridges {
    /**
     * The state holds initial until the flow first emits. Collection belongs to the composition
     * and stops when the caller leaves it.
     */
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer): ReadableState =
        composeIn(composer) { (flow as Flow<Any?>).collectAsState(initial) }

    /**
     * Suspends until the animation from start to target ends, and calls block with the current
     * value and velocity on each frame.
     */
    suspend fun animateValue(start: Float, target: Float, velocity: Float, spec: AnimSpec, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(start, target, velocity, spec, block)

    /**
     * Wraps a new Android bitmap, width by height pixels, in ImageBitmapImpl;
     * Buttons.toAndroidBitmap unwraps it again.
     */
    fun createBitmap(width: Int, height: Int, config: Int) =
        ImageBitmapImpl(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ALPHA_8))
}

/**
 * True for an empty string and for a string made only of whitespace.
 */
object StringChecks {
    @JvmStatic fun isBlank(text: String) = text.isBlank()
}

object ListOps {
    /**
     * A count larger than the list returns the whole list, and a negative count throws
     * IllegalArgumentException.
     */
    fun <T> take(list: List<T>, count: Int) = list.take(count)
    /**
     * Removes by index, so an empty list, where lastIndex is -1, throws IndexOutOfBoundsException.
     */
    @JvmStatic fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}

/**
 * Button colours and padding for the Java screens.
 */
object ButtonStyles {
    /** The medicine editor's Save colours. */
    @JvmStatic fun a(container: Any, content: Long, composer: Composer, changed: Int) = ButtonTint(colors(container, content, composer, changed))
    /**
     * The material3 default button content padding, wrapped for callers that expect PaddingSpec.
     */
    @JvmField val CONTENT_PADDING = PaddingSpec(ButtonDefaults.ContentPadding)

    /**
     * ButtonDefaults.buttonColors reads the theme, so it must run in composition through
     * composeIn. container may be a Color or a packed Long.
     */
    @JvmStatic fun colors(container: Any, content: Long, composer: Composer, changed: Int) =
        composeIn(composer) { ButtonDefaults.buttonColors(containerColor = container.anyColor()) }
}

/**
 * A material3 Button and a bitmap unwrapper for callers that only hold a composer.
 */
object Buttons {
    fun FilledButton(
        onClick: Thunk, modifier: Modifier, enabled: Boolean, shape: Shape, colors: androidx.compose.material3.ButtonColors,
        elevation: Any?, border: Any?, padding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // rowContent turns the handed-over slot into the RowScope content that Button draws its
        // label in.
        Button({ onClick() }, modifier, enabled, shape, colors, content = rowContent(content))
    }

    fun toAndroidBitmap(bitmap: ImageBitmapImpl) = bitmap.bitmap
}

/**
 * The app's card, section title and tag, drawn for Java callers.
 */
object CommonUi {
    fun InfoCard(modifier: Modifier?, color: Long, content: Any, composer: Composer, changed: Int, defaults: Int) = composeIn(composer) {
        // A color of 0 selects CardColor, and any other packed value is unpacked. The null
        // modifier becomes the bare Modifier, and the content runs as a column body inside the
        // card.
        InfoCard(modifier ?: Modifier, if (color == 0L) CardColor else color.asColor()) { runColumnBody(content, this, androidx.compose.runtime.currentComposer, 0) }
    }

    /**
     * Draws SectionTitle with text alone; the modifier and flags are taken but not passed on.
     */
    fun SectionLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { SectionTitle(text) }

    /**
     * Uses Kotlin ==, so two nulls are equal and a null and a value are not, without a null check
     * at the call site.
     */
    @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b

    /** A small tag: [text] in [color] on [background] (packed), ComposableBlock tag 3's alert. */
    @JvmStatic fun badge(text: String, color: Long, background: Long, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(np0.real(composer)) { Tag(text, background.asColor(), color.asColor()) }
}

/**
 * material3 Text for callers that pass the whole argument list as values.
 */
object TextViews {
    /** material3 Text with the arguments the screens set: a TextUnit line height, when given, is used. */
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Any?, textAlign: Any?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        // A lineHeight that is not a TextUnit, null included, becomes TextUnit.Unspecified, so the
        // style's own line height is used.
        Text(
            text, modifier ?: Modifier, color.asColor(), fontSize, fontWeight = fontWeight,
            lineHeight = (lineHeight as? TextUnit) ?: TextUnit.Unspecified,
        )
    }
}

/**
 * Outlined text fields for Kotlin and Java callers.
 */
object TextFields {
    /** UiHelpers' OutlinedTextField (the amount of a payment). */
    @JvmStatic fun outlinedField(
        value: String, onChange: NoOp, modifier: Modifier, readOnly: Boolean, style: TextStyleSpec?, label: Any?, placeholder: Any?,
        prefix: Any?, suffix: Any?, keyboard: KeyboardSettings?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: RoundedShape, colors: TextStyleHolder, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = UiFields.outlined(value, onChange, modifier, readOnly, style, label, placeholder, prefix, suffix, keyboard, actions,
        singleLine, maxLines, minLines, shape, colors, composer)

    /**
     * The caller's DbTask receives each edited string, and the field shows value until the caller
     * passes a new one.
     */
    fun OutlinedField(
        value: String, onChange: DbTask, modifier: Modifier, readOnly: Boolean, label: Any?, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, prefix: Any?, suffix: Any?, supporting: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape, colors: androidx.compose.material3.TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        // The casts keep null as null, so a missing placeholder or leading icon gives a field
        // without that slot.
        OutlinedTextField(
            value, { onChange.invoke(it) }, modifier, readOnly = readOnly,
            placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            singleLine = singleLine, shape = shape, colors = colors,
        )
    }
}

/**
 * Labelled fields, option chips, a search list and a lazy column, each for one callback type that
 * the screens use.
 */
object FormFields {
    /** LabeledField for a no0 callback (the patient edit dialog's fields). */
    @JvmStatic fun LabeledTextField(label: String, value: String, placeholder: String?, onChange: no0, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // A single-line field across the full width. The placeholder slot exists only when
            // placeholder is not null.
            OutlinedTextField(
                value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } }, singleLine = true,
            )
        }

    /** One chip per option, the selected one marked (the edit dialog's age unit and gender). */
    @JvmStatic fun OptionSelector(options: List<String>, selected: String, onSelect: no0, composer: Composer, changed: Int) = composeIn(composer) {
        // Chips sit 8.dp apart in one row and are not wrapped onto a second line.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                // A chip is selected when its option equals selected, so if no option matches,
                // every chip shows unselected.
                FilterChip(option == selected, { onSelect.invoke(option) }, { Text(option) })
            }
        }
    }

    /** An outlined field with its label and an optional placeholder (ChargeFormLambda's "What for" and amount). */
    @JvmStatic fun textField(label: String, value: String, placeholder: String?, onChange: ValueCallback, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // Same field as LabeledTextField, but the callback is a ValueCallback called directly.
            OutlinedTextField(
                value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } }, singleLine = true,
            )
        }

    /** LabeledField under the name the doctor form calls (a static). */
    @JvmStatic fun labeledField(label: String, value: String, placeholder: String?, onChange: DbTask, composer: Composer, changed: Int, defaults: Int) =
        LabeledField(label, value, placeholder, onChange, composer, changed, defaults)

    /**
     * The DbTask form of the same labelled field; labeledField above passes through to it.
     */
    fun LabeledField(label: String, value: String, placeholder: String?, onChange: DbTask, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            OutlinedTextField(
                value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } }, singleLine = true,
            )
        }

    /**
     * Same chip row as OptionSelector, for a DbTask callback.
     */
    fun ChoiceChips(options: List<String>, selected: String, onSelect: DbTask, composer: Composer, changed: Int) = composeIn(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                FilterChip(option == selected, { onSelect.invoke(option) }, { Text(option) })
            }
        }
    }

    /**
     * A query field with the matching items listed as tappable rows below it; onDismiss and the
     * three untyped arguments are taken but not used here.
     */
    fun SearchableDropdown(
        label: String, query: String, onQueryChange: DbTask, items: List<*>, labelOf: DbTask, keyOf: DbTask, onPick: DbTask,
        a: Any?, b: Any?, c: Any?, onDismiss: Thunk, composer: Composer, changed: Int, changed1: Int,
    ) = composeIn(composer) {
        // The column spans the width and leaves 6.dp above the field.
        Column(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            OutlinedTextField(query, { onQueryChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
            // At most the first 8 items are shown: 20 matches draw 8 rows, and an empty list draws
            // only the field.
            for (item in items.take(8)) {
                // labelOf must return a String, because the cast fails for anything else, null
                // included.
                Text(
                    labelOf.invoke(item) as String,
                    Modifier.fillMaxWidth().clickable { onPick.invoke(item) }.padding(vertical = 10.dp, horizontal = 4.dp),
                    color = Ink,
                )
            }
        }
    }

    /**
     * LazyColumn for callers that build the list through a DbTask given the LazyListScope.
     */
    fun LazyColumnList(
        changed: Int, defaults: Int, modifier: Modifier?, arrangement: Arrangement.Vertical, state: Any?, padding: Any?,
        content: DbTask, composer: Composer, a: Any?, b: Any?, c: Any?, reverse: Boolean,
    ) = composeIn(composer) {
        // A null modifier gives a full-width list, and content adds the items to the scope as it
        // runs.
        LazyColumn(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = arrangement) { content.invoke(this) }
    }
}

/**
 * Remembered composable lambdas and alignment modifiers, in Kotlin and UiComposer forms.
 */
object ComposableLambdas {
    /**
     * The lambda is remembered under key, so the same key and block at the same slot give back the
     * same instance on recomposition.
     */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer) =
        LayoutInternals.rememberLambda(key, block, composer)

    /**
     * An alignment modifier from LayoutInternals for a child inside its parent.
     */
    fun aligned(alignment: Alignment) = LayoutInternals.align(alignment)
    // The same under the names and composer BedScreens uses.
    @JvmStatic fun remember(key: Int, block: Any, composer: UiComposer) = LayoutInternals.rememberLambda(key, block, composer.real)
    /**
     * Wraps the same alignment modifier in UiModifier for callers on the UiComposer side.
     */
    @JvmStatic fun align(alignment: Alignment): UiModifier = UiModifier(LayoutInternals.align(alignment))
}

/**
 * Extended floating action buttons for BedScreens and for the Kotlin screens.
 */
object Fabs {
    /** ExtendedFloatingActionButton(icon, text, onClick) as BedScreens calls it. */
    @JvmStatic fun extendedFab(
        icon: SlotContent, label: SlotContent, onClick: BedListener, modifier: Modifier, expanded: Boolean, shape: Any?, container: Long, content: Long,
        elevation: Any?, composer: UiComposer, changed: Int, defaults: Int,
    ) = composeIn(composer.real) {
        // The icon, an 8.dp spacer and the label are drawn in that order inside the button's row.
        ExtendedFloatingActionButton(
            { onClick() }, modifier, containerColor = container.asColor(), contentColor = content.asColor(),
            content = { icon.content(); androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp)); label.content() },
        )
    }
    /**
     * container may be a Color or a packed Long. icon and label must be composable lambdas, drawn
     * with no spacer between them.
     */
    fun ExtendedFab(
        icon: Any, label: Any, onClick: Thunk, modifier: Modifier, expanded: Boolean, shape: Any?, container: Any, content: Long,
        elevation: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // containerColor and contentColor are set, and the rest of the button keeps material3's
        // defaults.
        ExtendedFloatingActionButton(
            { onClick() }, modifier, containerColor = container.anyColor(), contentColor = content.asColor(),
            content = { (icon as @Composable () -> Unit)(); (label as @Composable () -> Unit)() },
        )
    }
}

/**
 * Composition locals, continuations, shared arrangements and the patient list's fixed text slots.
 */
object UiKit {
    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun provideContent(value: androidx.compose.runtime.ProvidedValue<*>, content: kotlin.jvm.functions.Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
    /** continuation.resumeWith(value) (a successful result). */
    @JvmStatic fun resumeWith(continuation: kotlin.coroutines.Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
    /**
     * The creation-extras key under which a ViewModel factory receives the requested ViewModel's
     * key.
     */
    @JvmField val VIEW_MODEL_KEY: androidx.lifecycle.viewmodel.CreationExtras.Key<String> = androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val START_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    /**
     * Kotlin-side copies of the two arrangements above, read through getters instead of fields.
     */
    val arrangementTop = Arrangement.Top
    val arrangementStart = Arrangement.Start
    /**
     * The two alignments that popups and overlays anchor to: top start and top end.
     */
    val startAlignment: AnchorAlignment = Alignment.TopStart
    val endAlignment: AnchorAlignment = Alignment.TopEnd
    /**
     * Fixed slots of the patient list: the search placeholder and icon, the add button's icon and
     * label, and the delete dialog's text.
     */
    val searchPlaceholder: @Composable () -> Unit = { Text("Search by name or mobile") }
    val searchIcon: @Composable () -> Unit = { Text("\u2315") }
    val addPatientIcon: @Composable () -> Unit = { Text("+") }
    val addPatientLabel: @Composable () -> Unit = { Text(" Add patient") }
    val deleteDialogText: @Composable () -> Unit = { Text("The patient leaves the list; visits and payments are kept.") }

    /**
     * Tags the modifier so UI tests can find the node by this string.
     */
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /**
     * Bit 0 of defaults turns the click on whatever enabled says. Example: defaults 1 with enabled
     * false still gives a clickable node, while defaults 0 with enabled false gives a disabled
     * one.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Thunk, defaults: Int) =
        modifier.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = label) { onClick() }

    /**
     * AlertDialog for callers that pass every slot as an untyped value.
     */
    fun ConfirmDialog(
        onDismiss: Thunk, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
        c1: Long, c2: Long, c3: Long, c4: Long, properties: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // confirmButton must be a composable lambda. The dismiss, title and text slots may be
        // null, and a null slot is left out of the dialog.
        AlertDialog(
            { onDismiss() }, confirmButton as @Composable () -> Unit, modifier ?: Modifier, dismissButton as (@Composable () -> Unit)?,
            title = title as (@Composable () -> Unit)?, text = text as (@Composable () -> Unit)?,
        )
    }
}

/**
 * A Popup for callers that hold only a composer.
 */
object Popups {
    fun Popup(provider: PopupPositionProvider, onDismiss: Thunk?, properties: PopupProperties, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            // A null onDismiss stays null, so the popup gets no dismiss callback for outside
            // touches or back presses.
            Popup(provider, onDismiss?.let { { it() } }, properties, content as @Composable () -> Unit)
        }
}

/**
 * Builds PopupProperties from the three flags the screens set; every other property keeps its
 * default.
 */
fun PopupOptions(focusable: Boolean, policy: SecurePolicy, clippingEnabled: Boolean) =
    PopupProperties(focusable = focusable, securePolicy = policy, clippingEnabled = clippingEnabled)

/**
 * Semantics for callers that give the property block as a DbTask.
 */
object Semantics {
    // The block receives the SemanticsPropertyReceiver to set properties on. mergeDescendants
    // makes the children's semantics part of this node.
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, block: DbTask) =
        modifier.semantics(mergeDescendants) { block.invoke(this as SemanticsPropertyReceiver) }
}

/**
 * A graphics layer and a vararg list builder.
 */
object LayerUtils {
    /**
     * Only shape, RectangleShape when null, and clip reach graphicsLayer; the layer's other
     * properties stay at their defaults.
     */
    fun graphicsLayer(modifier: Modifier, alpha: Float, elevation: Float, a: Long, shape: Shape?, clip: Boolean, b: Long, c: Long, mask: Int) =
        modifier.graphicsLayer(shape = shape ?: RectangleShape, clip = clip)

    /**
     * Copies the varargs into a new read-only list in argument order.
     */
    fun <T> listOfItems(vararg items: T) = items.toList()
}

/**
 * Plain holders of a surface's colours and elevation, built without composition.
 */
object SurfaceDefaults {
    /**
     * The content colour is always AppColors.textPrimary, and only the container comes from the
     * caller.
     */
    fun colors(container: Long, composer: Composer, changed: Int) = SurfaceColors(container, AppColors.textPrimary)
    /**
     * Only the tonal elevation is kept; mask is taken but not used.
     */
    fun elevation(mask: Int, tonal: Float) = SurfaceElevation(tonal)
}

/**
 * Both colours are packed Long values.
 */
class SurfaceColors(val containerColor: Long, val contentColor: Long)

/**
 * The tonal elevation in dp, as a Float.
 */
class SurfaceElevation(val tonalElevation: Float)

/**
 * Compares by Kotlin's Float order, so -0.0 sorts below 0.0 and NaN sorts above every other value.
 */
class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue): Int = value.compareTo(other.value)
}

/**
 * A material3 Surface for callers that hold only a composer.
 */
object SurfaceLayout {
    fun SurfaceBox(
        modifier: Modifier, shape: Shape, container: Long, content: Long, tonalElevation: Float, body: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // Both colours are unpacked from Long, and body must be a composable lambda.
        Surface(modifier, shape, container.asColor(), content.asColor(), tonalElevation.dp, content = body as @Composable () -> Unit)
    }
}

/**
 * The patient details dialog and a map builder for Java callers.
 */
object PatientDialogs {
    /**
     * Adapts the Thunk and DbTask callbacks to EditPatientDialog's lambdas; onSave receives what
     * the dialog saves.
     */
    fun PatientDetailsDialog(patient: health.hms.data.Patient, onClose: Thunk, onDelete: Thunk, onSave: DbTask, composer: Composer, changed: Int) =
        composeIn(composer) { EditPatientDialog(patient, { onClose() }, { onDelete() }, { onSave.invoke(it) }) }

    /**
     * A key given twice keeps its last value, because mapOf keeps the later pair.
     */
    fun <A, B> mapOfPairs(vararg pairs: Pair<A, B>) = mapOf(*pairs)
}

/** The app's screen colours, packed as Compose colour values (Long), as the Kotlin screens read them. */
object AppColors {
    val background = ScreenBackground
    @JvmField val surface = CardColor.asLong()
    @JvmField val cardSurface = CardColor.asLong()
    @JvmField val textPrimary = Ink.asLong()
    @JvmField val textSecondary = Muted.asLong()
    @JvmField val textMuted = Faint.asLong()
    @JvmField val highlight = Accent.asLong()
    val accent = Accent
    val text = Ink
    val mutedText = Muted
    val error = Alert
    val card = CardColor
    /**
     * Fixed colours defined here instead of in the theme; their packed forms come from asLong like
     * the rest.
     */
    val successSurface = Color(0xFFE3F1E6)
    val warningSurface = WarningContainer
    @JvmField val outline = Hairline.asLong()
    @JvmField val errorSurface = ErrorTint.asLong()
    @JvmField val certificateAccent = Color(0xFF2E7D32).asLong()
    @JvmField val certificateBackground = Color(0xFFE8F5E9).asLong()
    @JvmField val receiptAccent = Color(0xFF1565C0).asLong()
    @JvmField val receiptBackground = Color(0xFFE3F2FD).asLong()
    @JvmField val registerAccent = Color(0xFF6A1B9A).asLong()
    @JvmField val registerBackground = Color(0xFFF3E5F5).asLong()
    @JvmField val billAccent = Color(0xFFEF6C00).asLong()
    @JvmField val billBackground = Color(0xFFFFF3E0).asLong()

    // The home dashboard's names (HomeScreenUi); the tiles' colours chosen to go with the rest.
    @JvmField val BACKGROUND: Long = ScreenBackground.value.toLong()
    /**
     * value.toLong() keeps the same bits as asLong, so TEXT equals textPrimary and the other
     * upper-case names equal their lower-case partners.
     */
    @JvmField val TEXT: Long = Ink.value.toLong()
    @JvmField val MUTED_TEXT: Long = Muted.value.toLong()
    @JvmField val ACCENT: Long = Accent.value.toLong()
    @JvmField val CARD: Long = CardColor.value.toLong()
    @JvmField val SURFACE: Long = Color.White.value.toLong()
    @JvmField val WARNING: Long = WarningContainer.value.toLong()
    @JvmField val TILE_BLUE: Long = Color(0xFFE3F0FC).value.toLong()
    @JvmField val TILE_BLUE_DARK: Long = Color(0xFF1565C0).value.toLong()
    @JvmField val TILE_GREEN: Long = Color(0xFFE4F4EC).value.toLong()
    @JvmField val TILE_GREEN_DARK: Long = Color(0xFF2E7D32).value.toLong()
    /** The header colour (the brand colour of the settings), as ScreenKit's LocalHeaderColor. */
    @JvmField val LOCAL_HEADER_BACKGROUND: ProvidableCompositionLocal<ColorBox> =
        staticCompositionLocalOf { ColorBox(Color(0xFF1565C0).value.toLong()) }
}

/**
 * The bed and ward screens' colours as packed Long fields.
 */
object Palette {
    // The bed and ward screens' colours (BedScreens), packed as the Java screens hold them.
    @JvmField val INK: Long = Ink.asLong()
    @JvmField val MUTED: Long = Muted.asLong()
    @JvmField val SUBTLE: Long = Faint.asLong()
    /**
     * Built from Background, not from ScreenBackground, so SCREEN may differ from
     * AppColors.BACKGROUND.
     */
    @JvmField val SCREEN: Long = Background.asLong()
    @JvmField val FAB: Long = Accent.asLong()
    @JvmField val ERROR: Long = Alert.asLong()
    @JvmField val black = Color.Black.asLong()
    val clearColor = Color.Transparent.asLong()
    val contentOnAccent = Color.White.asLong()
}

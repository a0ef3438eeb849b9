/*
 * Gathers Compose colours, font weights, modifiers, shapes, alignments, state and list helpers
 * into static fields and functions that Java code can call. Packed colours are turned back into
 * Color by color() at each use. Most modifier helpers append one element to the chain they are
 * given and return the result. The SizeModifiers background and padding helpers instead unwrap
 * through ScrMods.real and return a CoroutineScope2. Helpers that take a Composer must be called
 * while composition is running.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.unit.dp

// Static holders the home dashboard's Java code (HomeScreenUi) names, joined to Compose. Colours
// travel as packed Color values (Color.value), sizes as dp floats, as the Java code passes them.


/** A colour as a packed Color value, boxed where Java code reads it as an object. */
class ColorBox(@JvmField val value: Long) {
    /**
     * Color.value is a ULong, and toLong keeps its bit pattern, so these constants can be negative
     * Longs and still decode exactly through color().
     */
    companion object {
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** The colour-space id of Color.Unspecified (its packed value's low six bits). */
        @JvmField val UNSPECIFIED_ID: Int = (Color.Unspecified.value.toLong() and 0x3F).toInt()

        /**
         * Unpacks the colour, swaps only its alpha, and packs it again, so the channels and colour
         * space stay the same. For example, copyAlpha(0.5f, WHITE) gives white at half opacity.
         */
        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

        // Color's conversion and channels, for HomeScreenUi's colour maths.
        @JvmStatic fun convert(color: Long, space: ColorSpaceDef): Long = ColorMath.convert(color, space)
        /**
         * Delegates to ColorMath and reads no channel itself.
         */
        @JvmStatic fun colorSpace(color: Long): ColorSpaceDef = ColorMath.colorSpace(color)
        /**
         * Each channel getter unpacks the Long again on every call and returns the channel as a
         * float in the colour's own colour space.
         */
        @JvmStatic fun alpha(color: Long): Float = color(color).alpha
        @JvmStatic fun red(color: Long): Float = color(color).red
        @JvmStatic fun green(color: Long): Float = color(color).green
        @JvmStatic fun blue(color: Long): Float = color(color).blue
    }
}

/**
 * Reinterprets the Long's bits as a ULong, which undoes Color.value.toLong(). A value with the
 * high bit set therefore comes back as the same Color and not a different one.
 */
internal fun color(packed: Long) = Color(packed.toULong())

/**
 * Wraps FontWeight so Java can hold a weight as a plain object; the three shared instances are
 * created once with the companion.
 */
class FontWeights(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val SEMI_BOLD = FontWeights(FontWeight.SemiBold)
        @JvmField val BOLD = FontWeights(FontWeight.Bold)
        @JvmField val LIGHT = FontWeights(FontWeight.Light)
        /**
         * Has the same weight as SEMI_BOLD but is a bare FontWeight and not a JvmField, so Java
         * reaches it through the companion's getter.
         */
        val emphasis = FontWeight.SemiBold
    }
}

/**
 * Compose modifiers are immutable, so each helper returns a new chain and leaves the passed
 * modifier unchanged.
 */
object ModifierKit {
    /** The default content of CenteredContent: draws nothing. */
    @JvmField val DEFAULT_CONTENT = ButtonClickListener(-1, false, { _: Composer, _: Int -> })
    /**
     * The shape both outlines and clips the painted background. The colour is unpacked by color().
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
    /**
     * The ScrollState should come from rememberScroll; a state created outside composition would
     * reset its offset on each recomposition.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    /**
     * Needs the current Composer, so Java must call it during composition.
     */
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ComposeKit.rememberScrollState(composer)
    /**
     * The float is read as dp, so 16f pads every side by 16.dp.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Passes the mask through to ModifierExtensions unchanged.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        ModifierExtensions.paddingSymmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        ModifierExtensions.paddingEdges(modifier, start, top, end, bottom, mask)
    /**
     * Uses all four values as given, with no mask; start and end follow the layout direction.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object SizeModifiers {
    // The medicine editor: f height, d fillMaxWidth.
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * Does the same as fillMaxWidth below; a fraction of 1f fills the whole width and 0.5f fills
     * half.
     */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * Starts from the empty Modifier, so it begins a new chain and cannot extend one.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /**
     * Is the same object as FILL_MAX_SIZE, exposed as a property for Kotlin callers.
     */
    val FillMaxSize: Modifier = FILL_MAX_SIZE
    /**
     * Has no JvmStatic, so Java must reach it through INSTANCE.
     */
    fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
    // ComposableBlock's modifiers and its check of the email field.
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = CoroutineScope2(ScrMods.real(modifier).background(color.asColor(), shape))
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        CoroutineScope2(ScrMods.real(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = CoroutineScope2(ScrMods.real(modifier).padding(all.dp))
    /** padding(start, top, end, bottom); a set bit of [defaults] (1 start, 2 top, 4 end, 8 bottom) leaves that side 0. */
    @JvmStatic fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = CoroutineScope2(
        ScrMods.real(modifier).padding(
            (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
            (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp,
        ),
    )
    /**
     * Returns true once the text has a non-whitespace character, so both "" and "   " give false.
     * The state's value must be a CharSequence.
     */
    @JvmStatic fun hasText(state: androidx.compose.runtime.State<*>): Boolean = !(state.value as CharSequence).isBlank()
}

object Shapes {
    /**
     * Gives all four corners the same radius in dp.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /**
     * Leaves the bottom corners square; roundedTop(12f, 12f) rounds only the top two corners.
     */
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float): Shape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}


/**
 * Several names here share a value (START, start and alignStart are all Alignment.Start). Only the
 * JvmField ones are plain fields to Java; the others need getters.
 */
object Alignments {
    /** The mutation policy of CenteredContent's state (mutableStateOf's default). */
    @JvmField val STATE_POLICY: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
    val alignStart = Alignment.Start
    val alignTop = Alignment.Top
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    val centerHorizontally = Alignment.CenterHorizontally
    val topStart = Alignment.TopStart
    val bottomEnd = Alignment.BottomEnd

    /**
     * OutlinedTextFieldDefaults.colors is composable, so it runs inside composeIn with the
     * caller's Composer. The four packed colours fill the focused and unfocused containers and
     * borders, and every other colour keeps the theme default.
     */
    fun outlinedFieldColors(focused: Long, unfocused: Long, border: Long, outline: Long, composer: Composer) = composeIn(composer) {
        OutlinedTextFieldDefaults.colors(
            focusedContainerColor = focused.asColor(), unfocusedContainerColor = unfocused.asColor(),
            focusedBorderColor = border.asColor(), unfocusedBorderColor = outline.asColor(),
        )
    }
}

/** Arrangement.spacedBy(space.dp), as the Java code constructs it. */
class SpacedArrangement(space: Float, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The alignment argument of SpacedArrangement, which the Java code leaves empty (kind 0; Preconditions in Kotlin). */
class Checks(@JvmField val kind: Byte) {
    /**
     * Each helper always throws, and its Nothing return type lets Kotlin treat the call as the end
     * of the branch.
     */
    companion object {
        @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
        /** error("$prefix$value"), as kotlinx.serialization's kclass() does. */
        @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    }
}

/**
 * A remembered slot that has never been written reads back as Composer.Empty, so Java compares
 * against this value before computing and storing a new one.
 */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

/**
 * These CompositionLocals are read through the composer during composition and give the current
 * Android Context and View.
 */
object AndroidLocals {
    @JvmField val LOCAL_CONTEXT = LocalContext
    @JvmField val LOCAL_VIEW = androidx.compose.ui.platform.LocalView
}

object StateKit {
    /**
     * Uses structural equality, the same policy as Alignments.STATE_POLICY, so writing an equal
     * value does not cause recomposition.
     */
    @JvmStatic fun mutableStateOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun switchColors(accent: Long, composer: Composer) = SwitchKit.colors(accent, composer)
    /**
     * Keeps one State across recompositions and overwrites its value with the latest argument each
     * time.
     */
    @JvmStatic fun rememberUpdated(value: Any?, composer: Composer) = composeIn(composer) { androidx.compose.runtime.rememberUpdatedState(value) }
}

object CardStyles {
    /**
     * CardDefaults picks the content colour that matches the given container colour.
     */
    @JvmStatic @Composable fun colors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = color(containerColor))

    /** The resting elevation in dp; the other states keep Card's defaults (mask 62). */
    @JvmStatic fun elevation(defaults: Int, elevation: Float): Any = elevation
}

/**
 * Serves as the empty start of a modifier chain for Java callers.
 */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Require {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Lists {
    /** listOf, as the medicine editor's food timings. */
    @JvmStatic fun D(items: Array<String>): List<String> = items.toList()
    // UiHelpers (collect a payment)
    @JvmStatic fun listOf(items: Array<out Any?>): List<*> = items.asList()
    @JvmField val amountPrefix = UiFields.amountPrefix
    /**
     * Throws NoSuchElementException when the list is empty.
     */
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    /**
     * Splits the list into groups in order, with a shorter last group: five items of size 2 give
     * [[a, b], [c, d], [e]]. The size must be positive, and the groups are copied into a new
     * ArrayList.
     */
    @JvmStatic fun chunked(list: List<*>, size: Int): ArrayList<List<Any?>> = ArrayList(list.chunked(size))
    // UiHelpers' card and button bodies that PaymentScreenContent holds (14 the note, 15 the label, 16 no entries)
    @JvmField val paymentNoteContent = ButtonClickListener(-1050519386, false, PaymentScreenContent(14.toByte()))
    /**
     * The key and the false tracking flag go to composableLambdaInstance, and the key must stay
     * stable for the group to match across recompositions. uncheckedBody casts the result to the
     * type ButtonLabel takes.
     */
    @JvmField val collectButtonContent = ButtonLabel(uncheckedBody(androidx.compose.runtime.internal.composableLambdaInstance(1457462771, false, PaymentScreenContent(15.toByte()))))
    // A generic cast: Kotlin's function-type cast would check the arity by the lambda's first Function interface.
    @Suppress("UNCHECKED_CAST") private fun <T> uncheckedBody(lambda: Any): T = lambda as T
    @JvmField val emptyLedgerContent = ButtonClickListener(-311826434, false, PaymentScreenContent(16.toByte()))
}

object ListUtil {
    /**
     * asList returns a view backed by the array, so later writes to the array show through the
     * list.
     */
    @JvmStatic fun listOf(items: Array<out Any?>): List<*> = items.asList()
    /**
     * Copies the items into a new ArrayList, so later changes to the list and the array stay
     * separate.
     */
    @JvmStatic fun mutableListOf(items: Array<out Any?>): ArrayList<Any?> = arrayListOf(*items)
}


object EmptyListValue {
    /**
     * Holds one shared read-only empty list rather than creating one per call.
     */
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import health.hms.data.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// The names ComposableBlock (the merged slot bodies of tags 0 to 6) uses, joined to the real Compose
// functions; its callbacks (SettingsContent, BillToggleAction, OptionClickAction) written from its casts.

/** The receivers ComposableBlock casts: a Button's row (tag 6), a column (tag 2), Scaffold's padding (tag 1). */
interface ActionScope2
interface ColumnArea
interface BoxArea {
    /** The bottom inset of the content padding (dp). */
    fun bottomInset(): Float
}

/** The receiver the callers hand ComposableBlock's bodies (they only check it is there). */
object BlockScopes : ActionScope, ActionScope2, ColumnArea

/** The empty modifier as ComposableBlock names it. */
class ModifierRoot private constructor() : ModifierRef(Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierRoot()
    }
}

/** A column's measure policy as ComposableBlock declares it. */
class Stacked(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** Arrangement.spacedBy(space dp, alignment): the header doctors' row. */
class SpacingArrangement(space: Float, alignment: TaggedAlignment) : Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment)

/** A horizontal alignment by its tag (0 start, 1 centre, else end). */
class TaggedAlignment(tag: Byte) : Alignment.Horizontal by when (tag.toInt()) {
    0 -> Alignment.Start
    1 -> Alignment.CenterHorizontally
    else -> Alignment.End
}

/** A slider's value range, start..end. */
class ValueRange(@JvmField val start: Float, @JvmField val end: Float)

/** The horizontal part of a 2D alignment (ActionKeys.START is one), for a column. */
fun horizontalOf(alignment: Alignment): Alignment.Horizontal =
    alignment as? Alignment.Horizontal ?: Alignment.Horizontal { size, space, direction ->
        alignment.align(IntSize(size, 0), IntSize(space, 0), direction).x
    }

object SwitchComposable {
    /** material3 Switch; [onChange] gets the new checked value. */
    @JvmStatic fun switchToggle(checked: Boolean, onChange: DbTask, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) { Switch(checked, { onChange.invoke(it) }, ScrMods.real(modifier)) }
}

object SliderComposable {
    /** material3 Slider over [range]; [onChange] gets the new value. */
    @JvmStatic fun slider(value: Float, onChange: DbTask, modifier: Modifier?, enabled: Boolean, range: ValueRange, steps: Any?, colors: Any?, composer: Composer, changed: Int) =
        composeIn(np0.real(composer)) { Slider(value, { onChange.invoke(it) }, ScrMods.real(modifier), valueRange = range.start..range.end) }
}

object CardColorFactory {
    /** CardDefaults.cardColors with [container] (packed) as the container colour. */
    @JvmStatic fun forContainer(container: Long, composer: Composer, changed: Int): CardColors =
        composeIn(np0.real(composer)) { CardDefaults.cardColors(containerColor = Color(container.toULong())) }
}

object LambdaFactory {
    /** rememberComposableLambda(key, tracked, block). */
    @JvmStatic fun composable(key: Int, block: Any, composer: Composer): Any =
        composeIn(np0.real(composer)) { rememberComposableLambda(key, true, block) }
}

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(kk.c(alignment, propagateMinConstraints))
}

object ElementPositioner {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, limit: Any?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")

    @JvmStatic fun take(items: Iterable<*>, count: Int): List<*> = items.take(count)
}

object ArrayUtil {
    @JvmStatic fun filterNotNull(items: Array<String?>): List<String> = items.filterNotNull()
}

object ShapeSet {
    @JvmField val CIRCLE: Shape = CircleShape
}

/**
 * Tag 4's switch (18) and slider (19): the new pre-printed flag or offset (whole mm) goes into its
 * state; the caller saves the settings from them.
 */
class SettingsContent(
    private val settings: AppSettings, private val preprinted: MutableState<Any?>, private val offset: MutableState<Any?>, private val kind: Byte,
) : DbTask {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 18) preprinted.value = value as Boolean else offset.value = (value as Float).roundToInt()
        return Unit
    }
}

/** Tag 0's switch: the choice shows at once and is kept as the default (printBillWithPrescription). */
class BillToggleAction(private val scope: CoroutineScope, private val printBill: MutableState<Any?>, private val repository: HmsRepository) : DbTask {
    override fun invoke(value: Any?): Any? {
        printBill.value = value
        scope.launch { repository.saveSettings(repository.loadSettings().copy(printBillWithPrescription = value as Boolean)) }
        return Unit
    }
}

/** Tag 2's option cards: the option's callback gets the query typed so far. */
class OptionClickAction(private val onOption: DbTask, private val query: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onOption.invoke(query)
    }
}

/** Tag 4's caller (the prescription sheet): the switch and the 0-80 mm slider save the settings. */
@androidx.compose.runtime.Composable
fun LetterheadBlock(settings: AppSettings, onChange: ((AppSettings) -> AppSettings) -> Unit) {
    val preprinted = androidx.compose.runtime.remember(settings) { androidx.compose.runtime.mutableStateOf<Any?>(settings.preprintedLetterhead) }
    val offset = androidx.compose.runtime.remember(settings) { androidx.compose.runtime.mutableStateOf<Any?>(settings.topOffsetMm) }
    androidx.compose.runtime.LaunchedEffect(preprinted.value, offset.value) {
        val on = preprinted.value as Boolean
        val mm = offset.value as Int
        if (on != settings.preprintedLetterhead || mm != settings.topOffsetMm) onChange { it.copy(preprintedLetterhead = on, topOffsetMm = mm) }
    }
    androidx.compose.foundation.layout.Column(Modifier.padding(vertical = 12.dp)) {
        ComposableBlock(settings, preprinted, offset).invoke(BlockScopes, np0.of(currentComposer), 0)
    }
}

// Pieces of tags 1 to 3 that the first commit does not hold and no route draws yet (the screens that
// would construct those tags are not in it): named here so the class compiles; reaching one throws.
private fun notInFirstCommit(what: String): Nothing =
    throw UnsupportedOperationException("$what: not in the first commit; no screen draws this ComposableBlock tag yet")

/** Tag 2's option card content (6 first card, 7 second). */
class CategorizedStatus(private val query: String, private val kind: Byte) : ComposableContent3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = notInFirstCommit("CategorizedStatus")
}

/** Tag 1's submit action (26). */
class TaggedAction(private val repository: HmsRepository, private val callbacks: AuthCallbacks, private val kind: Byte) : DbTask {
    override fun invoke(value: Any?): Any? = notInFirstCommit("TaggedAction")
}

/** Tag 1's form. */
object AuthForm {
    @JvmStatic fun render(
        callbacks: AuthCallbacks, value: String, modifier: Modifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?,
        onSubmit: DbTask, composer: Composer, changed: Int,
    ): Unit = notInFirstCommit("AuthForm")
}

/** Image(bitmap) with no content scale or tint (ComposableBlock tag 5's logo). */
fun bitmapImage(bitmap: android.graphics.Bitmap, description: String?, modifier: Modifier, composer: Composer) =
    composeIn(composer) { Image(bitmap.asImageBitmap(), description, ScrMods.real(modifier)) }

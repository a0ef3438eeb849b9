package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import health.hms.data.Admission
import health.hms.data.HeaderDoctor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names the prescription-sheet files (PrescriptionSheet, SetupAction, AppSettingsUpdater)
// call, joined to Compose and to the app's own pieces.


object BrandColors {
    @JvmField val onAccent: Long = Color.White.asLong()
}

object Composition {
    @JvmField val EMPTY: Any? = Composer.Empty
    @JvmField val empty: Any? = Composer.Empty
}



/** A TextAlign by its value (3 = Center). */
class TextAlignment(@JvmField val value: Int)

/** Arrangement.spacedBy(space dp) (the rule gives the alignment: 0 = start). */
class StrokeSpec(@JvmField val space: Float, @JvmField val rule: AlignmentRule) {
    /** The medicine editor's spacing: [errors] is the arrangement's alignment argument (kind 0: none). */
    constructor(space: Float, errors: Errors) : this(space, AlignmentRule(errors.kind))
}

class AlignmentRule(@JvmField val kind: Byte)


/** Arrangement.spacedBy(space dp) as the doctor form builds it; also a button's content padding (UiHelpers' buttons). */
open class ShapeSpec(@JvmField val space: Float, @JvmField val rule: CoroutineErrors?, padding: androidx.compose.foundation.layout.PaddingValues) :
    androidx.compose.foundation.layout.PaddingValues by padding {
    constructor(space: Float, rule: CoroutineErrors) : this(space, rule, androidx.compose.foundation.layout.PaddingValues(0.dp))
    constructor(padding: androidx.compose.foundation.layout.PaddingValues) : this(0f, null, padding)
}


object Spacing {
    // ChargeFormLambda's spacers and rows.
    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** The spacer modifier: [dp] high. */
    @JvmStatic fun padding(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
}

object Strings {
    // The medicine editor: h a spacer then the state's value, s the node's compound key hash.
    @JvmStatic fun h(modifier: Modifier, height: Float, composer: Composer, state: androidx.compose.runtime.State<*>): Any? =
        MiscKit.spacerThenState(modifier, height, composer, state)
    @JvmStatic fun s(hash: Int, composer: Composer, setter: SetComposerLambda, applier: Composer) =
        MiscKit.setCompositeHash(hash, composer, setter, applier)

    /** Opens the replace group of [key], then a spacer [dp] high. */
    @JvmStatic fun row(composer: Composer, key: Int, modifier: Modifier, dp: Float, composer2: Composer) {
        composer.startReplaceGroup(key)
        ComposeKit.spacer(composer, modifier.height(dp.dp))
    }
}

object TextUtil {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    // ComposableBlock: the first [count] characters, and the first character.
    @JvmStatic fun takeFirst(count: Int, text: String): String = text.take(count)
    @JvmStatic fun firstChar(text: String): Char = text.first()
}

object FocusUtil {
    /** A horizontal divider of [color] (packed). */
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) = composeIn(composer) {
        HorizontalDivider(modifier ?: Modifier, color = color(color))
    }
}



object Interactions {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = enabled || mask and 1 != 0) { onClick() }

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

object DocumentScreensKt {
    @JvmStatic fun withSurfaceShape(modifier: Modifier, shape: Shape): Modifier = unnamed.withSurfaceShape(modifier, shape)
    /** A card of [shape] and [colors] around [content] (ComposableBlock tag 2's option cards). */
    @JvmStatic fun renderSurface(modifier: Modifier, shape: Shape, colors: androidx.compose.material3.CardColors, border: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int) = composeIn(np0.real(composer)) {
        androidx.compose.material3.Card(ScrMods.real(modifier), shape, colors) {
            (content as ComposableContent3).invoke(BlockScopes, np0.of(currentComposer), 0)
        }
    }
}

object ListBuilder {
    /** LazyListScope.item(content) with no key or content type. */
    @JvmStatic fun item(scope: LazyListScope, content: Any) {
        scope.item(null, null) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

/** The sheet templates PrescriptionPdfWriter draws (templateStyle), one settings row each. */
class SheetTemplate(@JvmField val code: String, @JvmField val label: String, @JvmField val note: String)

object SettingsRows {
    @JvmField val entries: List<SheetTemplate> = listOf(
        SheetTemplate("CLASSIC", "Classic", "Bordered sheet, English labels"),
        SheetTemplate("LARGE", "Large print", "The classic sheet in bigger type"),
        SheetTemplate("COMPACT", "Compact", "Everything on one plain page"),
        SheetTemplate("MARATHI", "Marathi", "Bilingual sheet with vitals boxes, as printed"),
    )
}

/** A row's key (kind 5: a sheet template's code). */
class ExceptionFilter(private val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SheetTemplate).code
}

/** The key of the item at an index: [keyOf] of the list's item. */
class IndexedItemFactory(private val keyOf: (Any?) -> Any, private val items: List<*>, private val kind: Byte) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}

/** The content type of the item at an index: none. */
open class ItemTypeFactory(private val items: List<*>, private val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * One sheet template: its name and note, marked when in use; a tap makes it the sheet's template
 * (through HomeScreenUi.launchUpdateEffect, as the sheet's other options).
 */
class SettingsRowContent(
    private val items: List<*>,
    private val settings: AppSettings,
    private val scope: CoroutineScope,
    private val repository: HmsRepository,
    private val settingsState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable (Int) -> Unit = { index ->
        val template = items[index] as SheetTemplate
        val context = LocalContext.current
        val inUse = settings.templateStyle == template.code
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(14.dp))
                .background(if (inUse) Accent else CardColor).testTag("sheet-template-${template.code}")
                .clickable(enabled = !inUse) {
                    HomeScreenUi.launchUpdateEffect(scope, repository, settings, settingsState, savingState, context, messageState) {
                        (it as AppSettings).copy(templateStyle = template.code)
                    }
                }.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(template.label, color = if (inUse) Color.White else Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(template.note, color = if (inUse) Color.White else Muted, fontSize = 12.sp)
            }
            if (inUse) Text("\u2713", color = Color.White, fontSize = 18.sp)
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(index, composer, 0)
    }
}

/** A wording chip: the sheet's labels become [code] ("ref" as printed, "mr", "hi", "en"). */
class SheetLabelSelector(
    private val code: String,
    private val scope: CoroutineScope,
    private val repository: HmsRepository,
    private val settings: AppSettings,
    private val settingsState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
    private val context: android.content.Context,
    private val messageState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        HomeScreenUi.launchUpdateEffect(scope, repository, settings, settingsState, savingState, context, messageState) {
            (it as AppSettings).copy(sheetLabels = code)
        }
        return Unit
    }
}

object SheetUpdates {
    @JvmStatic
    fun launch(
        scope: CoroutineScope, repository: HmsRepository, settings: AppSettings, settingsState: MutableState<Any?>,
        savingState: MutableState<Any?>, messageState: MutableState<Any?>, updater: (Any?) -> Any?,
    ) {
        val updated = updater(settings) as AppSettings
        settingsState.value = updated
        savingState.value = true
        scope.launch {
            messageState.value = try {
                repository.saveSettings(updated)
                "Saved"
            } catch (e: Exception) {
                "Not saved: " + e.message
            } finally {
                savingState.value = false
            }
        }
    }

    @JvmField val NOTE_CARD: Any = SheetNoteCard
}

private val SheetNoteCard: @Composable ColumnScope.() -> Unit = {
    Text("The next prescription you print follows these settings.", color = Muted, fontSize = 13.sp)
}

// The names the header-doctor form (DoctorFormLambda) calls.

object ModifierHelper {
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
}


object LayoutHelper {
    @JvmStatic fun padding(modifier: Modifier, dp: Float): Modifier = modifier.padding(dp.dp)
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = ComposeKit.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

object KotlinHelper {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxPolicies.box(alignment, propagateMinConstraints)
}



/** Kotlin's TimeSource the given code touches (TimeSource.INSTANCE.getClass()): nothing else is read. */
object TimeSource

object SurfaceHelper {
    /** material3 Surface of shape and color (packed) holding content (a composable lambda). */
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Surface(modifier, shape, color(color)) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}

object IconLabel {
    @JvmStatic fun sectionLabel(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { CardKit.sectionTitle(text, modifier) }
}

object FieldsHelper {
    /** OutlinedButton; enabled unless false is passed with its default bit (4) clear. */
    @JvmStatic fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        OutlinedButton({ onClick() }, modifier, enabled || defaults and 4 != 0, shape, content = rowContent(content))
    }

    @JvmStatic fun button(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: Any?, border: Any?,
        padding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Button({ onClick() }, modifier, enabled || defaults and 4 != 0, shape, colors, content = rowContent(content))
    }
}

/** Writes what a form field hands it into its state. */
class StateValueCallback(private val state: MutableState<Any?>, private val kind: Byte) : DbTask {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** What the doctor form needs from its host: the picker for the signature image. */
class DoctorContext(@JvmField val signaturePicker: ActivityLauncher)

/** Kind 1: opens the signature picker. */
class ContextCallback(private val context: DoctorContext, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = context.signaturePicker.launch()
}

/** Kind 2: the signature button's label, by whether an image is chosen. */
class ActionRowContent(private val state: MutableState<Any?>, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(if (state.value == null) "Choose signature image" else "Change signature image")
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Save: the doctor as entered (names trimmed), same id and place in the order, handed to [onSave]. */
class ActionHandler(
    private val onSave: DbTask,
    private val doctor: HeaderDoctor,
    private val name: MutableState<Any?>,
    private val qualification: MutableState<Any?>,
    private val registrationNo: MutableState<Any?>,
    private val specialisation: MutableState<Any?>,
    private val timings: MutableState<Any?>,
    private val signature: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = onSave.invoke(
        HeaderDoctor(
            doctor.id, (name.value as String).trim(), (qualification.value as String).trim(), (registrationNo.value as String).trim(),
            (specialisation.value as String).trim(), (timings.value as String).trim(), signature.value as String?, doctor.sortOrder,
        ),
    )
}

/**
 * Mode 2 of DoctorFormLambda (a save coroutine over an admission): nothing in the first commit
 * builds that mode, and what it stores cannot be worked out from the code, so it stores nothing.
 */
class AdmissionFieldJob(
    repository: HmsRepository, admission: Admission, value: String, amount: Long?, label: String?,
    s1: MutableState<Any?>, s2: MutableState<Any?>, s3: MutableState<Any?>, s4: MutableState<Any?>, s5: MutableState<Any?>, s6: MutableState<Any?>,
    continuation: Any?,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("DoctorFormLambda mode 2 has no caller")
}

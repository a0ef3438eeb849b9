package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

// The appearance and letterhead-layout screens' pieces (HomeScreenUi.AppearanceScreen and
// LayoutScreen), written from their call sites there.

/** Runs [block] as the suspend body of an effect the Java code hands over as (scope, continuation). */
@Suppress("UNCHECKED_CAST")
internal fun runSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
    (block as (Continuation<Any?>) -> Any?)(continuation as Continuation<Any?>)

/** Loads the clinic's settings into [settingsState] (the appearance screen draws once they are there). */
class LoadSettingsEffect(private val state: AppState, private val settingsState: MutableState<Any?>, private val continuation: Any?, private val tag: Byte) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        settingsState.value = state.repository.loadSettings()
    }
}

/** The image picker: any image, through the system's content chooser. */
class PickImageContract(private val tag: Byte) : ActivityResultContract<Any?, Uri?>() {
    private val picker = ActivityResultContracts.GetContent()
    override fun createIntent(context: Context, input: Any?): Intent = picker.createIntent(context, "image/*")
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = picker.parseResult(resultCode, intent)
}

/** The launcher rememberLauncherForActivityResult gives. */
class ActivityLauncher(@JvmField val launcher: ActivityResultLauncher<Any?>) {
    fun launch() = launcher.launch(null)
}

class PickLogoClick(private val launcher: ActivityLauncher, private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any? = launcher.launch()
}

/**
 * A picked image becomes the app logo: it is copied into a new file in the app's files and the
 * shown settings take its path; Save stores it. No pick (null) changes nothing.
 */
class LogoPickedHandler(
    private val settingsState: MutableState<Any?>,
    private val context: Context,
    private val savingState: MutableState<Any?>,
    private val tag: Byte,
) : DbTask {
    override fun invoke(result: Any?): Any? {
        val uri = result as? Uri ?: return Unit
        val settings = settingsState.value as? AppSettings ?: return Unit
        val file = File.createTempFile("app-logo-", ".png", context.filesDir)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return Unit
        settingsState.value = settings.copy(appLogoPath = file.absolutePath)
        return Unit
    }
}

class RemoveLogoClick(
    private val settings: AppSettings,
    private val settingsState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
    private val tag: Byte,
) : ComposableContent3 {
    override fun invoke(): Any? {
        settingsState.value = settings.copy(appLogoPath = null)
        return Unit
    }
}

class PickColourClick(
    private val settings: AppSettings,
    private val color: Long,
    private val settingsState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
) : ComposableContent3 {
    override fun invoke(): Any? {
        settingsState.value = settings.copy(brandColor = color)
        return Unit
    }
}

/** Save: stores the shown settings (logo and brand colour) while the button reads "Saving…". */
class SaveAppearanceClick(
    private val scope: CoroutineScope,
    private val state: AppState,
    private val settings: AppSettings,
    private val savingState: MutableState<Any?>,
    private val tag: Byte,
) : ComposableContent3 {
    override fun invoke(): Any? {
        if (savingState.value == true) return Unit
        savingState.value = true
        scope.launch {
            try {
                state.repository.saveSettings(settings)
            } finally {
                savingState.value = false
            }
        }
        return Unit
    }
}

class SaveButtonContent(private val savingState: MutableState<Any?>, private val tag: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        Text(if (savingState.value == true) "Saving\u2026" else "Save", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(scope, composer, 0)
    }
}

/** The logo's bitmap: the app logo, else the hospital logo; null when neither file can be read. */
internal fun logoBitmap(settings: AppSettings) =
    (settings.appLogoPath ?: settings.logoPath)?.let { BitmapFactory.decodeFile(it) }?.asImageBitmap()

/** Case 0: the preview card on the brand colour (logo and hospital name); case 1: the pick button's label. */
class LogoPreviewContent(private val settings: AppSettings, private val tag: Byte) : (Any?, Composer, Int) -> Unit {
    private val preview: @Composable () -> Unit = {
        Row(Modifier.padding(18.dp), verticalAlignment = Alignment.CenterVertically) {
            logoBitmap(settings)?.let { Image(it, "Logo", Modifier.size(44.dp)) }
            Text(
                settings.hospitalName.ifBlank { "Your clinic" }, Modifier.padding(start = 12.dp),
                color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
            )
        }
    }
    private val label: @Composable () -> Unit = { Text(if (settings.appLogoPath != null) "Change logo" else "Pick logo") }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ((if (tag.toInt() == 0) preview else label) as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The back arrow of the appearance screen. */
class NavigateBack(private val actions: NavActions, private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any? = actions.auth.goBack()
}

class LayoutBack(private val actions: NavActions, private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any? = actions.auth.goBack()
}

/** A solid colour brush (packed colour). */
class SolidBrush(color: Long) {
    @JvmField val brush = SolidColor(color(color))
}

/** Modifier.border(width dp, brush, shape). */
class BorderElement(width: Float, brush: SolidBrush, shape: Shape) : Modifier by Modifier.border(BorderStroke(width.dp, brush.brush), shape)

/** Padding values in dp (start, top, end, bottom). */
class PaddingSpec(values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}

/** A button's content: a lambda the Compose compiler made (a ComposableLambda, whose Kotlin function-type cast fails) or a plain one. */
@Suppress("UNCHECKED_CAST")
internal fun rowContent(content: Any): @Composable RowScope.() -> Unit =
    if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0) } } else content as @Composable RowScope.() -> Unit

object ButtonKit {
    /** Hands the error to the handler, which rethrows it. */
    @JvmStatic fun rethrowWith(handler: FallbackHandler, error: Throwable): Nothing = handler.handle(error)

    /** OutlinedButton; enabled unless the caller passes false with its default bit clear (bit 2 of defaults). */
    @JvmStatic
    fun outlinedButton(
        onClick: ComposableContent3, modifier: Modifier, enabled: Boolean, shape: Shape, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        OutlinedButton({ onClick() }, modifier, enabled || defaults and 4 != 0, shape, content = rowContent(content))
    }

    @JvmStatic
    fun button(
        onClick: ComposableContent3, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: Any?, border: Any?,
        padding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        @Suppress("UNCHECKED_CAST")
        Button({ onClick() }, modifier, enabled || defaults and 4 != 0, shape, colors, content = rowContent(content))
    }
}

object ProgressKit {
    /** CircularProgressIndicator of the stroke width (dp); colours keep their defaults. */
    @JvmStatic
    fun spinner(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp) }
}

object LazyKit {
    /** LazyColumn(modifier, contentPadding, verticalArrangement) { content(this) }. */
    @JvmStatic
    fun lazyColumn(
        changed: Int, defaults: Int, state: Any?, arrangement: Arrangement.Vertical, alignment: Any?, fling: Any?, content: DbTask,
        composer: Composer, changed1: Any?, modifier: Modifier, padding: PaddingValues, reverse: Boolean,
    ) = composeIn(composer) {
        LazyColumn(modifier, contentPadding = padding, verticalArrangement = arrangement, reverseLayout = reverse) { content.invoke(this) }
    }
}

/** The letterhead layouts: where the logo sits in the printed header (PdfHeader reads headerLayout). */
internal val LAYOUTS = listOf("LOGO_LEFT" to "Logo on the left", "LOGO_CENTER" to "Logo in the centre", "NO_LOGO" to "No logo")

/** Loads the settings and the layouts to show, then clears busy. */
class LayoutLoadEffect(
    private val state: AppState,
    private val settingsState: MutableState<Any?>,
    private val context: Context,
    private val itemsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val continuation: Any?,
    private val tag: Byte,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        settingsState.value = state.repository.loadSettings()
        itemsState.value = LAYOUTS
        busyState.value = false
    }
}

/** One card per layout, showing the clinic's letterhead in it; the one in use is marked, a tap applies another. */
class LayoutListContent(
    private val settings: AppSettings?,
    private val scope: CoroutineScope,
    private val state: AppState,
    private val settingsState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val context: Context,
) : DbTask {
    override fun invoke(receiver: Any?): Any? {
        val list = receiver as LazyListScope
        val current = settings ?: return Unit
        @Suppress("UNCHECKED_CAST")
        val layouts = itemsState.value as? List<Pair<String, String>> ?: emptyList()
        list.items(layouts) { (key, label) ->
            val inUse = current.headerLayout == key
            val doctors = androidx.compose.runtime.produceState(emptyList<health.hms.data.HeaderDoctor>(), state) { value = state.repository.loadRecords() }.value
            CardKit.card(Modifier.testTag("layout-$key").clickable(enabled = !inUse && busyState.value != true) {
                // What HomeScreenUi.applyLayout does: ApplyLayoutTask launched in scope.
                @Suppress("UNCHECKED_CAST")
                val task = ApplyLayoutTask(state, null, current.copy(headerLayout = key), settingsState, itemsState, context, busyState, null)
                    as suspend CoroutineScope.() -> Any?
                scope.launch { task() }
            }, AppColors.CARD, ButtonClickListener(key.hashCode(), false, LayoutCardContent(current, key, label, inUse, doctors)))
        }
        return Unit
    }
}

/**
 * A layout's card: its name, "In use" on the current one, and the letterhead as it would print in
 * that layout (ComposableBlock tag 5: header, header doctors and a sample prescription).
 */
class LayoutCardContent(
    private val settings: AppSettings, private val key: String, private val label: String, private val inUse: Boolean,
    private val doctors: List<health.hms.data.HeaderDoctor>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable ColumnScope.() -> Unit = {
        Text(if (inUse) "$label  \u2713 In use" else label, color = Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        val logo = logoBitmap(settings)?.asAndroidBitmap()
        ComposableBlock(settings.copy(headerLayout = key), doctors, logo, 5.toByte()).invoke(BlockScopes, np0.of(currentComposer), 0)
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(scope, composer, 0)
    }
}

/** applyLayout's work: stores the settings with the chosen layout, shows them, then runs onDone. */
class ApplyLayoutTask(
    private val state: AppState,
    private val onDone: DbTask?,
    private val settings: AppSettings,
    private val settingsState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val context: Context,
    private val busyState: MutableState<Any?>,
    private val continuation: Any?,
) : ComposableFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspend(continuation) {
        busyState.value = true
        try {
            state.repository.saveSettings(settings)
            settingsState.value = settings
        } finally {
            busyState.value = false
        }
        onDone?.invoke(settings)
    }
}

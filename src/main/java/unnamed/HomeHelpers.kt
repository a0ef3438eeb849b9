package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics

// Helpers of HomeScreenUi's Compose helpers, colour maths and small statics (homeb part), joined
// to Compose 1.7.6.

/** Compose's colour spaces HomeScreenUi packs and converts colours in. */
object ColorSpaceTable {
    @JvmField val OKLAB: LabColorSpace = LabColorSpace()
    @JvmField val SRGB: ColorSpaceDef = ColorSpaceDef(ColorSpaces.Srgb)
    @JvmField val WHITE_POINT: FloatArray = Illuminant.D65.let { floatArrayOf(it.x / it.y, 1f, (1f - it.x - it.y) / it.y) }
}

/** Packed Color operations on the Java side (Color is a value class: Java sees its Long). */
object ColorMath {
    @JvmStatic fun convert(color: Long, space: ColorSpaceDef): Long = Color(color.toULong()).convert(space.space).value.toLong()
    @JvmStatic fun colorSpace(color: Long): ColorSpaceDef = ColorSpaceDef(Color(color.toULong()).colorSpace)
}

/** The row's click of LabeledSwitch: hands the opposite of [checked] to [onCheckedChange]. */
class ToggleClick(private val onCheckedChange: DbTask, private val checked: Boolean, private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any? = onCheckedChange.invoke(!checked)
}

/** material3 Switch as LabeledSwitch calls it (defaults 88: thumb content, enabled and interaction source left out). */
object SwitchKit {
    @JvmStatic fun switchControl(checked: Boolean, onCheckedChange: DbTask, modifier: Modifier, enabled: Boolean, colors: SwitchColors, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { Switch(checked, { onCheckedChange.invoke(it) }, modifier, null, enabled || defaults and 16 != 0, colors) }

    /** The switch in the given accent colour when checked. */
    @JvmStatic fun colors(accent: Long, composer: Composer): SwitchColors = composeIn(composer) { SwitchDefaults.colors(checkedTrackColor = accent.asColor()) }
}

/** rememberSaveable(*inputs) { init() } for SaveableKit. */
object HomeSaveable {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: ComposableContent3, composer: Composer): Any? =
        composeIn(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs) { init.invoke() } }
}

/** LocalDensity and LocalLayoutDirection, as HomeScreenUi's dialog host reads them. */
object UiLocals {
    @JvmField val LOCAL_DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val LOCAL_LAYOUT_DIRECTION = androidx.compose.ui.platform.LocalLayoutDirection
}

/** A new random id for a dialog window (kept through rememberSaveable). */
class UuidFactory(private val tag: Byte) : ComposableContent3 {
    override fun invoke(): Any = java.util.UUID.randomUUID()
}

/** The dialog's content: the latest content of [content] in a box marked as a dialog for semantics. */
class PopupContent(private val content: androidx.compose.runtime.State<*>, private val tag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Box(Modifier.semantics { dialog() }) {
            @Suppress("UNCHECKED_CAST") (content.value as @androidx.compose.runtime.Composable () -> Unit)()
        }
    }
}

/**
 * The coroutine Ktor's writer launches: runs [block] in a WriterScope over [channel] with a nested
 * job, cancels the channel when the block fails or the job was cancelled, and at the end waits for
 * the nested job and flushes and closes the channel.
 */
class ProduceBlock(private val block: ComposableFunction, private val channel: io.ktor.utils.io.ByteChannel, private val completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val job = scope.coroutineContext[kotlinx.coroutines.Job]!!
        val nested = kotlinx.coroutines.Job(job)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend io.ktor.utils.io.WriterScope.() -> Unit)(io.ktor.utils.io.WriterScope(channel, scope.coroutineContext + nested))
            nested.complete()
            if (job.isCancelled) channel.cancel(job.getCancellationException())
        } catch (cause: Throwable) {
            nested.cancel(kotlinx.coroutines.CancellationException("Exception thrown while writing to channel", cause))
            channel.cancel(cause)
        } finally {
            nested.join()
            runCatching { channel.flushAndClose() }
        }
    }
}

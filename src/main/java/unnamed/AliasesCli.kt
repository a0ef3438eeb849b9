package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// The names ComposableLambdaImpl's kinds use, joined to the real Compose functions and classes.

/** Modifier steps of kinds 4 and 6: clickable, test tag, the fixed arrangements. */
object ButtonComposable2 {
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    /** Modifier.clickable(onClick); the bits of [defaults] leave enabled, label and role at theirs. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = (defaults and 1) != 0 || enabled, onClickLabel = label, onClick = onClick)

    @JvmStatic fun testTag(modifier: Modifier, tag: String) = CoroutineScope2(modifier.testTag(tag))
}

/** The row's vertical alignment under kind 6's name. */
class VerticalAlign(alignment: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by alignment

/** A row child's weight modifier (kind 6). */
class FloatWrapper(modifier: Modifier) : ModifierRef(modifier)

object Coroutines2 {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/** Kind 6's "Plans"/"Upgrade" link: opens the plans route. */
class UpgradeCallback(private val auth: AuthCallbacks, private val kind: Byte) : () -> Unit {
    override fun invoke() = auth.navigate("plans")
}

/** Kind 1's holder: the items its delegate adds, drawn in order with the given scope. */
class ItemsHost {
    @JvmField val items = ArrayList<Any?>()

    fun render(scope: Any?, composer: Composer, changed: Int) {
        for (item in items) (item as ComposableContent3).invoke(scope, composer, changed)
    }
}

/** An Offset as its packed value (kind 3). */
class Millis(@JvmField val value: Long) {
    val offset: Offset get() = Offset(Float.fromBits((value ushr 32).toInt()), Float.fromBits(value.toInt()))

    companion object {
        fun of(offset: Offset) = Millis((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

/** The Offset converter of kind 3's animation. */
class ValueConverter(@JvmField val real: TwoWayConverter<Offset, AnimationVector2D>)

/** Kind 3's constants: the Offset converter and the 0.01 visibility threshold (packed). */
object Animations {
    @JvmField val DEFAULT_SHAPE = ValueConverter(Offset.VectorConverter)
    @JvmField val DEFAULT_STROKE_WIDTH: Long = Millis.of(Offset(0.01f, 0.01f)).value
}

/** Kind 3's current animated position. */
class Brush(@JvmField val state: State<Offset>)

/** Reads the animated position (the block's argument in kind 3). */
class BrushCallback(private val brush: Brush, private val kind: Byte) : () -> Offset {
    override fun invoke(): Offset = brush.state.value
}

/** Animatable over Offsets from [initial] (kind 3). */
class ScrollAction(initial: Millis, converter: ValueConverter, threshold: Millis, defaults: Int) {
    @JvmField val animatable = Animatable(initial.offset, converter.real, threshold.offset)
    @JvmField val brush = Brush(animatable.asState())
}

/** Kind 3's effect: follows the target, animating between specified positions and snapping otherwise. */
class AnimationEffect(private val target: State<*>, private val action: ScrollAction, private val unused: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { (target.value as Millis).offset }.collect { t ->
            val animatable = action.animatable
            if (t.isSpecified && animatable.value.isSpecified) {
                scope.launch { animatable.animateTo(t, spring(visibilityThreshold = Offset(0.01f, 0.01f))) }
            } else {
                animatable.snapTo(t)
            }
        }
    }
}

/** State holders of kinds 3 and 7. */
object StateFactory {
    /** The target position derived from [calculation] (an Offset or a Millis). */
    @JvmStatic fun create(calculation: () -> Any?): State<Millis> = derivedStateOf {
        when (val v = calculation()) { is Millis -> v; is Offset -> Millis.of(v); else -> Millis.of(Offset.Unspecified) }
    }

    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** rememberUpdatedState: one remembered state holding the latest [value]. */
    @JvmStatic fun rememberUpdated(value: Any?, composer: Composer): MutableState<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as MutableState<Any?>).also { it.value = value }
    }
}

// Kind 5: the typeface of a font span, resolved by the real FontFamily.Resolver.

class Weight(@JvmField val value: Int)
class Style(@JvmField val value: Int)
class FontKey(@JvmField val family: FontFamily?)
class FontRequest(@JvmField val family: FontKey, @JvmField val fontWeight: ButtonColors?, @JvmField val fontStyle: Weight?, @JvmField val fontSynthesis: Style?)
class FontResult(@JvmField val value: Any?)
class FontFallback(result: FontResult, @JvmField val next: FontFallback?) {
    @JvmField val value: Any? = result.value
}
class FontHolder(@JvmField val resolver: Any?) {
    @JvmField var fallback: FontFallback? = null
}
class TextSegmenterBase(@JvmField val holder: Any?)

/** The font loading: FontFamily.Resolver.resolve with the request's weight, style and synthesis. */
class FontCache(private val resolver: FontFamily.Resolver) {
    fun resolve(family: FontKey, weight: ButtonColors, style: Int, synthesis: Int): FontResult {
        val w = a33.weight(weight) ?: FontWeight.Normal
        val s = when (synthesis) { 0 -> FontSynthesis.None; 1 -> FontSynthesis.Weight; 2 -> FontSynthesis.Style; else -> FontSynthesis.All }
        return FontResult(resolver.resolve(family.family, w, FontStyle(style), s).value)
    }
}

/** Sets the span's typeface on the paint (kind 5). */
class TypefaceSpanWrapper(private val typeface: Typeface, private val kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = typeface }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = typeface }
}

// Kind 7: press gestures reported to an interaction source, the tap to the latest callback.

interface InteractionKey : MutableInteractionSource
interface GestureCallback : () -> Unit

/** A coroutine scope of the composition, cancelled when it leaves (rememberCoroutineScope). */
class ScopeHandle(context: CoroutineContext) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = context + Job(context[Job])
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.handle()
}

class PressGestureHandler(
    private val scope: CoroutineScope, private val press: MutableState<Any?>, private val key: MutableInteractionSource,
    private val callback: State<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.handle() {
        detectTapGestures(
            onPress = { offset ->
                val p = PressInteraction.Press(offset)
                press.value = p
                scope.launch { key.emit(p) }
                val released = tryAwaitRelease()
                press.value = null
                scope.launch { key.emit(if (released) PressInteraction.Release(p) else PressInteraction.Cancel(p)) }
            },
            onTap = { (callback.value as? () -> Unit)?.invoke() },
        )
    }
}

object PointerInputModifiers {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler) =
        CoroutineScope2(modifier.pointerInput(key) { with(handler) { handle() } })
}

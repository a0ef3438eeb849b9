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
import androidx.compose.ui.unit.dp

// Static holders the home dashboard's Java code (HomeScreenUi) names, joined to Compose. Colours
// travel as packed Color values (Color.value), sizes as dp floats, as the Java code passes them.

/** The app's palette (ScreenKit.kt's colours; the tiles' colours chosen to go with them). */
object AppColors {
    @JvmField val BACKGROUND: Long = ScreenBackground.value.toLong()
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

/** A colour as a packed Color value, boxed where Java code reads it as an object. */
class ColorBox(@JvmField val value: Long) {
    companion object {
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** The colour-space id of Color.Unspecified (its packed value's low six bits). */
        @JvmField val UNSPECIFIED_ID: Int = (Color.Unspecified.value.toLong() and 0x3F).toInt()

        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    }
}

internal fun color(packed: Long) = Color(packed.toULong())

class FontWeights(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val SEMI_BOLD = FontWeights(FontWeight.SemiBold)
        @JvmField val BOLD = FontWeights(FontWeight.Bold)
    }
}

object ModifierKit {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ComposeKit.rememberScrollState(composer)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object SizeModifiers {
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

object Shapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedTop(topStart: Float, topEnd: Float): Shape = RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}

object UiKit {
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val START_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start

    /** Modifier.clickable; bit 1 of defaults leaves it enabled, bit 2 drops the label. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: ComposableContent3, defaults: Int): Modifier =
        modifier.clickable(
            enabled = enabled || (defaults and 2) != 0,
            onClickLabel = if ((defaults and 4) != 0) null else label,
        ) { onClick.invoke() }

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

object Alignments {
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
}

/** Arrangement.spacedBy(space.dp), as the Java code constructs it. */
class SpacedArrangement(space: Float, checks: Checks) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The alignment argument of SpacedArrangement, which the Java code leaves empty (kind 0). */
class Checks(@JvmField val kind: Byte)

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object AndroidLocals {
    @JvmField val LOCAL_CONTEXT = LocalContext
}

object StateKit {
    @JvmStatic fun mutableStateOf(value: Any?) = androidx.compose.runtime.mutableStateOf(value)
}

object CardStyles {
    @JvmStatic @Composable fun colors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = color(containerColor))

    /** The resting elevation in dp; the other states keep Card's defaults (mask 62). */
    @JvmStatic fun elevation(defaults: Int, elevation: Float): Any = elevation
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Require {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Lists {
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun chunked(list: List<*>, size: Int): ArrayList<List<Any?>> = ArrayList(list.chunked(size))
}

object ListUtil {
    @JvmStatic fun listOf(items: Array<out Any?>): List<*> = items.asList()
}

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}

object EmptyListValue {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

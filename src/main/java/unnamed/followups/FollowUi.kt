/*
 * Wraps Compose modifiers, layouts, text and a progress spinner behind plain Float, Long, Int and
 * Any parameters, so callers can use them without Kotlin value classes. Float arguments become dp,
 * and colour longs are read as packed Color bits. TextAlign and ScrollState leave as Any and are
 * cast back in text and verticalScroll, so those calls take only values that came from textAlign
 * and scrollState. Modifier helpers extend the chain they are given, so each result feeds the next
 * call.
 */
package unnamed.followups

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The Compose calls whose JVM names Java cannot write (value-class parameters: Dp, Color,
 * TextUnit), for FollowKit. Colours and text sizes arrive as their packed longs.
 */
object FollowUi {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /**
     * The long is taken as the Color's packed bit pattern, and toULong keeps all 64 bits
     * unchanged.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A packed TextUnit: the unit type in the high bits, the float in the low 32. */
    private fun unit(packed: Long): TextUnit {
        // The low 32 bits are read back as IEEE float bits, so the bits of 14f give a value of 14.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only bits 32 to 39 decide the unit: 0x1 gives sp and 0x2 gives em. Any other tag,
        // including a packed long with nothing above bit 31, gives Unspecified.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextAlign by its number (3 is Center), boxed. */
    @JvmStatic
    fun textAlign(value: Int): Any = when (value) {
        // Numbers outside 1 to 6 fall to Unspecified.
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, weight: FontWeight?, align: Any?, lineHeight: Long, maxLines: Int) {
        // A maxLines of zero or below means no line limit. A null align survives the nullable
        // cast.
        Text(
            text, modifier, Color(color.toULong()), unit(fontSize), fontWeight = weight, textAlign = align as TextAlign?,
            lineHeight = unit(lineHeight), maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }

    /** The follow-up row's card: full width, white, rounded, padded. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        // The caller's modifier comes first in the chain, so it sits outside the card's background
        // and padding.
        Column(
            modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(14.dp)).padding(14.dp),
            content = content,
        )
    }

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Any state not produced by scrollState fails this cast with a ClassCastException.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: Any): Modifier = modifier.verticalScroll(state as ScrollState)

    /**
     * The state is remembered at the caller's point in composition, so it survives recomposition
     * there.
     */
    @JvmStatic
    @Composable
    fun scrollState(): Any = rememberScrollState()

    @JvmStatic
    @Composable
    fun spinner(modifier: Modifier, strokeWidth: Float) {
        // The stroke width is in dp, and the spinner's size comes only from the modifier, for
        // example through size.
        CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
    }
}

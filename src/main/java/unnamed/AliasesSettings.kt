package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Holders for the names the settings helper's merged Java blocks (ContentBlockLambda) call, joined
// to the real Compose functions and to ScreenKit's palette.

/** The merged blocks' text colours (packed Color values); WARNING and INFO are sets of a card. */
class ColorSet(@JvmField val value: Long) {
    companion object {
        @JvmField val PRIMARY: Long = Ink.asLong()
        @JvmField val SECONDARY: Long = Muted.asLong()
        @JvmField val ACCENT: Long = Accent.asLong()
        @JvmField val DANGER: Long = Alert.asLong()
        @JvmField val WARNING = ColorSet(OnWarning.asLong())
        @JvmField val INFO = ColorSet(Accent.asLong())
    }
}

/** material3 Text as the merged blocks call it (TextKit.text's arguments; DEFAULT weight is semi-bold). */
object ButtonComposable {
    @JvmStatic
    fun button(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, weight: ButtonColors?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(
        text, modifier, color, fontSize, if (weight == ButtonColors.DEFAULT) FontWeights.SEMI_BOLD else null, letterSpacing, decoration,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun button(
        text: String, modifier: Modifier?, colors: ColorSet, fontSize: Long, weight: ButtonColors?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = button(text, modifier, colors.value, fontSize, weight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** The arrangements the merged rows and columns use. */
object ModifierSource {
    @JvmField val PRIMARY: Arrangement.Horizontal = Arrangement.Start
    @JvmField val SECONDARY: Arrangement.Vertical = Arrangement.Top
}

/** The alignments the merged rows and columns use. */
object ActionKeys {
    @JvmField val ICON: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val MODIFIER: Alignment.Horizontal = Alignment.Start
}

/** Row's measure policy (rowMeasurePolicy). */
object ModifierFactory {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        return RowPolicies.row(arrangement, alignment, composer, changed)
    }
}

/** Column's measure policy (columnMeasurePolicy). */
object ModifierUtil {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        return ColumnPolicies.column(arrangement, alignment, composer, changed)
    }
}

/** The rounded fill of ContentBlockLambda case 17: the whole space, clipped to corners of [radius] dp. */
object ShapeUtil {
    @JvmStatic fun roundedShape(modifier: Modifier, radius: Float): Modifier = modifier.fillMaxSize().clip(RoundedCornerShape(radius.dp))
}

/** Spacer of [height] dp, then the text size of [sp] that the next text takes (Concat.spacedSize). */
fun spacedSize(modifier: Modifier, height: Float, composer: Composer, sp: Int): Long {
    ComposeKit.spacer(composer, modifier.height(height.dp))
    return Units.sp(sp)
}

/** Sets the open row's modifier, then gives the weighted modifier of its next child (Concat.weighted). */
fun weighted(composer: Composer, rowModifier: Modifier, modifierKey: NodeSetter, weight: Float, fill: Boolean): Modifier {
    ComposeKit.setNode(modifierKey, composer, rowModifier)
    return WeightModifier(weight, fill)
}

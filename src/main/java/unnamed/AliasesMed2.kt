package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Holders for the names MedicineEditorContent.java (the medicine editor) calls, joined to the real
// Compose functions. Bits of `defaults` mark the arguments that take the callee's default.

/** A column's measure policy as the editor declares it. */
class Current(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A row's measure policy as the editor declares it. */
class RowMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A box's measure policy as the editor declares it. */
class BoxMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A box's content alignment as the editor declares it. */
class HorizontalAlignment(alignment: Alignment) : Alignment by alignment

/** Button colours as the editor declares them. */
class ButtonTint(@JvmField val colors: ButtonColors)

/** A button's label content. */
fun interface ButtonContent {
    @Composable fun Content(scope: RowScope)
}

/** The editor's Save: the form's values in the order MedicineFormAction passes them. */
fun interface Drawable2 {
    fun save(name: String, dose: String, frequency: String, days: String, foodTiming: String)
}

object ModifierHelpers {
    @JvmStatic fun m0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** The editor's buttons: Cancel, Save, and the edit action "Delete from library". */
    @JvmField val l = ButtonContent { Text("Cancel") }
    @JvmField val m = ButtonContent { Text("Save") }
    @JvmField val n = ButtonContent { Text("Delete from library", color = Alert) }
}

object CornerShapes {
    @JvmStatic fun a(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
    @JvmStatic fun rounded(radius: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(radius.dp)
}

object BoxMeasurePolicies {
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean) = BoxMeasurePolicy(kk.c(alignment, propagateMinConstraints))
}

object ComposableFactory {
    @JvmStatic fun D(key: Int, block: Any, composer: Composer) = composeIn(composer) { rememberComposableLambda(key, true, block) }
}

object TextComponents {
    @JvmStatic fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = a33.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, composer, defaults)
}

/** The form's fields: an outlined text field with its label (and placeholder), and a row of choice chips. */
object Decoration {
    @JvmStatic fun f(label: String, value: String, placeholder: String?, onChange: ConnectionAction, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) {
            OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } })
        }

    @JvmStatic fun b(choices: List<*>, selected: String, onChoose: ConnectionAction, composer: Composer, changed: Int) =
        composeIn(np0.real(composer)) {
            choices.chunked(4).forEach { row ->
                Row(Modifier.padding(bottom = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    row.forEach { choice ->
                        val on = selected == choice
                        Text(
                            choice.toString(),
                            Modifier.clip(RoundedCornerShape(10.dp)).background(if (on) Accent else TabTrack)
                                .clickable { onChoose.invoke(choice) }.padding(horizontal = 8.dp, vertical = 8.dp),
                            color = if (on) Color.White else Muted, fontSize = 12.sp,
                        )
                    }
                }
            }
        }
}

/** The editor's buttons: f outlined, a filled (with its colours), j text. */
object ContentCard {
    @JvmStatic fun f(
        onClick: BedListener, modifier: Modifier, enabled: Boolean, shape: RoundedShape?, a: Any?, b: Any?, c: Any?, content: ButtonContent,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(np0.real(composer)) {
        OutlinedButton({ onClick.act() }, modifier, defaults and 4 != 0 || enabled, shape ?: RoundedCornerShape(50)) { content.Content(this) }
    }

    @JvmStatic fun a(
        onClick: BedListener, modifier: Modifier, enabled: Boolean, shape: RoundedShape?, tint: ButtonTint?, a: Any?, b: Any?, c: Any?,
        content: ButtonContent, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(np0.real(composer)) {
        val colors = tint?.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors()
        Button({ onClick.act() }, modifier, defaults and 4 != 0 || enabled, shape ?: RoundedCornerShape(50), colors) { content.Content(this) }
    }

    @JvmStatic fun j(
        onClick: BedListener, modifier: Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: ButtonContent,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(np0.real(composer)) {
        TextButton({ onClick.act() }, modifier, defaults and 4 != 0 || enabled) { content.Content(this) }
    }
}

/** The editor's card: a surface of [shape] and [color] holding [content]. */
object ProgressIndicator {
    @JvmStatic fun a(
        modifier: Modifier, shape: RoundedShape, color: Long, contentColor: Long, elevation: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(np0.real(composer)) {
        @Suppress("UNCHECKED_CAST")
        Surface(modifier, shape, color.asColor()) { (content as @Composable () -> Unit)() }
    }
}

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import health.hms.data.Bed
import health.hms.data.Patient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The shrinker names of the admit sheet (AdmitPatientContent.java), joined to Compose and to the app.

/** A coroutine scope as the given Java bodies declare it. */
interface j20 : CoroutineScope

/** The repository as the given Java bodies declare it (HmsRepository). */
interface fc2

/** The admit sheet's colours, packed (b, the accent, and n, the hairline, are the consultation's and plan screen's too). */
object w33 {
    @JvmField val a: Long = Accent.asLong()
    @JvmField val b: Long = Accent.asLong()
    @JvmField val n: Long = Hairline.asLong()
    @JvmField val h: Long = CardColor.asLong()
    @JvmField val j: Long = ScreenBackground.asLong()
    @JvmField val k: Long = Ink.asLong()
    @JvmField val l: Long = Muted.asLong()
    @JvmField val o: Long = Alert.asLong()
}

/** A colour read from a composition local, boxed (a); c is the text on the accent colour. */
class vs(@JvmField val a: Long) {
    companion object {
        @JvmField val c: Long = Color.White.asLong()
    }
}

/** A colour from its ARGB bits. */
object lf3 {
    @JvmStatic fun d(argb: Long): Long = Color(argb.toInt()).asLong()
}

/** A remembered composable lambda. */
object si1 {
    @JvmStatic fun D(key: Int, block: Any, composer: Composer): ComposableLambda = LayoutInternals.rememberLambda(key, block, np0.real(composer))
}

/** Runs a column slot: a remembered composable lambda (a Function2 first) or a Kotlin one. */
@Composable
private fun ColumnScope.runColumn(content: Any) {
    if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as @Composable ColumnScope.() -> Unit)()
}

@Composable
private fun runSlot(content: Any) {
    if (content is ComposableLambda) content.invoke(currentComposer, 0) else (content as @Composable () -> Unit)()
}

/** Surface(modifier, shape, color) with the content. */
object iu2 {
    @JvmStatic fun a(modifier: Modifier, shape: RoundedCornerShape, color: Long, contentColor: Long, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) { Surface(ScrMods.real(modifier), shape, color.asColor()) { runSlot(content) } }
}

/** h: a section's label; i: a card with the column content; l: equal texts. */
object g41 {
    @JvmStatic fun h(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) { SectionTitle(text) }
    @JvmStatic fun i(modifier: Modifier, color: Long, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) {
            Card(ScrMods.real(modifier).fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = CardColor)) { runColumn(content) }
        }
    @JvmStatic fun l(a: String?, b: String?): Boolean = a == b
}

/** An outlined text field with its label and placeholder. */
object dd0 {
    @JvmStatic fun f(label: String, value: String, placeholder: String?, onChange: no0, composer: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(composer)) {
            OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) },
                placeholder = placeholder?.let { { Text(it) } })
        }
}

/** require(..)'s failure. */
object r11 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A button's label. */
class av(@JvmField val content: @Composable RowScope.() -> Unit)

/** Button colours. */
class am(@JvmField val colors: ButtonColors)

/** ButtonDefaults, as the bodies hold it. */
class cy1

object bm {
    @JvmField val a = cy1()
    @JvmStatic fun a(container: Long, content: Long, composer: Composer, changed: Int): am =
        am(composeIn(np0.real(composer)) { ButtonDefaults.buttonColors(containerColor = container.asColor()) })
}

/** f: OutlinedButton; a: Button. A bit set in defaults leaves that argument at Compose's default. */
object n7 {
    @JvmStatic fun f(onClick: co0, modifier: Modifier, enabled: Boolean, shape: RoundedCornerShape, colors: Any?, elevation: Any?, border: Any?, label: av,
        composer: Composer, changed: Int, defaults: Int) = composeIn(np0.real(composer)) {
        OutlinedButton({ onClick.invoke() }, ScrMods.real(modifier), defaults and 4 != 0 || enabled, shape, content = label.content)
    }
    @JvmStatic fun a(onClick: co0, modifier: Modifier, enabled: Boolean, shape: RoundedCornerShape, colors: am, elevation: Any?, border: Any?, padding: Any?, label: av,
        composer: Composer, changed: Int, defaults: Int) = composeIn(np0.real(composer)) {
        Button({ onClick.invoke() }, ScrMods.real(modifier), defaults and 4 != 0 || enabled, shape, colors.colors, content = label.content)
    }
}

/** A spaced arrangement (the alignment argument xf(0) changes nothing). */
class bg(space: Float, alignment: Any?) : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** ComposeUiNode's companion, read before a layout node is made. */
object aw {
    @JvmField val d: Any = NodeFactory.COMPANION
}

/** Opens the patient search (26). */
class g02(private val picking: cn1, private val kind: Byte) : co0 {
    override fun b(): Any? { picking.value = true; return Unit }
}

/** Picks the bed (13). */
class cq1(private val bed: Bed, private val selected: cn1, private val kind: Byte) : co0 {
    override fun b(): Any? { selected.value = bed; return Unit }
}

/** A field's text into its state (26 the diagnosis, 27 the doctor). */
class n92(private val state: cn1, private val kind: Byte) : no0 {
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}

/** The patient card's body (12): the chosen patient's name and details, or the prompt to choose one. */
class ze(private val patient: cn1, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeIn(composer) {
        if (kind.toInt() == 1) {
            // PrescriptionScreen's issue button label: the state holds the prescription a correction replaces.
            Text(if (patient.value != null) "Issue correction" else "Issue prescription", fontWeight = FontWeight.Bold)
            return@composeIn
        }
        val chosen = patient.value as Patient?
        androidx.compose.foundation.layout.Column(Modifier.padding(14.dp)) {
            Text(chosen?.fullName ?: "Choose a patient", color = Ink, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            if (chosen != null) Text(FixedCallback(16)(chosen) as String, color = Muted, fontSize = 12.5.sp)
        }
    }
}


@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The shrinker names StringMatcher.kt's PrescriptionScreen, ClinicLogo and CaptionText use, joined to
// Compose 1.7.6, navigation and the app. The composer is the Java np0 (a Composer); the members the
// Kotlin calls under the shrinker's names and np0 lacks are extensions here.

typealias yn1 = androidx.navigation.NavBackStackEntry
typealias og2 = androidx.lifecycle.SavedStateHandle
typealias v72 = kotlinx.coroutines.flow.StateFlow<Any?>
typealias sr2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias hy1 = kotlin.Pair<Any?, Any?>
typealias uo0 = UnitFunction

// Composer members (startRestartGroup returns np0 itself, so a0 keeps the wrapper).
fun np0.s() = endReplaceGroup()
fun np0.r() = endNode()
fun np0.y(): x02 = l()
fun np0.C(): Boolean = inserting

/** The restart block a composable leaves for recomposition (`restart.e(block)`; `restart.d = block` is in AliasesPlan.kt). */
fun androidx.compose.runtime.ScopeUpdateScope.e(block: Any) = updateScope(block as (Composer, Int) -> Unit)

/** The lazy's Java-style getter. */
fun <T> Lazy<T>.getValue(): T = value

/** The navigation controller's back stack, as the code reads its top (`navController.b.f.g()`). */
class NavStackView(private val controller: vo1) {
    @JvmField val f = this
    fun g(): yn1? = controller.currentBackStackEntry
}
val vo1.b: NavStackView get() = NavStackView(this)

/** The entry's saved-state handle (a lazy in navigation). */
val yn1.r: Lazy<og2> get() = lazyOf(savedStateHandle)

/**
 * A SavedStateHandle's maps: a = the values, c = the flows getStateFlow hands out, d = the newer
 * library's separate mutable flows (this lifecycle keeps one flow map, so d stays empty).
 */
class SavedStateMaps(handle: og2) {
    @JvmField val a: Any? = SavedStateHandle_access("access\$getRegular\$p", handle)
    @JvmField val c: Any? = SavedStateHandle_access("access\$getFlows\$p", handle)
    @JvmField val d: Any? = LinkedHashMap<String, Any?>()
}
private fun SavedStateHandle_access(name: String, handle: og2): Any? =
    og2::class.java.getMethod(name, og2::class.java).invoke(null, handle)
val og2.b: SavedStateMaps get() = SavedStateMaps(this)

/** The compound key hash (p); m and e are in AliasesPlan.kt. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun p72.p(np: Composer): Long = np.compoundKeyHash.toLong()

/** collectAsState of a Flow with its first value (q) and of a StateFlow (s), as states the code holds. */
object s90 {
    /** Room's count of rows the last statement changed. */
    @JvmStatic fun M(connection: androidx.sqlite.SQLiteConnection): Int = androidx.room.util.getTotalChangedRows(connection)
    @JvmStatic fun q(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, np: Composer): cn1 =
        StateBox(composeIn(np0.real(np)) { (flow as kotlinx.coroutines.flow.Flow<Any?>).collectAsState(initial) })
    @JvmStatic fun s(flow: v72, np: Composer): cn1 = StateBox(composeIn(np0.real(np)) { flow.collectAsState() })
}

/** MutableStateFlow(value) (f41.f) and asStateFlow (dd0.p). */
fun f41.f(value: Any?): sr2 = kotlinx.coroutines.flow.MutableStateFlow(value)
fun dd0.p(flow: sr2): v72 = flow.asStateFlow()

/** Modifiers: fill the size (c) and the width (e). */
fun rn2.c(modifier: Modifier): wj1 = ScrMods.wrap(ScrMods.real(modifier).fillMaxSize())
fun rn2.e(modifier: Modifier): wj1 = ScrMods.wrap(ScrMods.real(modifier).fillMaxWidth())

/** P = background(colour) with the rectangle; n0 = padding(h, v). */
fun e40.P(color: Long, modifier: Modifier): wj1 = ScrMods.wrap(ScrMods.real(modifier).background(color.asColor()))
fun e40.n0(modifier: Modifier, horizontal: Float, vertical: Float): wj1 =
    ScrMods.wrap(ScrMods.real(modifier).padding(horizontal.dp, vertical.dp))

/** PaddingElement(start, top, end, bottom, rtlAware). */
fun qn2(start: Float, top: Float, end: Float, bottom: Float, rtlAware: Boolean): wj1 =
    ScrMods.wrap(Modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

/** The consultation's colours (i, m, n, p, E are in AliasesPlan.kt; b in AdmitKit.kt): q the warning chip's text. */
val w33.q: Long get() = Alert.asLong()

/** The colour at [alpha]. */
fun vs.Companion.b(alpha: Float, color: Long): Long = color.asColor().copy(alpha = alpha).asLong()

/** require's helpers: listOfNotNull of two (R0), listOf (D), Pair (M). */
fun rg.R0(first: Any?, second: Any?): ArrayList<Any> = R0(arrayOf(first, second))
fun c80.M(first: Any?, second: Any?): hy1 = Pair(first, second)
val hy1.g: Any? get() = first
val hy1.h: Any? get() = second

/** painterResource. */
object l90 {
    @JvmStatic fun K(id: Int, np: Composer): androidx.compose.ui.graphics.painter.Painter =
        composeIn(np0.real(np)) { androidx.compose.ui.res.painterResource(id) }
}

/** Image(painter, description, modifier). */
fun na0.c(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, alignment: Any?,
    scale: Any?, alpha: Float, np: Composer, changed: Int, defaults: Int) =
    composeIn(np0.real(np)) { androidx.compose.foundation.Image(painter, description, ScrMods.real(modifier)) }

/** A labelled text field (i). */
object o2 {
    /** Whether the node is enabled: it does not carry the Disabled property (Compose's own check there is private). */
    @JvmStatic fun s(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
        !node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
    @JvmStatic fun i(label: String, value: String, onChange: no0, placeholder: Any?, np: Composer, changed: Int, defaults: Int) =
        composeIn(np0.real(np)) {
            androidx.compose.material3.OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(),
                label = { androidx.compose.material3.Text(label) })
        }
}

/** Runs a slot the code hands over: a remembered composable lambda, or a Kotlin composable. */
@Composable
private fun runConsultSlot(content: Any?) {
    when (content) {
        null -> {}
        is ComposableLambda -> content.invoke(currentComposer, 0)
        is av -> androidx.compose.foundation.layout.Row { content.content(this) }
        else -> (content as @Composable () -> Unit)()
    }
}

/** Button with a remembered label (the issue button's label changes with the correction). */
fun n7.a(onClick: co0, modifier: Modifier, enabled: Boolean, shape: RoundedCornerShape, colors: am, elevation: Any?, border: Any?, padding: Any?,
    label: ComposableLambda, np: Composer, changed: Int, defaults: Int) = composeIn(np0.real(np)) {
    androidx.compose.material3.Button({ onClick.invoke() }, ScrMods.real(modifier), defaults and 4 != 0 || enabled, shape, colors.colors) {
        label.invoke(this, currentComposer, 0)
    }
}

/** The consultation's fixed slots: e the empty medicines card, f/g the two action labels, j/k the issued dialog's icon and title. */
val n7.e: so0 get() = ConsultSlots.emptyMedicines
val n7.f: av get() = av { androidx.compose.material3.Text("Repeat last") }
val n7.g: av get() = av { androidx.compose.material3.Text("Use template") }
val n7.j: Any get() = ConsultSlots.issuedIcon
val n7.k: Any get() = ConsultSlots.issuedTitle

object ConsultSlots {
    @JvmField val emptyMedicines: so0 = so0 { _, composer, _ ->
        composeIn(np0.real(composer)) {
            androidx.compose.material3.Text("No medicines yet. Add from the library, repeat the last visit or use a template.",
                Modifier.padding(14.dp), color = Muted)
        }
        kotlin.Unit
    }
    @JvmField val issuedIcon: @Composable () -> Unit = { androidx.compose.material3.Text("\u2713") }
    @JvmField val issuedTitle: @Composable () -> Unit = { androidx.compose.material3.Text("Prescription issued") }
}

/** The medicine picker (l) and the new-medicine prompt (j), as the templates' given code draws them. */
fun dd0.l(title: String, query: String, onQueryChange: no0, items: List<*>, key: no0, label: no0, onAdd: no0, onRemove: no0,
    onPending: no0, chosen: List<*>?, onClose: co0, np: Composer, changed: Int, defaults: Int) =
    DialogKit.itemPicker(title, query, NoOp { onQueryChange.invoke(it) }, items, NoOp { key.invoke(it) }, NoOp { label.invoke(it) },
        NoOp { onAdd.invoke(it) }, NoOp { onRemove.invoke(it) }, NoOp { onPending.invoke(it) }, chosen,
        object : BedListener { override fun act() { onClose.invoke() } }, np0.real(np), changed, defaults)

fun dd0.j(text: String, a: Any?, b: Any?, c: Any?, d: Any?, flag: Boolean, e: Any?, onCancel: co0, onConfirm: uo0, np: Composer,
    changed: Int, defaults: Int) =
    DialogKit.confirmPrompt(text, a, b, c, d, flag, e, object : BedListener { override fun act() { onCancel.invoke() } }, onConfirm,
        np0.real(np), changed, defaults)

/** material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text). */
fun bk.a(onDismiss: co0, confirm: Any, modifier: Modifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
    container: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, np: Composer, changed: Int, defaults: Int) =
    composeIn(np0.real(np)) {
        androidx.compose.material3.AlertDialog(
            { onDismiss.invoke() }, { runConsultSlot(confirm) }, ScrMods.real(modifier),
            dismissButton = dismiss?.let { { runConsultSlot(it) } }, icon = icon?.let { { runConsultSlot(it) } },
            title = title?.let { { runConsultSlot(it) } }, text = text?.let { { runConsultSlot(it) } },
        )
    }


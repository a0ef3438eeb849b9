/*
 * Lets Java screen code drive the real Compose runtime and Material 3 through plain objects and
 * static calls. UiComposer wraps a Composer and copies its inserting flag and compound key hash
 * into fields after each start or end call, so callers can read them as plain fields. State,
 * modifier, alignment and policy values are wrapped in small delegating classes, and NodeUpdates
 * unwraps them before they reach a layout node. The dialog, card, sheet and list helpers run their
 * content through composeIn on the wrapped composer. They accept a slot as a SlotContent, a
 * ComposableLambda or a plain composable function.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

// Names the bed and ward screens (BedScreens.java) use for Compose, joined to the real library.

/**
 * The composer as BedScreens holds it: the real Composer, with the members under the names the
 * file calls, and `inserting` / `compoundKeyHash` as fields brought up to date by every group call.
 */
class UiComposer(@JvmField val real: Composer) {
    /**
     * Set at construction and then changed only by sync(), so it shows the composer as of the last
     * start or end call, not after createNode or useNode.
     */
    @JvmField var inserting: Boolean = real.inserting
    /**
     * toLong() keeps the sign, so a runtime hash of -5 reads as -5L.
     */
    @JvmField var compoundKeyHash: Long = real.compoundKeyHash.toLong()

    /**
     * Runs after every call that opens or closes a group, because both copied fields move with the
     * runtime's position in the group tree.
     */
    private fun sync() {
        inserting = real.inserting
        compoundKeyHash = real.compoundKeyHash.toLong()
    }

    /**
     * startRestartGroup pairs with endRestartGroup, startReplaceGroup with endGroup(false) and
     * startReusableNode with endGroup(true).
     */
    fun startRestartGroup(key: Int) { real.startRestartGroup(key); sync() }
    fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); sync() }
    fun startReusableNode() { real.startReusableNode(); sync() }
    /**
     * Unlike the start and end calls, neither createNode nor useNode calls sync().
     */
    fun createNode() = LayoutNodes.createNode(real)
    fun useNode() = real.useNode()

    /** Closes a layout node (true) or a replace group (false). */
    fun endGroup(node: Boolean) {
        // Passing the wrong flag closes the wrong kind of group and leaves the runtime's open
        // groups unbalanced.
        if (node) real.endNode() else real.endReplaceGroup()
        sync()
    }

    fun changed(value: Any?) = real.changed(value)
    fun changedInstance(value: Any?) = real.changedInstance(value)
    /**
     * Goes to the Boolean overload of changed, so the flag is compared as a Boolean.
     */
    fun changedFlag(value: Boolean) = real.changed(value)
    fun shouldExecute(forced: Int, parametersChanged: Boolean) = ComposeKit.shouldExecute(real, forced, parametersChanged)
    fun skipToGroupEnd() = real.skipToGroupEnd()
    /**
     * Wrapped so that NodeUpdates.set can recognise it and hand the bare map to the node.
     */
    fun currentLocals() = LocalsMap(real.currentCompositionLocalMap)

    /** The slot's value; an unset slot reads as [Slots.EMPTY]. */
    fun rememberedValue(): Any? = real.rememberedValue().let { if (it === Composer.Empty) Slots.EMPTY else it }
    /**
     * Writes the slot that rememberedValue just read. A caller that found Slots.EMPTY builds the
     * value and stores it here.
     */
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)

    /** The restart scope, whose block runs the screen again when state it read changes. */
    fun endRestartGroup(): RestartScope? {
        // The runtime returns null when the group has nothing to restart, and that null is passed
        // on unchanged.
        val scope = real.endRestartGroup()
        // sync() must run after the end call, because closing the group moves the key hash back to
        // the parent's.
        sync()
        if (scope == null) return null
        val holder = RestartScope()
        // The runtime's block reads holder.updateBlock when a restart happens, not now. The screen
        // can therefore set the block after this method returns. While it is still null, a restart
        // draws nothing.
        scope.updateScope { composer, changed -> holder.updateBlock?.invoke(composer, changed) }
        return holder
    }
}

/** A restart scope's block, set by the screen after endRestartGroup. */
class RestartScope {
    /**
     * Receives the runtime's composer and its changed flags whenever the runtime restarts the
     * scope.
     */
    @JvmField var updateBlock: ((Composer, Int) -> Unit)? = null
}

class EmptySlot
object Slots {
    /**
     * One shared instance, so callers test for an unset slot by identity (===). rememberedValue
     * maps Composer.Empty onto it.
     */
    @JvmField val EMPTY = EmptySlot()
}

/** A click or dismiss handler (the given code's co0 actions). */
interface BedListener : co0 {
    fun act()
    /**
     * Default bridge: a Java implementor writes only act, and any caller of b gets act run and
     * Unit back.
     */
    override fun b(): Any? {
        act()
        return Unit
    }
}

/** A one-argument callback (a text change, a list's content, an item's label). */
interface ValueCallback : (Any?) -> Any?

/** A LaunchedEffect body. */
interface EffectBody {
    suspend fun run(scope: CoroutineScope)
}

/** A read-only state (collectAsState), as the screens hold it. */
open class ReadState(@JvmField val state: State<Any?>) : State<Any?> {
    /**
     * Reads pass straight through, so a read during composition is tracked against the wrapped
     * state.
     */
    override val value: Any? get() = state.value
}

/** A state the screens read and write (mutableStateOf). */
class StateBox(state: State<Any?>) : ReadState(state), MutableState<Any?>, cn1 {
    /**
     * The setter casts the wrapped state to MutableState, so writing needs a state of that kind.
     * mutableOf always supplies one.
     */
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = state.value
        set(v) { (state as MutableState<Any?>).value = v }
    /**
     * component1 and component2 let Kotlin destructure it as (value, setter). component2 returns a
     * lambda that writes through the same setter.
     */
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

object States {
    /**
     * Each call makes a new state. Nothing here remembers it, so it lasts across recompositions
     * only if the caller keeps it in a slot.
     */
    @JvmStatic fun mutableOf(value: Any?) = StateBox(mutableStateOf(value))
}

object FlowStates {
    /**
     * value reads as an empty list until the flow emits. A context that is not a CoroutineContext
     * falls back to EmptyCoroutineContext.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectAsState(flow: Flow<*>, context: Any, composer: UiComposer) = StateBox(composeIn(composer.real) {
        (flow as Flow<Any?>).collectAsState(emptyList<Any?>(), if (context is CoroutineContext) context else kotlin.coroutines.EmptyCoroutineContext)
    })
}

object Effects {
    @JvmField val RECTANGLE: Shape = RectangleShape
    /** The scope rememberCoroutineScope keeps (the screen remembers it itself): cancelled when the screen leaves. */
    @JvmStatic fun rememberScope(composer: UiComposer): CoroutineScope = CompositionScope(LayoutNodes.compositionScope(composer.real))
    /**
     * LaunchedEffect is keyed on key: when key changes, the running body is cancelled and started
     * again. The body runs in the effect's own scope.
     */
    @JvmStatic fun launchedEffect(body: EffectBody, composer: UiComposer, key: Any?) =
        composeIn(composer.real) { LaunchedEffect(key) { body.run(this) } }
}

/**
 * The runtime calls these observer methods only for an object kept in a remembered slot.
 * onForgotten comes when it leaves composition, and onAbandoned when it was remembered but the
 * composition was never applied; both cancel the scope.
 */
class CompositionScope(private val scope: CoroutineScope) : j20, CoroutineScope by scope, androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

object IterableOps {
    /**
     * Never iterates. listOf(a, b, c) gives 3, while a non-collection Iterable with default 10
     * gives 10.
     */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

// Modifiers, as the screens hold them.
open class UiModifier(modifier: Modifier) : Modifier by modifier
class FillModifier : UiModifier(Modifier.fillMaxSize())

object Sizes {
    @JvmField val FILL = FillModifier()
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = UiModifier(modifier.fillMaxWidth(fraction))
    /**
     * The Float is taken as dp, so 12f becomes 12.dp.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float) = UiModifier(modifier.height(height.dp))
}

object Modifiers {
    // ActionDispatcher (kinds 21, 27): fillMaxWidth(fraction) and size(dp).
    @JvmStatic fun fill(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** padding(horizontal, vertical) (mask bit 1: horizontal takes its default, 0). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.dp)
    /**
     * asColor turns the packed Long color into a Color, filled in shape behind the content.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape) = UiModifier(modifier.background(color.asColor(), shape))
    /**
     * mask is not read here. Both values always apply, so (16f, 8f) gives 16.dp at the sides and
     * 8.dp at top and bottom.
     */
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        UiModifier(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))
    /**
     * mask is not read here either. The four values go in the order start, top, end, bottom.
     */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        UiModifier(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}

// Layout pieces.
/** The composer's current locals, as the screens hold them (set on a node as they are). */
data class LocalsMap(@JvmField val map: CompositionLocalMap)
data class BoxPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
data class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
class VerticalAlignment(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

object Align {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTAL: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * Only this constant is wrapped in VerticalAlignment. The others hold the library values
     * directly.
     */
    @JvmField val CENTER_VERTICAL = VerticalAlignment(Alignment.CenterVertically)
}

object NodeUpdates {
    /**
     * A LocalsMap is unwrapped to its CompositionLocalMap and a ColumnPolicy to its policy. Any
     * other value, such as the Int key hash from setKeyHash, reaches ComposeKit.setNode unchanged.
     */
    @JvmStatic fun set(setter: NodeSetter, composer: UiComposer, value: Any?) =
        ComposeKit.setNode(setter, composer.real, when (value) {
            is LocalsMap -> value.map
            is ColumnPolicy -> value.policy
            else -> value
        })
    @JvmStatic fun applyKeyHash(composer: UiComposer) = ComposeKit.finishHashUpdate(composer.real)
    @JvmStatic fun spacer(composer: UiComposer, modifier: Modifier) = ComposeKit.spacer(composer.real, modifier)
}

object Snippets {
    /**
     * Only the first composer is used; composer2 is not read.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: UiComposer, setter: NodeSetter, composer2: UiComposer) = NodeUpdates.set(setter, composer, hash)
    /** A gap of [width] dp, then the size [sp] for the text after it. */
    @JvmStatic fun widthGapThenSp(modifier: Modifier, width: Float, composer: UiComposer, sp: Int): Long {
        // The spacer is emitted before returning, so it sits ahead of the text the caller draws
        // with the returned size. For example, (modifier, 6f, c, 14) adds a 6.dp gap and returns
        // 14 sp.
        NodeUpdates.spacer(composer, modifier.width(width.dp))
        return SpUnits.sp(sp)
    }
    @JvmStatic fun heightGapThenSp(modifier: Modifier, height: Float, composer: UiComposer, sp: Int): Long {
        NodeUpdates.spacer(composer, modifier.height(height.dp))
        return SpUnits.sp(sp)
    }
    /**
     * state.value is read during composition after the gap, so the runtime re-runs this group when
     * that state changes.
     */
    @JvmStatic fun heightGapThenValue(modifier: Modifier, height: Float, composer: UiComposer, state: State<*>): Any? {
        NodeUpdates.spacer(composer, modifier.height(height.dp))
        return state.value
    }
    /**
     * Returns a new random UUID string on every call.
     */
    @JvmStatic fun newId() = UUID.randomUUID().toString()
}

object Texts {
    // UiHelpers' node setters (ComposeUiNode's), as SetComposerLambda
    @JvmField val setMeasurePolicy: SetComposerLambda = NodeSetters.STATE
    @JvmField val setLocalMap: SetComposerLambda = NodeSetters.LOCALS
    @JvmField val setKeyHash: SetComposerLambda = NodeSetters.KEY_HASH
    @JvmField val setModifier: SetComposerLambda = NodeSetters.MODIFIER
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeights?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: UiComposer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer.real, changed, changed1, defaults)

    /** The same over the runtime's composer (ChargeFormLambda). */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeights?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, defaults)
}

object Tints {
    /**
     * White packed as a Long, the form in which these helpers take colors.
     */
    @JvmField val FAB_CONTENT: Long = Color.White.asLong()
}

/** A composable slot (a button's icon or label, a dialog's text). */
class SlotContent(@JvmField val content: @Composable () -> Unit)

/** Runs a slot the screens pass: a remembered composable lambda or a [SlotContent]. */
@Composable
internal fun slot(content: Any?) {
    /**
     * SlotContent is checked first. A ComposableLambda is invoked with changed flags 0, and null
     * draws nothing. Any other value must be a composable with no parameters, or the cast fails.
     */
    when (content) {
        is SlotContent -> content.content()
        is ComposableLambda -> content.invoke(currentComposer, 0)
        null -> {}
        else -> (content as @Composable () -> Unit)()
    }
}

/** Runs a column slot the screens pass (a remembered composable lambda, held as a Function2 first). */
@Composable
internal fun ColumnScope.columnSlot(content: Any) {
    // Invoked with this ColumnScope as receiver, so column-only modifiers inside the content
    // resolve against the card's column.
    if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as @Composable ColumnScope.() -> Unit)()
}

object UiParts {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP = VerticalArrangement(Arrangement.Top)
    /**
     * Each slot is built once as a field and reused by every caller that passes it.
     */
    @JvmField val addBedIcon = SlotContent { Text("+", fontSize = 20.sp) }
    @JvmField val addBedLabel = SlotContent { Text("Add a bed") }
    @JvmField val admitIcon = SlotContent { Text("+", fontSize = 20.sp) }
    @JvmField val admitLabel = SlotContent { Text("Admit") }
    @JvmField val deleteBedText = SlotContent { Text("It stays on past bills, but no one can be admitted to it.") }

    /**
     * Only onClick is used; disabled, label and defaults are not read, so the returned modifier is
     * always clickable.
     */
    @JvmStatic fun clickable(modifier: Modifier, disabled: Boolean, label: String?, onClick: BedListener, defaults: Int) =
        UiModifier(modifier.clickable { onClick() })
    @JvmStatic fun testTag(modifier: Modifier, tag: String) = UiModifier(modifier.testTag(tag))

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text). */
    @JvmStatic fun alertDialog(
        onDismiss: BedListener, confirm: Any, modifier: Modifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
        container: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: UiComposer, changed: Int, changed1: Int,
    ) = composeIn(composer.real) {
        // Only onDismiss and the four slots reach AlertDialog. A null dismiss, title or text
        // leaves that part out, because those parameters are nullable in Material 3.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { slot(confirm) },
            dismissButton = dismiss?.let { { slot(it) } },
            title = title?.let { { slot(it) } },
            text = text?.let { { slot(it) } },
        )
    }
}

object Surfaces {
    /** Card(modifier) with the column content. */
    @JvmStatic fun card(modifier: Modifier, color: Long, content: Any, composer: UiComposer, changed: Int, defaults: Int) =
        composeIn(composer.real) {
            // fillMaxWidth is added to every card. color is not read, so the card keeps its
            // default colors.
            Card(modifier.fillMaxWidth()) { columnSlot(content) }
        }
}

/** The sheet's window settings (3: closes on back and on a tap outside); it spans the screen's width. */
class SheetConfig(@JvmField val flags: Int)

object Sheets {
    /** The sheet: a dialog window holding the content (which draws its own surface). */
    @JvmStatic fun bottomSheet(onDismiss: BedListener, config: SheetConfig, content: Any, composer: UiComposer, changed: Int) =
        composeIn(composer.real) {
            // Bit 1 enables dismiss on back and bit 2 on a tap outside, so flags 3 gives both and
            // flags 1 only back. With usePlatformDefaultWidth false, the window may span the full
            // width.
            androidx.compose.ui.window.Dialog(
                onDismissRequest = { onDismiss() },
                properties = androidx.compose.ui.window.DialogProperties(
                    dismissOnBackPress = config.flags and 1 != 0, dismissOnClickOutside = config.flags and 2 != 0, usePlatformDefaultWidth = false,
                ),
            ) { slot(content) }
        }
}

object Pickers {
    /** LazyColumn(verticalArrangement) with the items the callback adds. */
    @JvmStatic fun lazyColumn(
        changed: Int, defaults: Int, modifier: Modifier?, arrangement: Arrangement.Vertical, state: Any?, padding: Any?,
        content: ValueCallback, composer: UiComposer, flingBehavior: Any?, horizontal: Any?, reverse: Any?, userScroll: Boolean,
    ) = composeIn(composer.real) {
        // A null modifier becomes the empty Modifier. content receives the LazyListScope as its
        // argument and adds the items; the remaining parameters are not passed on.
        LazyColumn(modifier ?: Modifier, verticalArrangement = arrangement) { content(this) }
    }

    /** A dialog that searches: the query field, the matching items (label and detail), tap to pick. */
    @JvmStatic fun searchDialog(
        title: String, query: String, onQueryChange: ValueCallback, items: List<*>, itemLabel: ValueCallback, itemDetail: ValueCallback,
        onPick: ValueCallback, a: Any?, b: Any?, c: Any?, onDismiss: BedListener, composer: UiComposer, changed: Int, defaults: Int,
    ) = composeIn(composer.real) {
        // confirmButton is empty, so Cancel is the only button. Picking an item calls onPick, and
        // this code does not close the dialog itself; parameters a, b and c are not read.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
            title = { Text(title) },
            text = {
                Column {
                    // Each edit goes only to onQueryChange. The field shows query as passed in, so
                    // typed text appears only once the caller stores it and passes it back.
                    OutlinedTextField(query, { onQueryChange(it) }, Modifier.fillMaxWidth(), label = { Text("Search") })
                    Spacer(Modifier.height(8.dp))
                    // The fixed 320.dp height makes the list scroll inside the dialog instead of
                    // growing it.
                    LazyColumn(Modifier.height(320.dp)) {
                        // items is shown exactly as given and is not filtered by query here.
                        // itemLabel and itemDetail must return a String, because their results are
                        // cast.
                        items(items) { item ->
                            Column(Modifier.fillMaxWidth().clickable { onPick(item) }.padding(vertical = 10.dp)) {
                                Text(itemLabel(item) as String, color = Ink, fontSize = 15.sp)
                                Text(itemDetail(item) as String, color = Muted, fontSize = 12.5.sp)
                            }
                            HorizontalDivider(color = Hairline)
                        }
                    }
                }
            },
        )
    }
}

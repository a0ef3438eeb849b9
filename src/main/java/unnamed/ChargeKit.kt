package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The names ChargeFormLambda (the stay bill's charge form, its sheet host, box and buttons) uses that
 * the tree has nowhere else, joined to the real Compose library. ChargeFormLambda imports them one by
 * one (`import unnamed.ChargeKit.X;`), so they stand for those names in that file only.
 */
object ChargeKit {
    /** The sheet's content of ContentWrapper tag 12. */
    @JvmStatic fun sheetContent(content: Any?, composer: Composer) = composeIn(composer) { slot(content) }

    /** Whether the sheet is up; hide() closes it (a tap outside or back does too). */
    class HostState {
        @JvmField val visible: MutableState<Boolean> = mutableStateOf(true)
        fun hide() { visible.value = false }
    }

    /** What the sheet shows (handed to the controller when it closes). */
    open class ContentModel

    /** Told when the sheet host closes its sheet. */
    fun interface SheetController {
        fun closed(model: ContentModel?)
    }

    /** The sheet's content: a composable body. */
    fun interface SheetContent : (Composer, Int) -> Unit

    /** A composable body run with the composer (the box's content). */
    fun interface ComposableContent {
        fun invoke(composer: Composer, changed: Int)
    }

    /** The slot drawn after the box's content, given the click action. */
    fun interface ActionSlot {
        fun render(onClick: ComposableAction, composer: Composer, changed: Int)
    }

    /** A click action. */
    interface ComposableAction : () -> Unit

    object SheetHosts {
        /** LaunchedEffect(host): every change of the host's visibility goes to [onChange]. */
        @JvmStatic fun observe(host: HostState, onChange: ValueCallback, composer: Composer) = composeIn(composer) {
            LaunchedEffect(host) { snapshotFlow { host.visible.value }.collect { onChange(it) } }
        }
    }

    object ComposeRuntime {
        /** The sheet: a dialog window over the screen while the host is visible (config 3: closes on back and a tap outside). */
        @JvmStatic fun sheetLayout(host: HostState, config: SheetConfig, content: Any, composer: Composer, changed: Int) = composeIn(composer) {
            if (host.visible.value) {
                Dialog(
                    onDismissRequest = { host.hide() },
                    properties = DialogProperties(
                        dismissOnBackPress = config.flags and 1 != 0, dismissOnClickOutside = config.flags and 2 != 0, usePlatformDefaultWidth = false,
                    ),
                ) { slot(content) }
            }
        }
    }

    /** Kind 4: the host's visibility changed; once hidden, the controller is told with the model. */
    class Callback2(private val controller: SheetController, private val host: HostState, private val model: ContentModel?, private val kind: Byte) :
        ValueCallback {
        override fun invoke(value: Any?): Any? {
            if (value == false) controller.closed(model)
            return Unit
        }
    }

    /** Kind 2: a charge head's row, tapped: it becomes the selected head. */
    class RowPress(private val option: Any?, private val selected: MutableState<Any?>, private val kind: Byte) : ComposableAction {
        override fun invoke() { selected.value = option }
    }

    /**
     * Kind 2: "Something else": the free-text field replaces the list and no head stays selected.
     * Kind 3: "Choose from the list instead": back to the list, the typed text cleared.
     */
    class ChargeRow(private val customMode: MutableState<Any?>, private val text: MutableState<Any?>, private val kind: Byte) : ComposableAction {
        override fun invoke() {
            customMode.value = kind == 2.toByte()
            text.value = ""
        }
    }

    /** A text field's change, written into its state (kind 28 the "What for" text, 29 the amount). */
    open class StateSetLambda(private val state: MutableState<Any?>, private val kind: Byte) : ValueCallback {
        override fun invoke(value: Any?): Any? {
            state.value = value
            return Unit
        }
    }

    /** Kind 22: the box's layout coordinates, kept in its state. */
    class LayoutLambda(state: MutableState<Any?>, kind: Byte) : StateSetLambda(state, kind)

    /**
     * The bed's charge buttons. Kind 5 ("Add a charge", over scope, repository and bed): opens the
     * sheet with nothing saved yet. Kind 6 (save, over onSaved, bed and the reason's state): hands the
     * reason (trimmed) to onSaved, keeps it as the result and closes the sheet.
     */
    class ChargeState(
        private val first: Any?, private val second: Any?, private val third: Any?,
        private val sheetState: MutableState<Any?>, private val resultState: MutableState<Any?>, private val kind: Byte,
    ) : ComposableAction {
        @Suppress("UNCHECKED_CAST")
        override fun invoke() {
            if (kind == 5.toByte()) {
                resultState.value = null
                sheetState.value = true
            } else {
                val reason = ((third as MutableState<Any?>).value as String).trim()
                (first as ValueCallback)(reason)
                resultState.value = reason
                sheetState.value = false
            }
        }
    }

    object Buttons {
        /** material3 Button(onClick, enabled) with its label slot; defaults bit 4 leaves it enabled. */
        @JvmStatic fun button(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
            composer: Composer, changed: Int, defaults: Int,
        ) = composeIn(composer) {
            Button({ onClick() }, modifier ?: Modifier, enabled || defaults and 4 != 0, content = rowContent(content))
        }
    }

    /** The empty modifier (Modifier's companion) as a value of its own. */
    object ModifierCompanion : Modifier by Modifier

    class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
    class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
    class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

    object ColumnLayout {
        @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int) =
            ColumnMeasurePolicy(ColumnPolicies.column(arrangement, alignment, composer, changed))
    }

    object RowLayout {
        @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int) =
            RowMeasurePolicy(ModifierFactory.rowPolicy(arrangement, alignment, composer, changed))
    }

    object BoxLayout {
        @JvmStatic fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
            BoxMeasurePolicy(BoxPolicies.box(alignment, propagateMinConstraints))
    }

    object ModifierStateHolder {
        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = LayoutInternals.materialize(composer, modifier)
    }

    object ModifierEvents {
        /** onGloballyPositioned: the layout coordinates go to [callback]. */
        @JvmStatic fun withCallback(modifier: Modifier, callback: ValueCallback): Modifier = modifier.onGloballyPositioned { callback(it) }
    }

    object LayoutSupport {
        @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer) =
            ComposeOps.setNodeValue(setter, composer, hash)

        /** Opens a replace group [key] and puts a spacer of [height] dp first in it. */
        @JvmStatic fun groupWithSpacer(composer: Composer, key: Int, modifier: Modifier, height: Float, composer2: Composer) =
            LayoutShortcuts.startGroupWithSpacer(composer, key, modifier, height, composer2)

        /** A spacer of [height] dp, then the state's value. */
        @JvmStatic fun spacerThenValue(modifier: Modifier, height: Float, composer: Composer, state: MutableState<*>): Any? =
            LayoutShortcuts.spacerThenRead(modifier, height, composer, state)
    }

    object Colors {
        @JvmField val selectedText: Long = Accent.asLong()
    }
}

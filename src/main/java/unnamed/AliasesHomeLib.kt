package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layoutId

// Holders HomeScreenUi's copied Compose helpers name, joined to Compose's own modifiers.

/** Modifier.layoutId(value): the one-value element withValueElement appends. */
class ValueElement(value: Any) : Modifier by Modifier.layoutId(value)

/** Modifier.pointerInput keyed on block (and a second key), running block on the pointer-input scope. */
class PointerInputElement(key: Any?, block: DbTask) : Modifier by Modifier.pointerInput(block, key, { block.invoke(this) }) {
    constructor(block: DbTask) : this(null, block)
    /** ModifierUtils.appendElement: the flag is the second key. */
    constructor(block: DbTask, flag: Boolean) : this(flag, block)
}

/** What unwrapValue reads: a holder of the current value. */
fun interface CurrentHolder {
    fun current(): Any?
}

/** The remembered content of CenteredContent, replaced when the content changes. */
class LambdaHolder(@JvmField val content: ButtonClickListener)

/** A named property: its getter and (possibly null) setter. */
class NamedProperty(@JvmField val name: String?, @JvmField val getter: ComposableContent3, @JvmField val setter: DbTask?)

/**
 * The body of CenteredContent (kind 1): content laid out in a Box over modifier, centred. The state
 * and holder are the ones CenteredContent remembers and provides.
 */
class CenteredBody(
    private val modifier: androidx.compose.ui.Modifier,
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    private val content: ButtonClickListener,
    @JvmField val holder: LambdaHolder,
    private val kind: Byte,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/*
 * Copies the selected text to the clipboard. When notify is set, it first collapses the selection
 * onto its end and hides the selection handles.
 */
package unnamed

class StateUpdater(
    private val stateHolder: ViewModelState,
    private val notify: Boolean,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // A collapsed selection, or a MaskingTransformation, yields null, so nothing is copied or
        // collapsed.
        val text = if (!isCollapsed(stateHolder.currentValue().selection) && stateHolder.transformation !is MaskingTransformation) {
            selectedText(stateHolder.currentValue()).also {
                if (notify) {
                    // Collapse the selection onto its end
                    val end = selectionEnd(stateHolder.currentValue().selection)
                    val value = ViewModelState.createValue(stateHolder.currentValue().text, rangeOf(end, end))
                    stateHolder.onValueChange.invoke(value)
                    stateHolder.setHandleState(HandleMode.None)
                }
            }
        } else {
            null
        }
        if (text != null) {
            val clipboard = stateHolder.clipboard

            // Without a clipboard, the selected text is dropped, although a collapse has already
            // happened.
            if (clipboard != null) {
                val entry = toClipEntry(text)
                clipboard.setClipEntry(entry)
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the current input value, then reloads the stored count
 * and resets the message and flag states.
 */
class ValueSyncContinuation(
    val service: Repository,
    val key: String,
    val delayMillis: Long,
    val inputState: MutableValue,
    val countState: MutableValue,
    val messageState: MutableValue,
    val flagState: MutableValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast accepts null, but any non-String value throws ClassCastException.
        val value = inputState.value as String?
        service.saveEntry(key, delayMillis, value)
        // The count is read only after saveEntry returns, so it includes the value just saved.
        val count = service.fetchCount(key)
        countState.value = count
        messageState.value = ""
        flagState.value = true
    }
}

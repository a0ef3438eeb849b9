package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs [DelayedInvokeBody] for the captured values inside a child coroutine scope.
 */
class DelayedInvokeContinuation(
    val receiver: Any?,
    val argument: Any?,
    val repository: TransitionController,
    val session: AnimationSession,
    val threshold: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        val settle = DelayedInvokeBody(receiver, argument, repository, session, threshold)
        // coroutineScope returns only after the body and all its children finish; a failure
        // cancels the rest and is rethrown here.
        coroutineScope(settle)
    }
}

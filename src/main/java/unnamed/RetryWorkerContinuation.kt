package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Depending on [kind]: starts the worker (0), restarts it after a
 * backoff delay (1), or stops it (2).
 */
class RetryWorkerContinuation(
    val worker: SyncWorker,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> worker.start()
            1 -> {
                // exponential backoff from 2 s, capped at 300 s
                val attempts = worker.attempt
                // Examples: attempt 0 waits 2000 ms, attempt 3 waits 16000 ms, and attempt 6 or
                // more waits 128000 ms.
                val backoff = 2000L shl (if (attempts > 6) 6 else attempts)
                val waitMillis = if (backoff > 300_000L) 300_000L else backoff
                delay(waitMillis)
                // The restart happens only after the full delay; cancelling during the delay skips
                // it.
                worker.restart()
            }
            else -> worker.stop()
        }
    }
}

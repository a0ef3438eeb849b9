package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two start-up jobs MainActivity launches for the [SyncController] (the trigger loop and the
 * health polling are started by [SyncController.start]), chosen by [kind]:
 * 2, on the controller's own scope: one sync pass right away, so changes left in the outbox by
 * the last run are retried without waiting for the first trigger;
 * 3, on the main scope: [SyncController.launchSyncJob], whose in-progress job is kept on the main
 * thread.
 * [completion] is the continuation slot of the compiled lambda; MainActivity passes null.
 */
class SyncStartupTask(
    private val controller: SyncController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> controller.doSync()
            else -> controller.launchSyncJob()
        }
    }
}

/*
 * Three private suspend helpers that share no state. observeSlot registers a node for the current
 * job in a slot, waits on the slot's channel, runs a task and then detaches. loadSettingsAndMap
 * loads settings and rows and builds the map off the main thread. observeAnimatorScale registers a
 * content observer and emits the animator duration scale each time the flow's iterator advances.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import health.hms.data.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.observeSlot(
    dispatcher: RunMode,
    slot: ObserverSlot,
    task: DbTask,
): Any? {
    // Requires a Job in the coroutine context, and the !! throws if the scope has none.
    val job = coroutineContext[Job]!!
    val node = ObserverNode(dispatcher, job)

    slot.attach(node)

    val channel = slot.channel
    // The task runs only after this wait on the slot's channel returns.
    channel.receive()

    try {
        return task.invoke()
    } finally {
        // Clear the slot only while it still holds this node.
        while (true) {
            val current = slot.current.get()

            // Another node may already have replaced this one, and leaving it in place keeps the
            // newer registration. The compareAndSet loops only if the value changed between the
            // get and the swap.
            if (current !== node) break
            if (slot.current.compareAndSet(node, null)) break
        }

        channel.close(null)
    }
}


private suspend fun loadSettingsAndMap(
    repository: HmsRepository,
    context: Context,
    settingsState: MutableState<AppSettings?>,
    mapState: MutableState<Map<String, String>>,
    loadingState: MutableState<Boolean>,
) {
    val loaded = repository.loadSettings()
    settingsState.value = loaded
    val rows = repository.fetchAll()
    // Only the SettingsLoader work moves to IO. The state writes before and after stay on the
    // caller's context.
    mapState.value = withContext(Dispatchers.IO) {
        SettingsLoader(
            context = context,
            settings = loaded,
            hospitalRecords = rows,
        ).load()
    }
    // Loading is cleared only on success. If any load above throws, loadingState keeps its old
    // value.
    loadingState.value = false
}

private suspend fun FlowCollector<Float>.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsCursor,
    flow: SettingsFlow,
    context: Context
) {
    // With notifyForDescendants false, only changes to exactly this uri notify the observer.
    resolver.registerContentObserver(uri, false, observer)
    try {
        val iterator = SettingsFlowIterator(flow)
        var hasNext = iterator.hasNext()

        while (hasNext) {
            iterator.next()

            // Reads through context's resolver rather than the resolver parameter, and falls back
            // to 1.0 when the setting is absent.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
            emit(scale)

            hasNext = iterator.hasNext()
        }
    } finally {
        // In finally, so it also runs when emit throws or the collector is cancelled.
        resolver.unregisterContentObserver(observer)
    }
}

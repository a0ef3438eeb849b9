package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import health.hms.sync.SyncWorker
import kotlinx.coroutines.sync.withLock

/** SyncController's name for the stored sync state (server address, token, cursor). */
typealias ServerStatus = SyncStateRecord

/**
 * The sync engine SyncController reaches through HmsRepository.syncService() and MainActivity
 * through SyncController.engine: one SyncClient over the repository's DAO, one pass at a time.
 */
class SyncEngine(val client: SyncClient) {
    /** Run after a local change is recorded, so that the controller syncs it soon. */
    @JvmField
    var refreshCallback: Function0<*>? = null

    suspend fun runSync(): SyncOutcome = client.lock.withLock { client.sync() }

    suspend fun fetchStatus(): ServerStatus = client.loadServerInfo()

    /** Records a local change in the outbox (SyncClient.createEntry), then runs the refresh callback. */
    suspend fun recordChange(entity: String, entityId: String, payload: String, op: String) {
        client.createEntry(entity, entityId, payload, op)
        refreshCallback?.invoke()
    }
}

/**
 * Asks the server, by long poll on /sync/wait, whether changes passed the stored cursor. Changes past
 * a cursor are reported once: until a sync moves the cursor (a pass still running, or one whose push
 * keeps failing), the server would answer at once again and the health loop, which asks again right
 * after requesting a sync, would spin; so asked again with the same cursor it waits, as a quiet long
 * poll would, and reports nothing new.
 */
class ServerClient(private val serverUrl: String, private val token: String) {
    suspend fun hasRemoteChanges(status: ServerStatus): Boolean {
        if (status.cursor == reportedCursor) {
            kotlinx.coroutines.delay(15_000L)
            return false
        }
        val api = SyncApi(serverUrl, token)
        try {
            val changed = api.waitForChanges(status.cursor).getOrThrow()
            if (changed) reportedCursor = status.cursor
            return changed
        } finally {
            api.close()
        }
    }

    companion object {
        /** The cursor whose later changes were last reported. */
        @Volatile private var reportedCursor: Long? = null
    }
}

/** SyncController.Companion as MainActivity reaches it. */
open class SyncControllerCompanion {
    /** The process's controller, over the process's repository. */
    fun getInstance(context: Context): SyncController =
        SyncController.instance ?: synchronized(this) {
            SyncController.instance ?: SyncController(context.applicationContext, HmsRepository.getInstance(context))
                .also { SyncController.instance = it }
        }
}

/** One sync run by WorkManager as soon as a network is connected (the controller's offline path). */
fun SyncWorker.Companion.enqueue(context: Context) {
    val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork("hms-sync-now", ExistingWorkPolicy.KEEP, request)
}

/** Asks the controller for a sync whenever a network becomes available. */
class ConnectivityListener(private val owner: SyncController, private val kind: Byte) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.requestSync()
    }
}

/**
 * Small callbacks, chosen by [kind]: 21 gives back [owner] (the first element of
 * SequenceUtilsKt.ofNullable), 28 asks the SyncController [owner] for a sync.
 */
class RefreshCallback(private val owner: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        28 -> (owner as SyncController).requestSync()
        else -> owner
    }
}

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import health.hms.sync.SyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Orchestrates sync state, network awareness, and periodic server health checks.
 * Owns its own trigger loop so sync requests are debounced and serialized.
 */
class SyncController(
    @JvmField val context: Context,
    private val api: HmsRepository,
) {
    /**
     * Conflated, so any number of requests made before the loop takes one collapse into a single
     * pending trigger.
     */
    private val triggerChan = Channel<Unit>(Channel.CONFLATED)

    private val mutableState = MutableStateFlow(SyncState())
    val outputState: StateFlow<SyncState> = mutableState.asStateFlow()

    /**
     * Number of consecutive sync failures.
     * Reset when a sync succeeds or is handed to the background worker.
     */
    private var failureCount = 0

    /** Job started by [launchSyncJob]; a new one is only launched once it is no longer active. */
    private var inProgress: kotlinx.coroutines.Job? = null

    /** Consecutive failed health checks; reset by a successful check. */
    private var healthFailures = 0

    fun requestSync() {
        triggerChan.trySend(Unit)
    }

    /** The repository's sync engine; MainActivity sets its refresh callback. */
    @JvmField val engine: SyncEngine = api.syncService()

    /** Whether [start] has run: the controller is the process's, and MainActivity starts it on each onCreate. */
    private val started = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Starts the trigger loop and the health polling once, and asks for a sync. */
    fun start() {
        if (started.compareAndSet(false, true)) {
            scope.launch { runTriggerLoop() }
            scope.launch { monitorSyncHealth() }
        }
        requestSync()
    }

    fun isNetworkAvailable(): Boolean {
        // A device with no ConnectivityManager is treated as online, but an absent active network
        // or missing capabilities count as offline.
        val mgr = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val nc = mgr.getNetworkCapabilities(mgr.activeNetwork) ?: return false
        // Both are required: a network with internet that has not been validated still counts as
        // offline.
        return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Launch a new sync job if one is not already running.
     */
    fun launchSyncJob() {
        // A finished or cancelled job is no longer active, so the next call starts a fresh one.
        if (inProgress?.isActive == true) return
        inProgress = scope.launch { doSync() }
    }

    /**
     * Runs one sync unless another is already in progress; skipped when offline with nothing pending.
     */
    suspend fun doSync() {
        // A sync arriving while another holds the lock is dropped rather than queued.
        if (mutex.isLocked) return
        mutex.lock()
        try {
            // A failed status fetch counts as nothing pending.
            val pending = runCatching { api.fetchServerStatus() }.getOrDefault(0)
            // Skips only when nothing is pending, the state is already Offline and the network is
            // down.
            if (pending == 0 && mutableState.value.status == SyncStatus.Offline && !isNetworkAvailable()) {
                return
            }
            mutableState.value = mutableState.value.copy(status = SyncStatus.Syncing, count = pending)
            val result = runCatching { api.syncService().runSync() }
                .getOrElse { SyncResultFailure(it.message ?: "sync failed") }
            when (result) {

                is SyncResultSuccess -> {
                    failureCount = 0
                    val syncedAt = System.currentTimeMillis()
                    val remaining = runCatching { api.fetchServerStatus() }.getOrDefault(0)
                    mutableState.value = SyncState(SyncStatus.Idle, syncedAt, remaining)
                    // A large batch means more may be waiting, so go again
                    if (result.pushedCount >= 500) {
                        requestSync()
                    }
                }

                is SyncResultSkipped -> {
                    failureCount = 0
                    mutableState.value = mutableState.value.copy(status = SyncStatus.Offline, count = pending, message = null)
                    SyncWorker.enqueue(context)
                }

                is SyncResultRetry -> {
                    // Leaves failureCount alone and schedules no retry; this state holds until a
                    // later trigger.
                    mutableState.value = mutableState.value.copy(
                        status = SyncStatus.Failing,
                        count = pending,
                        message = "Sign in again to keep this device in step.",
                    )
                }

                is SyncResultFailure -> {
                    failureCount++
                    val message = result.message
                    mutableState.value = mutableState.value.copy(
                        status = SyncStatus.Failing,
                        count = pending,
                        message = if (message.isBlank()) null else message,
                    )
                    // Launched separately so the backoff wait does not hold the mutex; linear and
                    // uncapped, for example the third failure waits 90 seconds.
                    scope.launch {
                        delay(30_000L * failureCount)
                        requestSync()
                    }
                }
            }
        } finally {
            // Also reached by the early return above, so an offline skip still releases the lock.
            mutex.unlock()
        }
    }

    /**
     * Polls the server while the scope is active and requests a sync when it reports changes.
     * After three failed checks in a row it stops checking and requests a sync every 15 seconds instead.
     */
    suspend fun monitorSyncHealth() {
        var checksSuspended = false
        while (scope.isActive) {
            val status: ServerStatus? = runCatching { api.syncService().fetchStatus() }.getOrNull()
            // Missing status or token and lost network only wait and retry; neither counts toward
            // healthFailures.
            if (status?.token == null) { delay(10_000); continue }
            if (!isNetworkAvailable()) { delay(10_000); continue }
            // The flag is local and never cleared, so suspension lasts until this call ends.
            if (checksSuspended) { delay(15_000); requestSync(); continue }
            val client = ServerClient(status.serverUrl, status.token)
            val result = withTimeoutOrNull(35_000L) { runCatching { client.hasRemoteChanges(status) } }
            // A timeout neither counts as a failure nor resets the count.
            if (result == null) {
                delay(1_000)
            } else if (result.isSuccess) {
                if (result.getOrThrow()) {
                    requestSync()
                }
            } else {
                // healthFailures outlives this call, so a restarted monitor may suspend after a
                // single further failure.
                if (++healthFailures >= 3) {
                    checksSuspended = true
                }
                delay(2_000)
            }
            if (result != null && result.isSuccess) {
                healthFailures = 0
            }
        }
    }

    /**
     * Trigger loop routine.
     * Runs a sync 700 ms after each trigger arrives.
     */
    suspend fun runTriggerLoop() {
        for (trigger in triggerChan) {
            // Triggers arriving during this wait or the sync merge into one further run.
            delay(700)
            doSync()
        }
    }

    @Volatile private var syncPending = false

    /**
     * SupervisorJob keeps one failed child, such as a sync job, from cancelling the rest.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object : SyncControllerCompanion() {
        @Volatile var instance: SyncController? = null
    }

    private val mutex = Mutex()
}

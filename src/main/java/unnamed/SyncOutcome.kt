package unnamed

/**
 * The result of one sync pass (SyncClient.sync). SyncController and SyncWorker name the same
 * four cases SyncResultSuccess, SyncResultRetry (signed out: sign in again), SyncResultSkipped
 * (offline) and SyncResultFailure.
 */
sealed class SyncOutcome {
    /** [cursor] is the pull cursor now stored; [pushedCount] ops the server accepted. */
    data class Success(val cursor: Long, val pushedCount: Int, val appliedCount: Int) : SyncOutcome()

    /** No token, or the server answered 401. */
    object SignedOut : SyncOutcome()

    /** The server could not be reached. */
    data class Offline(val message: String) : SyncOutcome()

    data class Failed(val message: String) : SyncOutcome()
}

typealias SyncResultSuccess = SyncOutcome.Success
typealias SyncResultRetry = SyncOutcome.SignedOut
typealias SyncResultSkipped = SyncOutcome.Offline
typealias SyncResultFailure = SyncOutcome.Failed

/** What SyncController shows: the controller's status, last good sync, pending count, message. */
data class SyncState(
    val status: SyncStatus = SyncStatus.Idle,
    val lastSyncAt: Long? = null,
    val count: Int = 0,
    val message: String? = null,
)

enum class SyncStatus { Idle, Syncing, Offline, Failing }

/** A hybrid logical clock stamp as SyncClient.nextHlc writes it: "wallTime-counter-node". */
data class Hlc(val wallTime: Long, val counter: Long, val node: String) {
    companion object {
        /** Null when [text] is not in that form. */
        fun parse(text: String): Hlc? {
            val parts = text.split('-', limit = 3)
            if (parts.size != 3) return null
            val wallTime = parts[0].toLongOrNull() ?: return null
            val counter = parts[1].toLongOrNull() ?: return null
            return Hlc(wallTime, counter, parts[2])
        }
    }
}

/** A failure to reach the network; SyncWorker ends its run quietly when one is in the cause chain. */
open class NetworkException(message: String? = null, cause: Throwable? = null) : java.io.IOException(message, cause)

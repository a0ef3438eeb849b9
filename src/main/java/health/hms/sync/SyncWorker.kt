/*
 * Runs one background sync pass: it obtains the repository, runs a SyncClient over its DAO, and
 * maps the outcome to a WorkManager result.
 */
package health.hms.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.HmsRepository
import unnamed.NetworkException
import unnamed.SyncClient
import unnamed.SyncOutcome

class SyncWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Any other failure while getting the repository is rethrown, so WorkManager records this
        // run as failed rather than retrying it.
        val repository = try {
            HmsRepository.instance(applicationContext)
        } catch (error: Throwable) {
            // A network failure anywhere in the cause chain ends this run and schedules a retry
            if (generateSequence(error) { it.cause }.any { it is NetworkException }) return Result.retry()
            throw error
        }
        val client = SyncClient(repository.dao)
        // Only Success completes the work; SignedOut, Offline and Failed each ask WorkManager to
        // run it again later.
        return when (client.sync()) {
            is SyncOutcome.Success -> Result.success()
            is SyncOutcome.SignedOut,
            is SyncOutcome.Offline,
            is SyncOutcome.Failed -> Result.retry()
        }
    }

    companion object
}

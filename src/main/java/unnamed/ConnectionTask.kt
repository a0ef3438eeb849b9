package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The block TransactionRunner hands to Room's useConnection (Room's internalPerform): runs [block]
 * on the raw connection, inside a transaction when [useTransaction] is set (DEFERRED for reads,
 * IMMEDIATE for writes). A write transaction that is not nested syncs the invalidation tracker
 * before and asks it to refresh after, so observers of the changed tables see the write. Kinds 0
 * and 1 run the same way; only the order their caller passes the flags in differs.
 */
class ConnectionTask(
    private val useTransaction: Boolean,
    private val readOnly: Boolean,
    private val database: RoomDatabase,
    private val completion: Continuation<Any?>?,
    private val block: (Any?) -> Any?,
    private val kind: Int,
) {
    suspend fun invoke(transactor: Transactor): Any? {
        if (!useTransaction) return block(RoomInternals.rawConnection(transactor))
        val type = if (readOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        val outermost = !transactor.inTransaction()
        if (!readOnly && outermost) database.syncInvalidationTracker()
        val result = transactor.withTransaction(type) { block(RoomInternals.rawConnection(this)) }
        if (!readOnly && outermost) database.invalidationTracker.refreshAsync()
        return result
    }
}

/** RoomDatabase.inCompatibilityMode, internal in Room. */
fun RoomDatabase.inCompatibilityMode(): Boolean = RoomInternals.inCompatibilityMode(this)

/** RoomDatabase.useConnection, internal in Room: runs [task] on a pooled connection. */
@Suppress("UNCHECKED_CAST")
suspend fun RoomDatabase.useConnection(isReadOnly: Boolean, task: ConnectionTask): Any? {
    val block: suspend (Transactor) -> Any? = { task.invoke(it) }
    return suspendCoroutineUninterceptedOrReturn { cont ->
        RoomInternals.useConnection(this, isReadOnly, block as Function2<Transactor, Continuation<Any?>, Any?>, cont)
    }
}

private suspend fun RoomDatabase.queryContext(inTransaction: Boolean): CoroutineContext =
    suspendCoroutineUninterceptedOrReturn { cont -> RoomInternals.coroutineContext(this, inTransaction, cont) }

private suspend fun RoomDatabase.syncInvalidationTracker() {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont -> RoomInternals.syncTracker(this, cont) }
}

/**
 * Runs a DAO block on the database: Room's performSuspending, which moves to Room's query or
 * transaction context and runs [block] on a connection.
 */
object DbRunner {
    suspend fun runQuery(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        androidx.room.util.performSuspending(database, isReadOnly, inTransaction, block)

    /** Runs [block] through TransactionRunner in one write transaction on Room's transaction context. */
    suspend fun runInTransaction(database: RoomDatabase, block: (Any?) -> Any?): Any? =
        withContext(database.queryContext(true)) {
            TransactionRunner(0, database, true, false, block).run()
        }
}

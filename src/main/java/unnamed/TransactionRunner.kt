package unnamed

import androidx.room.RoomDatabase

class TransactionRunner(
    private val kind: Int,  // 0 and 1 pass the two flags to useConnection in different order
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val readOnly: Boolean,
    private val block: (Any?) -> Any?,
) {

  /**
   * Runs [block] on a connection from [database].
   */
  suspend fun run(): Any? = when (kind) {
      0 -> {
          // A transaction is only requested outside a compatibility-mode transaction
          val useTransaction = (!database.inCompatibilityMode() || !database.inTransaction()) && inTransaction
          database.useConnection(readOnly, ConnectionTask(useTransaction, readOnly, database, null, block, 0))
      }
      else -> database.useConnection(inTransaction, ConnectionTask(readOnly, inTransaction, database, null, block, 1))
  }
}

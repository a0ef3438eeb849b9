/*
 * Suspend block that prepares sql on the database connection and passes the statement to block,
 * returning block's result. invoke first builds a fresh copy bound to the given continuation
 * through create, then runs it with Unit. The same database, sql and block therefore carry over to
 * each copy.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class SqlStatementAction extends SuspendLambda implements DbTask {
    public final String sql;
    public final PatientEditOwner $database;
    public final DbTask $block;

    public SqlStatementAction(PatientEditOwner database, String sql, DbTask block, Continuation continuation) {
        super(1, continuation);
        this.$database = database;
        this.sql = sql;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object o) {
        return ((SqlStatementAction) create((Continuation) o)).execute(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SqlStatementAction(this.$database, this.sql, this.$block, continuation);
    }

    @Override
    public final Object execute(Object o) {
        // A failure result passed in is rethrown before any statement is prepared.
        CoroutineUtils2.throwOnFailure(o);
        SQLiteStatement statement = this.$database.connection.prepare(this.sql);
        Object invoke;
        // the statement is closed whether or not the block throws
        try {
            invoke = this.$block.invoke(statement);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Coroutines.closeFinally(statement, e);
            }
        }
        // On success the statement is closed with no cause before the block's result is returned.
        // On failure it was already closed with the thrown error.
        Coroutines.closeFinally(statement, null);
        return invoke;
    }
}

package unnamed;

import java.lang.reflect.Method;

import androidx.room.RoomDatabase;
import androidx.room.Transactor;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Room 2.7 members the copied Room pieces (TransactionRunner, ConnectionTask, OpenDelegateImpl)
 * call that Room keeps internal or protected. Java reaches the internal ones under their mangled
 * names; Room's generated code calls the protected one from inside the database class.
 */
public final class RoomInternals {
    private RoomInternals() {
    }

    public static boolean inCompatibilityMode(RoomDatabase db) {
        return db.inCompatibilityMode$room_runtime_release();
    }

    public static Object useConnection(RoomDatabase db, boolean isReadOnly,
            Function2<? super Transactor, ? super Continuation<? super Object>, ?> block,
            Continuation<? super Object> continuation) {
        return db.useConnection$room_runtime_release(isReadOnly, block, continuation);
    }

    public static Object syncTracker(RoomDatabase db, Continuation<? super kotlin.Unit> continuation) {
        return db.getInvalidationTracker().sync$room_runtime_release(continuation);
    }

    /** The SQLiteConnection under one of Room's pooled connections. */
    public static SQLiteConnection rawConnection(Object pooledConnection) {
        return ((RawConnectionAccessor) pooledConnection).getRawConnection();
    }

    /** The context Room runs queries (or transactions) in. */
    public static Object coroutineContext(RoomDatabase db, boolean inTransaction, Continuation<? super kotlin.coroutines.CoroutineContext> continuation) {
        return DBUtil.getCoroutineContext(db, inTransaction, continuation);
    }

    /** RoomDatabase.internalInitInvalidationTracker(SQLiteConnection), protected in Room. */
    public static void initInvalidationTracker(RoomDatabase db, SQLiteConnection connection) {
        try {
            Method method = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SQLiteConnection.class);
            method.setAccessible(true);
            method.invoke(db, connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

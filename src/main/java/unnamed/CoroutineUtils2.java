package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** Column lookup used by the DAO's read queries: Room's getColumnIndexOrThrow. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}

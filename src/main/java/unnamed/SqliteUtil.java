package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** Column lookup used by the DAO's read queries: Room's getColumnIndexOrThrow. */
public final class SqliteUtil {
    private SqliteUtil() {
    }

    public static int index(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}

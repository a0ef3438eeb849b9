/*
 * Finds a named column's index in a statement's result through Room, throwing when the result has
 * no such column.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Column lookup of ReadQueryTask's reads: Room's getColumnIndexOrThrow. */
public final class totalCharge {
    private totalCharge() {
    }

    public static int id(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}

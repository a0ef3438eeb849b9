/*
 * Static helpers. One draws a bitmap image through the composer's real form. The other finds a
 * named column's index in a statement's result.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** Column lookup used by the DAO's read queries: Room's getColumnIndexOrThrow. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    /** Image(bitmap) (ComposableBlock's letterhead logo). */
    public static void image(BitmapImage image, String description, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        AliasesCblockKt.bitmapImage(image.bitmap, description, modifier, np0.real(composer));
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        // Room throws here rather than returning -1 when the column is absent, so a wrong name
        // fails at the read.
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}

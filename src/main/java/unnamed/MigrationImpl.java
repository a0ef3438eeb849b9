/*
 * Wraps one of WorkManager's migrations that need a Context so Room can use it as a Migration. The
 * superclass records the from and to versions, and migrate delegates to the wrapped step.
 */
package unnamed;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.RescheduleMigration;
import androidx.work.impl.WorkMigration9To10;

/** WorkManager's migrations that need a Context: RescheduleMigration(from, to), or 9-10 without versions. */
public final class MigrationImpl extends Migration {
    private final Migration step;

    public MigrationImpl(Context context, int from, int to) {
        super(from, to);
        this.step = new RescheduleMigration(context, from, to);
    }

    public MigrationImpl(Context context) {
        // The 9-to-10 step takes no versions, so they are fixed here to match it.
        super(9, 10);
        this.step = new WorkMigration9To10(context);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        step.migrate(db);
    }
}

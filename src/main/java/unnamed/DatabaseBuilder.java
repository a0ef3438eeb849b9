/*
 * Collects database options in public fields and applies them to Room's builder only inside build,
 * so callers may set fields in any order beforehand. build replays each option that was set
 * through the matching builder call, then lets Room build.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Room's RoomDatabase.Builder with its settings as fields (WorkDatabase.create's builder); build()
 * hands them to the real builder. A null name builds an in-memory database.
 */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean allowMainThreadQueries;
    public SupportSQLiteOpenHelper.Factory openHelperFactory;
    public Executor queryExecutor;
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();
    /**
     * Starts true, so destructive fallback stays off until a caller clears it.
     */
    public boolean migrationRequired = true;
    public boolean destructiveFallback;
    public boolean destructiveOnDowngrade;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public void addMigration(Migration migration) {
        addMigrations(migration);
    }

    @Override
    @SuppressWarnings("deprecation")
    public T build() {
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        if (openHelperFactory != null) {
            openHelperFactory(openHelperFactory);
        }
        if (queryExecutor != null) {
            setQueryExecutor(queryExecutor);
        }
        // Callbacks reach Room in list order; duplicates are added again.
        for (RoomDatabase.Callback callback : callbacks) {
            addCallback(callback);
        }
        // Both flags are needed: setting destructiveFallback while migrationRequired is still true
        // changes nothing.
        if (!migrationRequired && destructiveFallback) {
            fallbackToDestructiveMigration();
        }
        if (destructiveOnDowngrade) {
            fallbackToDestructiveMigrationOnDowngrade();
        }
        return super.build();
    }
}

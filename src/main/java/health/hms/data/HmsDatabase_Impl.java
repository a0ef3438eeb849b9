/*
 * Room database implementation that wires one DAO, the table set and the open delegate into the
 * Room runtime. The DAO is created lazily on the first dao() call and reused afterwards. Clearing
 * and change tracking each use their own copy of the same seventeen table names, so a new table
 * must be added to both lists.
 */
package health.hms.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.DaoProvider;
import kotlin.collections.CollectionsKt;
import unnamed.HmsDao;
import unnamed.HmsDaoImpl;
import androidx.room.InvalidationTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.room.RoomOpenDelegate;
import unnamed.OpenDelegateImpl;
import androidx.room.migration.AutoMigrationSpec;

public final class HmsDatabase_Impl extends HmsDatabase {
    public static final int $stable = 8;

    // The DAO is built on first access through the lazy holder.
    private final Lazy hmsDao = LazyKt.lazy(new DaoProvider(this, (byte) 18));
    
    /**
     * Empties every listed table; these names must match the ones given to the invalidation
     * tracker so observers see the cleared tables.
     */
    public final void clearAllTables() {
        performClear(false, "patient", "queue_entry", "encounter", "prescription", "prescription_item", "medicine",
                "ledger_entry", "template", "template_item", "settings", "outbox", "sync_state", "header_doctor",
                "sync_hlc", "bed", "admission", "issued_document");
    }
    
    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return new ArrayList<Migration>();
    }
    
    /**
     * The view and extra maps are empty, so changes are tracked only for the table names listed
     * here.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final Map tableView = new LinkedHashMap();
        final Map extras = new LinkedHashMap();
        return new InvalidationTracker(this, (Map) tableView, (Map) extras, "patient", "queue_entry", "encounter",
                "prescription", "prescription_item", "medicine", "ledger_entry", "template", "template_item",
                "settings", "outbox", "sync_state", "header_doctor", "sync_hlc", "bed", "admission",
                "issued_document");
    }
    
    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenDelegateImpl(this);
    }
    
    /**
     * Returns the instance held by the lazy field, so repeated calls give the same DAO object.
     */
    @Override
    public final HmsDao dao() {
        return (HmsDao) this.hmsDao.getValue();
    }
    
    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<KClass<? extends AutoMigrationSpec>>();
    }
    
    /**
     * Registers HmsDao with an empty converter list, so no type converter class is required for
     * it.
     */
    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final Map tmp = new LinkedHashMap();
        final KClass box = Reflection.getOrCreateKotlinClass(HmsDao.class);
        HmsDaoImpl.Companion.getClass();
        ((Map<Object, Object>) tmp).put(box, CollectionsKt.emptyList());
        return tmp;
    }

    private static final HmsDaoImpl _hmsDao$lambda$0(HmsDatabase_Impl impl) {
        return new HmsDaoImpl(impl);
    }

    /**
     * Builds a fresh HmsDaoImpl bound to this database on every call, whereas dao() hands out the
     * single instance kept in the lazy holder.
     */
    public static HmsDaoImpl newHmsDao(HmsDatabase_Impl impl) {
        return _hmsDao$lambda$0(impl);
    }

}

package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.Scheduler
import androidx.work.impl.utils.PackageManagerHelper
import kotlin.reflect.KClass

// Holders HomeScreenUi's WorkManager, saved-state and serialization parts call (WorkManager 2.11,
// lifecycle 2.8.7 and kotlinx.serialization internals the shrinker had merged into the app).

/** Room.databaseBuilder, as HomeScreenUi names it (DatabaseBuilder.java is the builder). */
object ReceiptLayout {
    @JvmStatic fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) =
        DatabaseBuilder(context, klass, name)
}

/** WorkDatabase's open helper: the framework helper, no-backup directory, data loss allowed on recovery. */
class DbOpenHelperFactory(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name)
                .callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build()
        )
}

object NetworkStateLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")
}

object SchedulerLog {
    @JvmField val TAG: String = Logger.tagWithPrefix("Schedulers")
}

object WorkRegistry {
    @JvmField val DEFAULT_LIMIT = Scheduler.MAX_SCHEDULER_LIMIT
}

object ComponentToggler {
    @JvmStatic fun setComponentEnabled(context: Context, klass: Class<*>, enabled: Boolean) =
        PackageManagerHelper.setComponentEnabled(context, klass, enabled)
}

object WorkLogger {
    @JvmStatic fun get(): Logger = Logger.get()
}

/** The WorkInfo.State constants HomeScreenUi compares with. */
object WorkState {
    @JvmField val SUCCEEDED = WorkInfo.State.SUCCEEDED
    @JvmField val FAILED = WorkInfo.State.FAILED
}

/** The Lifecycle.State constants HomeScreenUi compares with. */
object LifecycleState {
    @JvmField val INITIALIZED = Lifecycle.State.INITIALIZED
    @JvmField val CREATED = Lifecycle.State.CREATED
}

/** The alignment argument of a spaced arrangement (`new Errors(0)`: none), and a throw helper. */
class Errors(@JvmField val kind: Byte) {
    companion object {
        /** Throws IllegalStateException with the parts joined as its message. */
        @JvmStatic fun illegalState(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))
        /** What a Kotlin `when` with no matching branch throws. */
        @JvmStatic fun unexpectedCase(): Nothing = throw NoWhenBranchMatchedException()
    }
}

object KClassKit {
    @JvmStatic fun <T : Any> of(klass: Class<T>): KClass<T> = klass.kotlin
}

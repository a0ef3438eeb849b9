/*
 * Declares the Room database, exposing its data access object through dao().
 */
package health.hms.data;

import unnamed.HmsDao;
import androidx.room.RoomDatabase;

public abstract class HmsDatabase extends RoomDatabase {
    public static final int $stable = 8;

    public abstract HmsDao dao();
}

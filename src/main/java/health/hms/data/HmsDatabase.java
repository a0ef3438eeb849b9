package health.hms.data;

import unnamed.HmsDao;
import unnamed.te2;

public abstract class HmsDatabase extends te2 {
    public static final int $stable = 8;

    /**
     * Abstract; the concrete subclass decides which HmsDao instance is returned.
     */
    public abstract HmsDao dao();
}

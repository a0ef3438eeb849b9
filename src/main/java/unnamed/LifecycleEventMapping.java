/*
 * Builds a table indexed by Lifecycle.Event ordinal that maps ON_START, ON_STOP, ON_RESUME and
 * ON_PAUSE to 1 through 4; every other event stays 0.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$id1;

    static {
        // A NoSuchFieldError for a missing constant skips only that entry, which stays 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$id1 = mapping;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            // Built once at class load. Any failure while building the list surfaces as a
            // ServiceConfigurationError that keeps the original cause.
            it = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
        providers = SequenceUtilsKt.toList(SequenceUtilsKt.asSequence(it));
    }
}

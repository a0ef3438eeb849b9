/*
 * Fills the static providers list once, at class load, with a single AndroidExceptionPreHandler
 * acting as a coroutine exception handler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable cause) {
            // A failure while building the handler list surfaces as a ServiceConfigurationError
            // that carries the original message and cause.
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
        // The iterator is copied into a list, so providers stays fixed after class load.
        providers = SequencesKt.toList(SequencesKt.asSequence(it));
    }
}

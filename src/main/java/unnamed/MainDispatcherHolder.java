/*
 * Holds the main-thread coroutine dispatcher in one static field, read when the class first loads.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher (Kotlin's Dispatchers.Main).
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}

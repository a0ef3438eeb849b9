package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** collectAsState under the name the Java screens call it by. */
public final class SaveableKit {
    private SaveableKit() {
    }

    public static State collectAsState(Flow flow, Object initial, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** rememberSaveable(*inputs) { init() }. */
    public static Object rememberSaveable(Object[] inputs, ComposableContent3 init, Composer composer) {
        return HomeSaveable.rememberSaveable(inputs, init, composer);
    }
}

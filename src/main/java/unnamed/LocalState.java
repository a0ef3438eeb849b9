package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current CompositionLocalMap as other given Java bodies declare it (ComposerHolder.locals()). */
public final class LocalState implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public LocalState(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }
}

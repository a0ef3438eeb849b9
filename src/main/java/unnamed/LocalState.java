package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current CompositionLocalMap as other given Java bodies declare it (ComposerHolder.locals()): x02 under this name. */
public final class LocalState extends x02 {
    public LocalState(CompositionLocalMap map) {
        super(map);
    }
}

package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current CompositionLocalMap as the medicine editor declares it (np0.l()'s x02). */
public interface LocalMap extends CompositionLocalMap {
}

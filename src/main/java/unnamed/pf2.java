package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** A row's content scope as the given Java bodies declare it (RowScopeRef: RowScopeInstance behind it). */
public interface pf2 extends RowScope {
    pf2 a = RowScopeRef.INSTANCE;

    /** weight(weight) of a row child, filling its share. */
    static wj1 a(RowScope scope, Object modifier, float weight) {
        return ScrMods.wrap(scope.weight(modifier == null ? Modifier.Companion : ScrMods.real(modifier), weight, true));
    }
}

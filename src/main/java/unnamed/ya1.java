package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

/** A column's content scope as the given Java bodies declare it (ColumnScopeRef: ColumnScopeInstance behind it). */
public interface ya1 extends ColumnScope {
    ya1 a = ColumnScopeRef.INSTANCE;
}

package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The column scope handed to a column's content (ColumnScopeInstance). */
public final class nt {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    private nt() {
    }
}

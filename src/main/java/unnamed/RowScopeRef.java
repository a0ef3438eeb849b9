package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * The row scope a given Java body receives, under each name the bodies cast it to (pf2,
 * ClickableScope, ActionScope); RowScopeInstance does the work.
 */
public final class RowScopeRef implements pf2, ClickableScope, ActionScope {
    public static final RowScopeRef INSTANCE = new RowScopeRef();

    private RowScopeRef() {
    }

    /** The scope a body receives: the runtime's row or column scope becomes one of these. */
    static Object of(Object scope) {
        if (scope instanceof RowScope) {
            return INSTANCE;
        }
        return scope instanceof ColumnScope ? ColumnScopeRef.INSTANCE : scope;
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(ScrMods.real(modifier), weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(ScrMods.real(modifier), alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
        return RowScopeInstance.INSTANCE.alignBy(ScrMods.real(modifier), line);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(ScrMods.real(modifier));
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
        return RowScopeInstance.INSTANCE.alignBy(ScrMods.real(modifier), line);
    }
}

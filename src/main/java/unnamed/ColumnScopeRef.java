/*
 * Gives the Java bodies one shared column scope that serves as ya1, ClickableScope and ActionScope
 * at once. Each override passes its modifier through ScrMods.real and forwards it, with its other
 * arguments unchanged, to ColumnScopeInstance, whose result it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/**
 * The column scope a given Java body receives, under each name the bodies cast it to (ya1,
 * ClickableScope, ActionScope); ColumnScopeInstance does the work.
 */
public final class ColumnScopeRef extends nt implements ya1, ClickableScope, ActionScope {
    /**
     * This is the instance the bodies receive. The constructor is package-private, so code outside
     * package unnamed can reach the scope only through it.
     */
    public static final ColumnScopeRef INSTANCE = new ColumnScopeRef();

    ColumnScopeRef() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // With fill true, the child takes all of its weighted share of the column's leftover
        // height.
        return ColumnScopeInstance.INSTANCE.weight(ScrMods.real(modifier), weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(ScrMods.real(modifier), alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) {
        return ColumnScopeInstance.INSTANCE.alignBy(ScrMods.real(modifier), line);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> line) {
        return ColumnScopeInstance.INSTANCE.alignBy(ScrMods.real(modifier), line);
    }
}

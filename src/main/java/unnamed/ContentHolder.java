package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This holds a fixed offset, count, enabled map and two tasks. Only placeChildren does any work.
 */
public final class ContentHolder implements MeasureResult {
    public final int count;
    public final Map enabled;
    public final Function1<RulerScope, Unit> highlighted;
    public final int offset;
    public final DbTask selected;
    public final LookaheadCapablePlaceable viewState;

    public ContentHolder(int offset, int count, Map enabled, Function1<RulerScope, Unit> highlighted, DbTask selected, LookaheadCapablePlaceable viewState) {
        this.offset = offset;
        this.count = count;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.selected = selected;
        this.viewState = viewState;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Map getAlignmentLines() {
        return this.enabled;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final void placeChildren() {
        // The placeable's placement scope is read at each call rather than at construction, so the
        // selected task always gets the current scope.
        Placeable.PlacementScope v = this.viewState.getPlacementScope();
        this.selected.invoke(v);
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getHeight() {
        return this.count;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Function1<RulerScope, Unit> getRulers() {
        return this.highlighted;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getWidth() {
        return this.offset;
    }
}

package unnamed;

import java.util.Map;

/**
 * This holds a fixed offset, count, enabled map and two tasks. Only dispatchUpdate does any work.
 */
public final class ContentHolder implements ContentSource {
    public final int count;
    public final Map enabled;
    public final DbTask highlighted;
    public final int offset;
    public final DbTask selected;
    public final Owner viewState;

    public ContentHolder(int offset, int count, Map enabled, DbTask highlighted, DbTask selected, Owner viewState) {
        this.offset = offset;
        this.count = count;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.selected = selected;
        this.viewState = viewState;
    }

    @Override // unnamed.ContentSource
    public final Map getEnabled() {
        return this.enabled;
    }

    @Override // unnamed.ContentSource
    public final void dispatchUpdate() {
        // The owner's state is read at each call rather than at construction, so the selected task
        // always gets the current state.
        OwnerState v = this.viewState.state;
        this.selected.invoke(v);
    }

    @Override // unnamed.ContentSource
    public final int getCount() {
        return this.count;
    }

    @Override // unnamed.ContentSource
    public final DbTask getHighlighted() {
        return this.highlighted;
    }

    @Override // unnamed.ContentSource
    public final int getOffset() {
        return this.offset;
    }
}

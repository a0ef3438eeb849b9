/*
 * Scrollable container node whose applySemantics writes into the given scope: the group flag, the
 * scroll action, the axis range under the key for its orientation, an optional reverse-scroll
 * action, a scroll lambda and the current item count. initScrollState must run before
 * applySemantics, because the axis range is read there. reverseScrollAction is recomputed only by
 * initScrollState, so a change to isReversed takes effect on the next call to it.
 */
package unnamed;

public final class ScrollableSemanticsNode extends BaseScrollNode implements SemanticsApplier {
    public ScrollAction reverseScrollAction;
    public AxisRange scrollAxisRange;
    public ComposableAction theme;
    public RowDataSource itemCount;
    public Config orientation;
    public boolean isReversed;
    public final ScrollAction scrollAction;

    public ScrollableSemanticsNode(ComposableAction composableAction, RowDataSource rowDataSource, Config config, boolean reversed) {
        this.theme = composableAction;
        this.itemCount = rowDataSource;
        this.orientation = config;
        this.isReversed = reversed;
        this.scrollAction = new ScrollAction(this, (byte) 0);
        // Must come after the field assignments, because it reads isReversed and binds this node
        // into new lambdas.
        initScrollState();
    }

    @Override // unnamed.BaseScrollNode
    public final boolean isScrollable() {
        return false;
    }

    public final void initScrollState() {
        // The range is built from two ScrollLambda instances, tagged 0 and 1, both bound to this
        // node.
        this.scrollAxisRange = new AxisRange(new ScrollLambda(this, (byte) 0), new ScrollLambda(this, (byte) 1));
        // Only a reversed node gets a reverse-scroll action; otherwise the field is null and
        // applySemantics skips that key.
        this.reverseScrollAction = this.isReversed ? new ScrollAction(this, (byte) 1) : null;
    }

    @Override // unnamed.SemanticsApplier
    public final void applySemantics(ScopeHolder scope) {
        AxisRange scrollAxisRange;
        scope.set(SemanticsKeys.groupKey, true);
        scope.set(SemanticsKeys.scrollActionKey, this.scrollAction);
        if (this.orientation == Config.Vertical) {
            scrollAxisRange = this.scrollAxisRange;
            // A null range means initScrollState never ran, so this throws instead of publishing
            // nothing.
            if (scrollAxisRange == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            scope.set(SemanticsKeys.verticalAxisRange, scrollAxisRange);
        } else {
            scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            scope.set(SemanticsKeys.horizontalAxisRange, scrollAxisRange);
        }
        ScrollAction scrollAction = this.reverseScrollAction;
        if (scrollAction != null) {
            scope.set(SemanticsActionKeys.reverseScrollKey, new ActionPair(null, scrollAction));
        }
        ScrollLambda scrollLambda = new ScrollLambda(this, (byte) 2);
        scope.set(SemanticsActionKeys.scrollLambdaKey, new ActionPair(null, new ScrollLambdaWrapper(scrollLambda, (byte) 0)));
        final RowDataSource rowDataSource = this.itemCount;
        rowDataSource.getClass();
        // The item count is rowCount's value at the moment semantics are applied. A null itemCount
        // throws NullPointerException at the getClass check.
        scope.set(SemanticsKeys.itemCountKey, new ScrollValue(((Number) rowDataSource.rowCount.getValue()).intValue(), 1));
    }
}

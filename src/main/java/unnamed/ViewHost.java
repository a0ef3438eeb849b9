/*
 * Host node contract: depth, parent and root links, layout requests, state holder, listener and
 * detach.
 */
package unnamed;

public interface ViewHost extends HostBase {
    int getDepth();

    void invalidateLayout();

    StateHolder getStateHolder();

    void setListener(Listener listener);

    ParentHost getParentHost();

    ViewHost getRoot();

    void detach();

    void requestLayout();
}

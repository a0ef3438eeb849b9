package unnamed;

public interface ChildLookup extends ChildTree {
    /**
     * Adds indexed access to a child tree on top of ChildTree.
     */
    ChildTree childAt(int i);
}

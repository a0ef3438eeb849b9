package unnamed;

import java.util.Iterator;

public final class DropTakeSequence implements ChildTree, ChildLookup {
    public final ChildTree source;
    public final int count;

    /**
     * count must be zero or more. A negative value fails through CoroutineErrors.fail before any
     * field is used.
     */
    public DropTakeSequence(ChildTree sequence, int count) {
        this.source = sequence;
        this.count = count;
        if (count >= 0) {
        } else {
            CoroutineErrors.fail("count must be non-negative, but was ", count, '.');
            throw null;
        }
    }

    @Override
    public final ChildTree childAt(int index) {
        // If count + index overflows to negative, for example MAX_VALUE + 1, this sequence is
        // wrapped instead of being flattened.
        int newCount = this.count + index;
        return newCount < 0 ? new DropTakeSequence(this, index) : new DropTakeSequence(this.source, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new DropTakeIterator(this);
    }
}

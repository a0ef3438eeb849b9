/*
 * A sequence that skips the first count elements of its source, building a fresh DropSequence on
 * each iteration. childAt adds more skipping by folding offsets into one wrapper over the original
 * source.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.DropSequence;
import kotlin.sequences.Sequence;

public final class DropTakeSequence implements Sequence, ChildLookup {
    public final Sequence source;
    public final int count;

    public DropTakeSequence(Sequence sequence, int count) {
        this.source = sequence;
        this.count = count;
        if (count >= 0) {
        } else {
            new DropSequence(sequence, count);
            throw null;
        }
    }

    @Override
    public final Sequence childAt(int index) {
        int newCount = this.count + index;
        // Offsets are summed so that drops do not nest: count 2 and index 3 give a wrapper that
        // drops 5 from the source. A negative sum means the int addition overflowed, and then this
        // sequence is wrapped instead.
        return newCount < 0 ? new DropTakeSequence(this, index) : new DropTakeSequence(this.source, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new DropSequence(this.source, this.count).iterator();
    }
}

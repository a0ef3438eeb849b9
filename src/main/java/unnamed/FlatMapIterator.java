/*
 * Lazy flattening iterator. Each outer item is transformed and turned into an iterator, and that
 * iterator's elements are yielded in order; items whose iterator is empty are skipped. hasNext and
 * next share the state byte, so advancing happens at most once per element, and removal is
 * rejected.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator, MutableMapLike {
    public Iterator current;
    public final Iterator outerIterator;
    public final TransformingSequence mapping;
    // 0 = unknown, 1 = next element ready, 2 = exhausted
    public byte state;

    public FlatMapIterator(TransformingSequence sequence) {
        this.mapping = sequence;
        this.outerIterator = ((Iterable) ((SequenceSource) sequence.source).items).iterator();
    }

    /**
     * Moves to the next non-empty inner iterator. If outer items map to [] and then [x, y], the
     * first is skipped and current is left on the second with state 1. When the outer iterator
     * runs out, state becomes 2 and current is cleared.
     */
    public final boolean advance() {
        Iterator iterator = this.current;
        if (iterator != null && iterator.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        while (true) {
            Iterator iterator2 = this.outerIterator;
            if (!iterator2.hasNext()) {
                this.state = (byte) 2;
                this.current = null;
                return false;
            }
            Object next = iterator2.next();
            Functions functions = Functions.iteratorFunction;
            Transform transform = (Transform) this.mapping.operator;
            Iterator iterator3 = (Iterator) functions.invoke(transform.invoke(next));
            if (iterator3.hasNext()) {
                this.current = iterator3;
                this.state = (byte) 1;
                return true;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 1) {
            // Repeated hasNext calls after a true answer do not advance again, because state stays
            // 1 until next resets it.
            return b == 2 ? false : advance();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.state;
        if (b == 2) {
            Failures.noSuchElement();
            return null;
        }
        if (b == 0 && !advance()) {
            Failures.noSuchElement();
            return null;
        }
        // Resetting to 0 makes the following hasNext or next check the current inner iterator
        // before it takes anything from the outer one.
        this.state = (byte) 0;
        Iterator iterator = this.current;
        iterator.getClass();
        return iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

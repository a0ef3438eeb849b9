/*
 * One sequence class for three cases, fixed by the constructor used: a character sequence with a
 * comparator, a sequence with a mapper, or a bed listener with a connection action. iterator()
 * picks the matching iterator by kind and hands it this, so the iterator reads source and
 * operator.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence implements ChildTree {
    public final byte kind;
    public final Object source;
    public final AnyFunction operator;

    public TransformingSequence(CharSequence charSequence, ComposableFunction comparator) {
        this.kind = 0;
        // getClass() acts as a null check: a null charSequence throws a NullPointerException.
        charSequence.getClass();
        this.source = charSequence;
        this.operator = comparator;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new RangesIterator(this);
            case 1:
                return new FlatMapIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    public TransformingSequence(BaseSequence sequence, Mapper mapper) {
        this.kind = 1;
        IteratorHelpers helpers = IteratorHelpers.INSTANCE;
        this.source = sequence;
        this.operator = mapper;
    }

    public TransformingSequence(BedListener bedListener, ConnectionAction connectionAction) {
        this.kind = 2;
        this.source = bedListener;
        this.operator = connectionAction;
    }
}

/*
 * An immutable tuple of seven longs whose equality and hash both use every field.
 */
package unnamed;

public final class SevenLongTuple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;

    public SevenLongTuple(final long first, final long second, final long third, final long fourth, final long fifth, final long sixth, final long seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof SevenLongTuple)) {
            return false;
        }
        final SevenLongTuple sevenLongTuple = (SevenLongTuple)o;
        final int sharedValue = SharedConstants.VALUE;
        // Fields are compared in the order first, fourth, second, fifth, third, sixth, seventh.
        // The order only changes where the comparison stops on the first mismatch.
        return LongComparisons.areEqual(this.first, sevenLongTuple.first) && LongComparisons.areEqual(this.fourth, sevenLongTuple.fourth) && LongComparisons.areEqual(this.second, sevenLongTuple.second) && LongComparisons.areEqual(this.fifth, sevenLongTuple.fifth) && LongComparisons.areEqual(this.third, sevenLongTuple.third) && LongComparisons.areEqual(this.sixth, sevenLongTuple.sixth) && LongComparisons.areEqual(this.seventh, sevenLongTuple.seventh);
    }

    @Override
    public final int hashCode() {
        final int sharedValue = SharedConstants.VALUE;
        // The hash is seeded from the first field times 31, and then the other fields are folded
        // in, in the same order equals uses.
        final int hash = Long.hashCode(this.first) * 31;
        final int hash1 = HashUtil.combine(this.fourth, hash, 31);
        final int hash2 = HashUtil.combine(this.second, hash1, 31);
        final int hash3 = HashUtil.combine(this.fifth, hash2, 31);
        final int hash4 = HashUtil.combine(this.third, hash3, 31);
        final int hash5 = HashUtil.combine(this.sixth, hash4, 31);
        // The seventh field is added last without a further multiplier.
        return Long.hashCode(this.seventh) + hash5;
    }
}

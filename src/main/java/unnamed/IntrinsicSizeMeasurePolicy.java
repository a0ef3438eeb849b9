/*
 * Measures children and reports a size chosen in one of two ways, storing the results for
 * placement through one of two LayoutBlocks. measure first measures children whose ChildData.a
 * value is true, then the rest, all with the same constraints. When measureScope.t() is true, the
 * size is that of the last flagged child. Otherwise it is the largest g and h among children not
 * excluded by ChildData.b. Each intrinsic method returns the largest value its Measurable method
 * reports for i, or 0 when there are no children.
 */
package unnamed;

import java.util.List;

public final class IntrinsicSizeMeasurePolicy implements MeasurePolicy {
    /**
     * width, height and placeables are written only when t() is false, and the three lookahead
     * fields only when it is true. Each pass leaves the other group unchanged.
     */
    public int height;
    public Placeable[] lookaheadPlaceables;
    public int lookaheadHeight;
    public int lookaheadWidth;
    public Placeable[] placeables;
    /**
     * placementBlock, built with byte 0, goes to e0 on the t() false path, and lookaheadBlock,
     * built with byte 1, goes on the true path. Both are built with this object.
     */
    public final LayoutBlock placementBlock;
    public final LayoutBlock lookaheadBlock;
    /**
     * state.c receives the packed size after each measure where t() is false.
     */
    public final LayoutState state;
    public int width;

    public IntrinsicSizeMeasurePolicy(LayoutState layoutState) {
        this.state = layoutState;
        this.lookaheadBlock = new LayoutBlock(this, (byte) 1);
        this.placementBlock = new LayoutBlock(this, (byte) 0);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        // The scan starts from the first child's X value and replaces it only on a strictly
        // greater one, so ties keep the earlier child. Values 30, 50 and 40 give 50, and an empty
        // list gives 0.
        Integer num = null;
        if (!list.isEmpty()) {
            Integer numX = ((Measurable) list.get(0)).X(i);
            int size = list.size() - 1;
            // With one child, size is 0 and the loop is skipped, so that child's value is
            // returned.
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numX2 = ((Measurable) list.get(i2)).X(i);
                    if (((Comparable) numX2).compareTo(numX) > 0) {
                        numX = numX2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
            num = numX;
        }
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        // Same scan as maxIntrinsicHeight, using f.
        Integer num = null;
        if (!list.isEmpty()) {
            Integer numF = ((Measurable) list.get(0)).f(i);
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numF2 = ((Measurable) list.get(i2)).f(i);
                    if (((Comparable) numF2).compareTo(numF) > 0) {
                        numF = numF2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
            num = numF;
        }
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        // This returns the largest R value, not the smallest, using the same scan.
        Integer num = null;
        if (!list.isEmpty()) {
            Integer numR = ((Measurable) list.get(0)).R(i);
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numR2 = ((Measurable) list.get(i2)).R(i);
                    if (((Comparable) numR2).compareTo(numR) > 0) {
                        numR = numR2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
            num = numR;
        }
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionOwner layoutDirectionOwner, List list, int i) {
        // This returns the largest Z value, using the same scan.
        Integer num = null;
        if (!list.isEmpty()) {
            Integer numZ = ((Measurable) list.get(0)).Z(i);
            int size = list.size() - 1;
            if (1 <= size) {
                int i2 = 1;
                while (true) {
                    Integer numZ2 = ((Measurable) list.get(i2)).Z(i);
                    if (((Comparable) numZ2).compareTo(numZ) > 0) {
                        numZ = numZ2;
                    }
                    if (i2 == size) {
                        break;
                    }
                    i2++;
                }
            }
            num = numZ;
        }
        return num != null ? num.intValue() : 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        int size = list.size();
        // placeableArr follows the list order, and each slot is filled by whichever of the two
        // loops measures that child.
        Placeable[] placeableArr = new Placeable[size];
        int size2 = list.size();
        // Width in the high 32 bits, height in the low 32 bits
        long packedSize = 0L;
        for (int i = 0; i < size2; i++) {
            Measurable measurable = (Measurable) list.get(i);
            Object data = measurable.k();
            ChildData childData;
            if (data instanceof ChildData) {
                childData = (ChildData) data;
            } else {
                childData = null;
            }
            // packedSize is overwritten for each flagged child, so with flagged children of 100x40
            // and then 120x30 it ends as 120x30.
            if (childData != null && (Boolean) childData.a.getValue()) {
                Placeable placeable = measurable.e(j);
                int g = placeable.g;
                // Masking h to 32 bits stops a negative int from filling the upper half with sign
                // bits when it widens to long. For example, 100 and 40 pack to (100L << 32) | 40.
                packedSize = placeable.h & 0xffffffffL | (long) g << 32;
                placeableArr[i] = placeable;
            }
        }
        int size3 = list.size();
        for (int i = 0; i < size3; i++) {
            Measurable measurable = (Measurable) list.get(i);
            // Only slots still null after the first loop are measured here, so no child is
            // measured twice.
            if (placeableArr[i] == null) {
                placeableArr[i] = measurable.e(j);
            }
        }
        ValuePair pair;
        // If no child was flagged, packedSize is still 0 and the reported size is 0 by 0.
        if (measureScope.t()) {
            Integer packedWidth = (int) (packedSize >> 32);
            Integer packedHeight = (int) (packedSize & 0xffffffffL);
            pair = new ValuePair(packedWidth, packedHeight);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < size; i++) {
                Placeable placeable = placeableArr[i];
                if (placeable != null) {
                    Object data = ((Measurable) list.get(i)).k();
                    ChildData childData;
                    if (data instanceof ChildData) {
                        childData = (ChildData) data;
                    } else {
                        childData = null;
                    }
                    // Children without ChildData count toward the size. Those whose ChildData.b
                    // value is true are measured but left out. Counted children of 200x60 and
                    // 150x80 give 200 by 80.
                    if (childData == null || !(Boolean) childData.b.getValue()) {
                        int g = placeable.g;
                        if (g > maxWidth) {
                            maxWidth = g;
                        }
                        int h = placeable.h;
                        if (h > maxHeight) {
                            maxHeight = h;
                        }
                    }
                }
            }
            Integer widthValue = maxWidth;
            Integer heightValue = maxHeight;
            pair = new ValuePair(widthValue, heightValue);
        }
        int intValue = ((Number) pair.g).intValue();
        int intValue2 = ((Number) pair.h).intValue();
        boolean t = measureScope.t();
        EmptyMapping emptyMapping = EmptyMapping.g;
        if (!t) {
            // The stored value uses the same packing as packedSize, width high and height low.
            this.state.c.setValue(new PackedSize((long) intValue << 32 | intValue2 & 0xffffffffL));
            this.placeables = placeableArr;
            this.width = intValue;
            this.height = intValue2;
            return measureScope.e0(intValue, intValue2, emptyMapping, this.placementBlock);
        }
        this.lookaheadPlaceables = placeableArr;
        this.lookaheadWidth = intValue;
        this.lookaheadHeight = intValue2;
        return measureScope.e0(intValue, intValue2, emptyMapping, this.lookaheadBlock);
    }
}

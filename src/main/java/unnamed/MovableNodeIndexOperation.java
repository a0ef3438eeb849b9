/*
 * Counts how many nodes come before the group named by an anchor, relative to the nearest
 * enclosing node group, and stores the count in the n31 holder's field a. It moves the slots
 * cursor t forward to the anchor's group, so the cursor must start before it and end exactly on
 * it.
 */
package unnamed;

public final class MovableNodeIndexOperation extends mw1 {
    public static final MovableNodeIndexOperation INSTANCE = new MovableNodeIndexOperation(0, 2, 1);

    public MovableNodeIndexOperation(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void a(ip0 args, lf applier, so2 slots, t92 placements, nw1 table) {
        n31 nodeIndexOut = (n31) args.d(0);
        hp0 anchor = (hp0) args.d(1);

        int destination = slots.c(anchor);
        if (slots.t >= destination) {
            lw.a("Check failed");
        }
        va0.R(slots, applier, destination);
        int current = slots.t;
        int parent;
        // walk up to the nearest enclosing node group
        for (parent = slots.v; parent >= 0 && !slots.x(parent); parent = slots.D(slots.b, parent)) {
        }
        int index = parent + 1;
        int nodeIndex = 0;
        // From just after the enclosing node group up to the cursor, groups holding the cursor are
        // entered and restart the count if they are node groups; others add 1 for a node group,
        // else their second int masked with 67108863.
        while (index < current) {
            if (slots.u(current, index)) {
                if (slots.x(index)) {
                    nodeIndex = 0;
                }
                index++;
            } else {
                nodeIndex += slots.x(index) ? 1 : slots.b[slots.q(index) * 5 + 1] & 67108863;
                index += slots.t(index);
            }
        }
        int group;
        // Groups holding the destination are entered with O(), calling applier.d and restarting
        // the count when bit 1073741824 is set; others are skipped with K(), whose result is
        // added.
        while (true) {
            group = slots.t;
            if (group >= destination) {
                break;
            }
            if (slots.u(destination, group)) {
                int start = slots.t;
                if (start < slots.u && (slots.b[slots.q(start) * 5 + 1] & 1073741824) != 0) {
                    applier.d(slots.C(slots.t));
                    nodeIndex = 0;
                }
                slots.O();
            } else {
                nodeIndex += slots.K();
            }
        }
        if (group != destination) {
            lw.a("Check failed");
        }
        nodeIndexOut.a = nodeIndex;
    }
}

/*
 * Builds, at class load, a store of three transitions keyed by packed edge pairs.
 */
package unnamed;

public abstract class TransitionTable {
    public static final StateStore transitions;
    static {
        // A key is the transition's second edge code shifted left by 6, ORed with its first edge
        // code. For example, SlideTransition(first, second) is stored under second<<6|first, and
        // codes of 1 and 2 would give 65.
        int fadeKey = Edges.first.code << 6 | Edges.first.code;
        // read only so that the defaults are initialised first
        final StateStore empty = TransitionDefaults.empty;
        FadeTransition fadeTransition = new FadeTransition(Edges.first, Edges.first, 1);
        SlideTransition slideTransition = new SlideTransition(Edges.first, Edges.second, 0);
        SlideTransition slideTransition2 = new SlideTransition(Edges.second, Edges.first, 0);
        StateStore store = new StateStore();
        store.put(fadeKey, fadeTransition);
        store.put((Edges.second.code << 6) | Edges.first.code, slideTransition);
        store.put((Edges.first.code << 6) | Edges.second.code, slideTransition2);
        transitions = store;
    }
}

/*
 * Subclass of dl2 that only passes its int to the dl2 constructor.
 */
package unnamed;

public final class el2 extends dl2 {
    public el2(int i) {
        super(i);
    }
}

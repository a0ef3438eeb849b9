/*
 * Its shared current instance passes 1, 0 and 2 to the mw1 constructor.
 */
package unnamed;

public final class SemanticVersion extends mw1 {
    public static final SemanticVersion current = new SemanticVersion(1, 0, 2);

    public SemanticVersion(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

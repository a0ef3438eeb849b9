/*
 * Declares nine ShapeVariant constants, each built with the no-argument constructor, so only the
 * field holding an instance tells them apart.
 */
package unnamed;

public final class ShapeVariant extends BaseVariant {
    public static final ShapeVariant primary;
    public static final ShapeVariant secondary;
    public static final ShapeVariant tertiary;
    public static final ShapeVariant quaternary;
    public static final ShapeVariant quinary;
    public static final ShapeVariant senary;
    public static final ShapeVariant septenary;
    public static final ShapeVariant octonary;
    public static final ShapeVariant nonary;

    static {
        // All nine are created once, during class initialization, and never replaced.
        primary = new ShapeVariant();
        secondary = new ShapeVariant();
        tertiary = new ShapeVariant();
        quaternary = new ShapeVariant();
        quinary = new ShapeVariant();
        senary = new ShapeVariant();
        septenary = new ShapeVariant();
        octonary = new ShapeVariant();
        nonary = new ShapeVariant();
    }
}

/*
 * Four shared FixedSizeSpec instances with no fields, so they differ only by object identity.
 */
package unnamed;

public final class FixedSizeSpec extends c80 {
    public static final FixedSizeSpec Small = new FixedSizeSpec();
    public static final FixedSizeSpec Medium = new FixedSizeSpec();
    public static final FixedSizeSpec Large = new FixedSizeSpec();
    public static final FixedSizeSpec ExtraLarge = new FixedSizeSpec();
}

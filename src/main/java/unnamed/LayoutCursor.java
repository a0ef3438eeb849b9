package unnamed;

/**
 * The running y (in points) of a PDF page being laid out top to bottom.
 */
public final class LayoutCursor {
    public float y;
}

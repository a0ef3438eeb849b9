package unnamed;

/**
 * A page size in PDF points (72 a inch): A4 is 595 x 842, A5 420 x 595.
 */
public enum PageSpec {
    A4((short) 595, (short) 842),
    A5((short) 420, (short) 595);

    public final short width;
    public final short height;

    PageSpec(short width, short height) {
        this.width = width;
        this.height = height;
    }
}

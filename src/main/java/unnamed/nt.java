package unnamed;

/** The column scope handed to a column's content (ya1, ColumnScopeInstance behind it). */
public final class nt {
    public static final ya1 a = ya1.a;

    private nt() {
    }
}

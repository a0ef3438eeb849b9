package unnamed;

/**
 * The column scope handed to a column's content (ya1, ColumnScopeInstance behind it); ColumnScopeRef extends it,
 * so the bodies that cast their scope to nt (PaymentScreenContent 14, 16) get it.
 */
public class nt {
    // Its own instance (not ya1.a), so that initialising ColumnScopeRef first does not read its INSTANCE before it is set.
    public static final ya1 a = new ColumnScopeRef();

    nt() {
    }
}

package unnamed;

/** A pair of values read as fields (a stat's value and label, a role's key and name). */
public final class RoleOption {
    public final Object first;
    public final Object second;

    public RoleOption(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package unnamed;

public final class ValueStateFactory extends z62 {
    public final byte kind;

    @Override
    public final c72 a(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 passes dg2.c0 and true. Both kinds set the third argument to whether obj
                // is null.
                c72 provided = new c72(this, obj, obj == null, dg2.c0, null, true);
                return provided;
            default:
                return new c72(this, obj, obj == null, null, null, false);
        }
    }

    public ValueStateFactory(co0 defaultFactory, byte b) {
        super(defaultFactory);
        this.kind = b;
    }
}

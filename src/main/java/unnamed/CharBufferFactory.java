package unnamed;

public final class CharBufferFactory extends PoolBase {
    public CharBufferFactory(final int n) {
        super(n);
    }

    @Override
    public final Object createBuffer() {
        // The char literal equals 2048, so each buffer holds 2048 chars.
        return new char['\u0800'];
    }
}

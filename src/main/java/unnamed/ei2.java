package unnamed;

public final class ei2 implements co0 {
    public final byte g;
    public final fi2 h;

    /**
     * Takes state before kind; kind is fixed per instance and picks the comparison in b.
     */
    public ei2(fi2 state, byte kind) {
        this.g = kind;
        this.h = state;
    }

    @Override
    public final Object b() {
        fi2 state = this.h;
        // Kind 0 checks the value against its upper bound, any other kind checks it against zero
        switch (this.g) {
            case 0:
                return Boolean.valueOf(state.a.g() < state.f.g());
            default:
                return Boolean.valueOf(state.a.g() > 0);
        }
    }
}

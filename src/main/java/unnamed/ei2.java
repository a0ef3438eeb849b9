package unnamed;
import androidx.compose.foundation.ScrollState;

public final class ei2 implements co0 {
    public final byte g;
    public final ScrollState h;

    /**
     * Takes state before kind; kind is fixed per instance and picks the comparison in b.
     */
    public ei2(ScrollState state, byte kind) {
        this.g = kind;
        this.h = state;
    }

    @Override
    public final Object b() {
        ScrollState state = this.h;
        // Kind 0 checks the value against its upper bound, any other kind checks it against zero
        switch (this.g) {
            case 0:
                return Boolean.valueOf(state.getValue() < state.getMaxValue());
            default:
                return Boolean.valueOf(state.getValue() > 0);
        }
    }
}

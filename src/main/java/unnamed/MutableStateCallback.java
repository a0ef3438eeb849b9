package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A form field's change callback: the new value goes into the field's state (kinds 17-21, the medicine editor's fields). */
public final class MutableStateCallback implements ConnectionAction {
    private final MutableState state;
    private final byte kind;

    public MutableStateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

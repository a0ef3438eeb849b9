package unnamed;

import androidx.compose.runtime.MutableState;

/** The medicine editor's edit action ("Delete from library"): raises the screen's edit-action state. */
public final class MedicineDeleteAction implements BedListener {
    private final MutableState state;

    public MedicineDeleteAction(MutableState state) {
        this.state = state;
    }

    @Override
    public void act() {
        state.setValue(Boolean.TRUE);
    }

    @Override
    public Object b() {
        act();
        return kotlin.Unit.INSTANCE;
    }
}

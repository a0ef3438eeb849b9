/*
 * Forwards the medicine editor's Save. When it runs, it reads the current values of five form
 * states and passes them to onSave in a fixed order. b() runs the same action and returns Unit for
 * callers that expect a Kotlin function result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The medicine editor's Save: hands the form's values to onSave (name, dose, frequency, days, food timing). */
public final class MedicineFormAction implements BedListener {
    private final Drawable2 onSave;
    private final MutableState name;
    private final MutableState dose;
    private final MutableState frequency;
    private final MutableState days;
    private final MutableState foodTiming;

    public MedicineFormAction(Drawable2 onSave, MutableState name, MutableState dose, MutableState frequency, MutableState days, MutableState foodTiming) {
        this.onSave = onSave;
        this.name = name;
        this.dose = dose;
        this.frequency = frequency;
        this.days = days;
        this.foodTiming = foodTiming;
    }

    @Override
    public void act() {
        // Each value is cast to String, so a state holding any other type throws
        // ClassCastException. Order is name, dose, frequency, days, food timing.
        onSave.save((String) name.getValue(), (String) dose.getValue(), (String) frequency.getValue(), (String) days.getValue(), (String) foodTiming.getValue());
    }

    @Override
    public Object b() {
        act();
        return kotlin.Unit.INSTANCE;
    }
}
